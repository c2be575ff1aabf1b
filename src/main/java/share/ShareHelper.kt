package share

import android.app.Activity
import android.content.Intent

/** Shares a text (the invite) through the system's share sheet, where the user picks the app (WeChat, ...). */
object ShareHelper {
    @JvmStatic
    fun showShare(activity: Activity, text: String?) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(send, null))
    }
}
