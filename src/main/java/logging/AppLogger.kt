package logging

import android.util.Log

/** The app's log. */
object AppLogger {
    private const val TAG = "nytz"

    @JvmStatic
    fun log(message: String?) {
        Log.i(TAG, message ?: "")
    }
}
