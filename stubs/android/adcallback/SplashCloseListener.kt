package adcallback

/** Stand-in for the ad SDK's listener of a splash ad that closes or is skipped. */
interface SplashCloseListener {
    fun onAdClosed()

    fun onAdSkipped()
}
