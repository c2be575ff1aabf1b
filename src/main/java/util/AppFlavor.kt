package util

import config.ConfigStore

/** What the app's build and channel are. */
object AppFlavor {
    /** The channel that test builds are packaged for. */
    @JvmStatic
    fun isTestChannel() = ConfigStore.channel() == "test"
}
