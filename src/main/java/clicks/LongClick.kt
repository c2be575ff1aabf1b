package clicks

import android.view.View

/** Long presses in the form the screens use: `with(LongClick) { view.setOnLongClick(listener = { ... }) }`. */
object LongClick {
    fun View.setOnLongClick(listener: (View) -> Unit) = setOnLongClickListener {
        listener(it)
        true
    }
}
