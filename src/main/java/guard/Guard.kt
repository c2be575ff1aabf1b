package guard

import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.base.ui.NoBindActivity
import com.lanrivio.nytz.business.realname.RealNameMinorTips
import java.util.Calendar

/** Turns minors away from the real-name submission: their id numbers open the minor tips instead. */
object Guard {
    private const val ADULT_AGE = 18

    /**
     * Whether [idNumber] (a valid resident id number) belongs to someone under 18 today; if so the minor tips
     * take the place of the screen on top of [activity]. True stops the submission.
     */
    @JvmStatic
    fun check(idNumber: String, activity: NoBindActivity): Boolean {
        if (!isMinor(idNumber)) return false
        (activity.currentFragment as? BaseFragment<*>)?.replaceFragment(RealNameMinorTips::class.java.name) { RealNameMinorTips() }
        return true
    }

    /** yyyyMMdd as numbers: the 18th birthday is the birth date plus 180000. */
    private fun isMinor(idNumber: String): Boolean {
        val birth = idNumber.substring(6, 14).toIntOrNull() ?: return false
        val now = Calendar.getInstance()
        val today = now.get(Calendar.YEAR) * 10000 + (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH)
        return today - birth < ADULT_AGE * 10000
    }
}
