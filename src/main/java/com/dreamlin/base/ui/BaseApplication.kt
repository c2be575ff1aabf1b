package com.dreamlin.base.ui

import android.app.Application
import android.content.Context

/** The base library's Application: keeps the application context for the library's helpers. */
open class BaseApplication : Application() {

    override fun onCreate() {
        context = this
        super.onCreate()
    }

    companion object {
        @JvmStatic
        lateinit var context: Context
    }
}
