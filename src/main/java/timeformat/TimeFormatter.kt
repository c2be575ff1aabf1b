package timeformat

/** Formats a countdown's remaining time. */
object TimeFormatter {
    /** The whole seconds left in [millis], rounded up (a tick just under 20 s shows 20). */
    @JvmStatic
    fun format(millis: Long): String = ((millis + 999) / 1000).toString()
}
