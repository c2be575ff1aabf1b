package analytics

import logging.AppLogger

/**
 * The app's event tracking. The analytics SDK it reported to isn't part of this build: each event, with its
 * values, goes to the app's log.
 */
object AnalyticsTracker {
    @JvmStatic
    fun track(event: String, vararg values: Any?) {
        AppLogger.log("event $event ${values.joinToString(",")}")
    }
}
