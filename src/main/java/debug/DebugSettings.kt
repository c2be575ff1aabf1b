package debug

import com.dreamlin.data_core.share.CoreMMKV

/** The easter-egg page's two switches, kept in the store. */
object DebugSettings {
    private const val APP_SWITCH = "debug_app_switch"
    private const val DEBUG = "debug_on"

    @JvmStatic
    fun isAppSwitchOn() = CoreMMKV.mmkv.decodeBool(APP_SWITCH, false)

    @JvmStatic
    fun setAppSwitchOn(on: Boolean) {
        CoreMMKV.mmkv.encode(APP_SWITCH, on)
    }

    @JvmStatic
    fun isDebugOn() = CoreMMKV.mmkv.decodeBool(DEBUG, false)

    @JvmStatic
    fun setDebugOn(on: Boolean) {
        CoreMMKV.mmkv.encode(DEBUG, on)
    }
}
