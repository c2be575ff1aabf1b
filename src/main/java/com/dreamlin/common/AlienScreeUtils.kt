/*
 * Reads the status bar height from the platform's own dimension resource.
 */
package com.dreamlin.common

import android.app.Activity
import android.annotation.SuppressLint

/** Screen measures for notched and other odd screens. */
object AlienScreeUtils {
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    @JvmStatic
    fun getStatusBarHeight(activity: Activity): Int {
        // The id is looked up by name at run time; when the platform has none, the id is 0 and the
        // height reported is 0.
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }
}
