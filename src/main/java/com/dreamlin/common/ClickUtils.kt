package com.dreamlin.common

import android.os.SystemClock

object ClickUtils {
    const val INTERVAL = 500L
    private var last = 0L

    /** True when this click follows the last one within [INTERVAL] ms: such a click is dropped. */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = last != 0L && now - last in 0 until INTERVAL
        if (!fast) last = now
        return fast
    }
}
