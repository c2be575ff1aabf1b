package util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan

/** The balance as the withdraw page shows it: the whole gold count, set in bold at a given size. */
object AmountFormatter {
    @JvmStatic
    fun format(amount: Int): String = amount.toString()

    @JvmStatic
    fun decorate(text: String, sizeSp: Int): CharSequence = SpannableString(text).apply {
        setSpan(AbsoluteSizeSpan(sizeSp, true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
