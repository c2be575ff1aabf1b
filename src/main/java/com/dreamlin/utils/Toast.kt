package com.dreamlin.utils

import com.dreamlin.base.ui.BaseApplication

/** Short toasts from anywhere, on the application context. */
object Toast {
    @JvmStatic
    fun show(message: CharSequence?) {
        ThreadUtils.runOnMain {
            android.widget.Toast.makeText(BaseApplication.context, message ?: "", android.widget.Toast.LENGTH_SHORT).show()
        }
    }
}
