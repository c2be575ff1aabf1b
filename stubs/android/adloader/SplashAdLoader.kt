package adloader

import adcallback.SplashCloseListener
import android.app.Activity
import android.view.ViewGroup

/**
 * Stand-in for the ad SDK's splash loader. The network has no ad to fill the slot: [load] answers through the
 * error listener; the loaded listener and the [SplashCloseListener] are never called.
 */
class SplashAdLoader private constructor() {
    private var onError: (() -> Unit)? = null

    fun setOnLoadedListener(block: () -> Unit) {}

    fun setOnErrorListener(block: () -> Unit) {
        onError = block
    }

    fun load() {
        onError?.invoke()
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity, scene: String, type: Int, container: ViewGroup, adId: Int, listener: SplashCloseListener) =
            SplashAdLoader()
    }
}
