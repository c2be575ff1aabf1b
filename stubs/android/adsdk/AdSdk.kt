package adsdk

import adinit.InitResult
import android.content.Context
import callback.Callback

/** Stand-in for the ad SDK's entry point. No ad network is reachable from this build: starting it fails. */
object AdSdk {
    @JvmStatic
    fun init(context: Context, config: Any?, appId: String, deviceId: String, channel: String, callback: Callback<InitResult>) {
        callback.onFailed("no ad network")
    }
}
