package callback

/** Stand-in for the ad SDK's result callback: a call answers [onSuccess] with its result or [onFailed]. */
interface Callback<T> {
    fun onSuccess(result: T?)

    fun onFailed(message: String?)
}
