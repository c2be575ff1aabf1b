package formatting

import util.DelayedTaskRunner

/** Amount texts of the fake withdraw list. */
object StringAssertions {
    /** An amount in cents as yuan, as [DelayedTaskRunner.formatCash] writes it. */
    @JvmStatic
    fun formatAmount(cents: Int): String = DelayedTaskRunner.formatCash(cents)
}
