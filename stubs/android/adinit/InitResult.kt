package adinit

/** Stand-in for the ad SDK's start-up result; [code] 1 tells that the user's consent is on record. */
class InitResult(val code: Int)
