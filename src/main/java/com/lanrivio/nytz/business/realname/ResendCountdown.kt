/*
 * Counts down 20 seconds on a TextView, writing the formatted remaining time plus a suffix each
 * second. When it finishes, it sets the final text and makes the view selected and clickable.
 */
package com.lanrivio.nytz.business.realname

import android.os.CountDownTimer
import android.widget.TextView
import decoder.StringDecoder
import timeformat.TimeFormatter

/**
 * A 20 000 ms total with a 1 000 ms interval gives about 20 ticks.
 */
class ResendCountdown(private val view: TextView?) : CountDownTimer(1000L * 20, 1000L) {
    override fun onFinish() {
        view?.let {
            it.text = StringDecoder.decode("", "")
            it.isSelected = true
            it.isClickable = true
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        val remaining = TimeFormatter.format(millisUntilFinished)
        view?.text = remaining + StringDecoder.decode("", "")
    }
}
