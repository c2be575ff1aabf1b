package format

import java.math.BigDecimal
import java.math.RoundingMode

/** The value rounded to two decimals, without trailing zeros (12.5, 3). */
fun Float.mapToRounded(): String =
    BigDecimal(toString()).setScale(2, RoundingMode.HALF_DOWN).stripTrailingZeros().toPlainString()

/** The value shortened to thousands (K) or millions (M), rounded as [mapToRounded] (1880000: 1.88M). */
fun Int.mapToRoundedKM(): String = when {
    this >= 1_000_000 -> (this / 1_000_000f).mapToRounded() + "M"
    this >= 1_000 -> (this / 1_000f).mapToRounded() + "K"
    else -> toString()
}
