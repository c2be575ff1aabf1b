package dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** The app's confirmation dialogs: a message with a positive and a negative button. */
class DialogHelper private constructor() {

    /** Shows [content]; the buttons run [onPositive] and [onNegative] (each is given the dialog to close). */
    fun showDialog(
        context: Context?, content: String, positiveText: String, onPositive: DialogInterface.OnClickListener,
        negativeText: String, onNegative: DialogInterface.OnClickListener
    ) {
        AlertDialog.Builder(context ?: return)
            .setMessage(content)
            .setPositiveButton(positiveText, onPositive)
            .setNegativeButton(negativeText, onNegative)
            .show()
    }

    /** Like [showDialog], the negative button only closing the dialog. */
    fun showConfirm(context: Context, content: String, positiveText: String, onPositive: DialogInterface.OnClickListener, negativeText: String) =
        showDialog(context, content, positiveText, onPositive, negativeText) { dialog, _ -> dialog.dismiss() }

    companion object {
        private val instance = DialogHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
