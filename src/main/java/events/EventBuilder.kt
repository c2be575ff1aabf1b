package events

import analytics.AnalyticsTracker

/** An event with named values, tracked by [send]. */
class EventBuilder private constructor(private val name: String) {
    private val values = LinkedHashMap<String, Any?>()

    fun put(key: String, value: Any?): EventBuilder {
        values[key] = value
        return this
    }

    fun send() = AnalyticsTracker.track(name, values)

    companion object {
        @JvmStatic
        fun create(name: String) = EventBuilder(name)
    }
}
