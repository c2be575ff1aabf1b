package adcallback

/** Stand-in for the ad SDK's listener of a shown ad. */
abstract class AdShowListener {
    abstract fun onShown()

    abstract fun onDismissed()
}
