package utils

import android.content.Context
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog

/** The app's loading dialogs: XUI's small loading dialog. */
object LoadingDialogs {
    @JvmStatic
    fun create(context: Context) = MiniLoadingDialog(context)
}
