package com.dreamlin.device

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import com.dreamlin.base.ui.BaseApplication
import java.security.MessageDigest
import java.util.UUID

/** What the app tells about the device: its id (kept once made), model, maker and the app's channel. */
object DeviceInfo {
    private var deviceId: String = ""

    @JvmStatic
    fun init(context: Context) {
        val prefs = context.getSharedPreferences("device_info", Context.MODE_PRIVATE)
        deviceId = prefs.getString("device_id", null) ?: (
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                ?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString()
            ).also { prefs.edit().putString("device_id", it).apply() }
    }

    @JvmStatic
    fun deviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    @JvmStatic
    fun getManufacturer(): String = Build.MANUFACTURER

    @JvmStatic
    fun getModel(): String = Build.MODEL

    @JvmStatic
    fun deviceCode(): String = deviceId

    /** The device's id, hashed (MD5, hex) for the places that show or send it. */
    @JvmStatic
    fun getEncryptDeviceId(): String =
        MessageDigest.getInstance("MD5").digest(deviceId.toByteArray()).joinToString("") { "%02x".format(it) }

    /** A short tag naming the device in events: its maker, model and system version. */
    @JvmStatic
    fun deviceTag(): String = "${Build.MANUFACTURER}/${Build.MODEL}/${Build.VERSION.SDK_INT}"

    /** The channel the app was packaged for: the manifest's CHANNEL meta-data. */
    @JvmStatic
    fun getChannel(): String {
        val ctx = BaseApplication.context
        return try {
            ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
                .metaData?.get("CHANNEL")?.toString() ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
