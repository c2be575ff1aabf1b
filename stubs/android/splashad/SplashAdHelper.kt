package splashad

import adcallback.AdShowListener
import android.app.Activity
import android.view.ViewGroup

/**
 * Stand-in for the ad SDK's splash helper. The network has no ad to fill the slot: [show] answers through the
 * failure callback, and the [AdShowListener] is never called.
 */
class SplashAdHelper private constructor() {
    private var failed: (() -> Unit)? = null

    fun onFailed(block: () -> Unit) {
        failed = block
    }

    fun onLoaded(block: () -> Unit) {}

    fun show() {
        failed?.invoke()
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity, scene: String, type: Int, container: ViewGroup, adId: Int, listener: AdShowListener) =
            SplashAdHelper()
    }
}
