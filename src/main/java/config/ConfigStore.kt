package config

import com.dreamlin.device.DeviceInfo
import com.lanrivio.nytz.global.GlobalInstance
import com.velvidex.app.BuildConfig

/** The app's identity and the channel lists of the server's configuration. */
object ConfigStore {
    @JvmStatic
    fun appId(): String = BuildConfig.APP_ID

    /** The packaged channel, else the build's flavour. */
    @JvmStatic
    fun channel(): String = DeviceInfo.getChannel().ifEmpty { BuildConfig.FLAVOR }

    @JvmStatic
    val deviceId: String get() = DeviceInfo.deviceCode()

    @JvmStatic
    fun restrictedList(): List<String> = GlobalInstance.commonConfig?.restrictedChannels.orEmpty()

    @JvmStatic
    fun allowedList(): List<String> = GlobalInstance.commonConfig?.allowedChannels.orEmpty()

    /** The login page's user-agreement button shows unless the build hides the privacy confirmation. */
    @JvmStatic
    fun isFeatureEnabled(): Boolean = !BuildConfig.UI_SHOW_PRIVACY_CONFIRM
}
