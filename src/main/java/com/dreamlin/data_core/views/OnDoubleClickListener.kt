/*
 * Double taps are detected from raw touch events. Only ACTION_DOWN times are compared, and every
 * path returns false, so the view still receives the event for its own handling.
 */
package com.dreamlin.data_core.views

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Calls [callback] when the view is tapped twice within [INTERVAL] ms. */
class OnDoubleClickListener(private val callback: DoubleClickCallback) : View.OnTouchListener {

    interface DoubleClickCallback {
        fun onDoubleClick()
    }

    private var lastTap = 0L

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_DOWN) return false
        val now = System.currentTimeMillis()
        if (now - lastTap < INTERVAL) {
            // This is cleared so that a third quick tap starts a new pair instead of firing again.
            lastTap = 0
            callback.onDoubleClick()
        } else {
            lastTap = now
        }
        return false
    }

    companion object {
        const val INTERVAL = 300L
    }
}
