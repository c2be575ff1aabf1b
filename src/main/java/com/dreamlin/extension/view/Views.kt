/*
 * Converts dp to pixels by the system density (10 dp at density 3.0 gives 30f) and sets a view's
 * visibility.
 */
package com.dreamlin.extension.view

import android.content.res.Resources
import android.view.View

fun Int.dp2px(): Float = this * Resources.getSystem().displayMetrics.density

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
