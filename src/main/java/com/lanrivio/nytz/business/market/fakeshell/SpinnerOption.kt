package com.lanrivio.nytz.business.market.fakeshell

/** The choices of the font page's spinner. */
class SpinnerOption {
    /** A font the spinner offers, shown by its [name]; options are told apart by identity. */
    class SpinnerOptionValue(val name: String) {
        override fun toString() = name
    }
}
