/*
 * Copies text to the system clipboard through the context that BaseApplication.onCreate stores.
 */
package clipboard

import android.content.ClipData
import android.content.ClipboardManager
import com.dreamlin.base.ui.BaseApplication

/** Puts a text on the system clipboard. */
object ClipboardHelper {
    @JvmStatic
    fun copy(text: CharSequence?) {
        // A null text is copied as an empty string.
        BaseApplication.context.getSystemService(ClipboardManager::class.java)
            ?.setPrimaryClip(ClipData.newPlainText(null, text ?: ""))
    }
}
