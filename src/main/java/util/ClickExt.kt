package util

import android.os.SystemClock
import android.view.View
import com.dreamlin.common.ClickUtils

/** Click listeners that drop a click following the last one within [ClickUtils.INTERVAL] ms. */
object ClickExt {
    /** [isShared]: the last click is the app's last guarded click ([ClickUtils]); else this view's own. */
    fun View.setOnSingleClick(isShared: Boolean, onClick: (View) -> Unit) {
        var last = 0L
        setOnClickListener { v ->
            if (isShared) {
                if (ClickUtils.isFastClick()) return@setOnClickListener
            } else {
                val now = SystemClock.elapsedRealtime()
                if (last != 0L && now - last in 0 until ClickUtils.INTERVAL) return@setOnClickListener
                last = now
            }
            onClick(v)
        }
    }
}
