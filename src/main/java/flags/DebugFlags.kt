package flags

/** Whether the app runs with its debug output on (the easter-egg page's second switch). */
object DebugFlags {
    @JvmStatic
    var debugEnabled = false
}
