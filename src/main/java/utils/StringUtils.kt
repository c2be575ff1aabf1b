package utils

import format.mapToRounded

/** Texts of the invite figures. */
object StringUtils {
    /** An invite income or amount (in yuan) as shown: two decimals at most. */
    @JvmStatic
    fun getInvite(value: Float): String = value.mapToRounded()

    /** An amount the server keeps in ten-thousandths, as shown: two decimals at most. */
    @JvmStatic
    fun formatAmount(value: Int): String = (value / 10000f).mapToRounded()
}
