package appconfig

/** Compares dotted version names ("1.10.2") part by part as numbers. */
object VersionUtils {
    /** -1, 0 or 1 as [a] is lower than, equal to or higher than [b]. */
    @JvmStatic
    fun compare(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c.coerceIn(-1, 1)
        }
        return 0
    }
}
