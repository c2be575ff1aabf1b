package util

import java.math.BigDecimal
import java.math.RoundingMode

/** The app's money formatters: cents, or gold (10,000 gold a yuan), as yuan with two decimals. */
object MoneyFormatter {
    private const val GOLD_PER_YUAN_DIGITS = 4

    @JvmStatic
    fun formatCash(cents: Int): String = yuan(BigDecimal(cents).movePointLeft(2))

    @JvmStatic
    fun formatGold(gold: Int): String = yuan(BigDecimal(gold).movePointLeft(GOLD_PER_YUAN_DIGITS))

    private fun yuan(value: BigDecimal): String = value.setScale(2, RoundingMode.HALF_DOWN).toPlainString()
}
