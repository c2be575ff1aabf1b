package com.dreamlin.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    /** [millis] in [pattern], or null when the pattern is no pattern. */
    @JvmStatic
    fun formatTime(millis: Long, pattern: String): String? =
        try {
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
        } catch (e: IllegalArgumentException) {
            null
        }
}
