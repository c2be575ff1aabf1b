package wechat

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

/** Whether WeChat is installed, for the login. */
object WeChatChecker {
    /** WeChat's version code, or 0 when it isn't installed. */
    @JvmStatic
    fun check(context: Context): Int = try {
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo("com.tencent.mm", 0)).toInt()
    } catch (e: PackageManager.NameNotFoundException) {
        0
    }
}
