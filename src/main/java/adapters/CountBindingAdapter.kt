package adapters

import android.widget.TextView

/** Binding adapter of a count shown in a text view. */
object CountBindingAdapter {
    @JvmStatic
    fun setCount(view: TextView, count: Int) {
        view.text = count.toString()
    }
}
