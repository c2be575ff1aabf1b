/*
 * Runs a block on the main thread: at once when already there, otherwise posted to a lazily made
 * main-looper handler.
 */
package com.dreamlin.utils

import android.os.Handler
import android.os.Looper

object ThreadUtils {
    @JvmStatic
    val mainThread: Thread get() = Looper.getMainLooper().thread

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }
}
