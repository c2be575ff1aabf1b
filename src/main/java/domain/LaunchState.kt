package domain

import debug.DebugSettings

/** The switches the app starts with, as the easter-egg page left them. */
data class LaunchState(val appSwitchOn: Boolean, val debugOn: Boolean) {
    companion object {
        @JvmStatic
        fun current() = LaunchState(DebugSettings.isAppSwitchOn(), DebugSettings.isDebugOn())
    }
}
