/*
 * Checks the two rules under the real-name form directly: IdValidator's acceptance of an
 * 18-character id number, and Guard's age check, which sends a minor to the minor tips on the
 * hosting activity. The guard test builds its numbers from today's date, so its two cases sit on
 * either side of the eighteenth birthday.
 */
package com.lanrivio.nytz.realname

import android.os.Looper
import com.lanrivio.nytz.TestSupport
import com.lanrivio.nytz.business.realname.RealNameCommitFragment
import com.lanrivio.nytz.business.realname.RealNameMinorTips
import guard.Guard
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import validation.IdValidator
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The rules the real-name form rests on: the id number's form and the age guard. */
@RunWith(RobolectricTestRunner::class)
class RealNameRulesTest {
    @Test
    fun idNumberNeedsLengthDigitsARealPastBirthDateAndItsCheckDigit() {
        assertTrue(IdValidator.isValid("11010519491231002X"))
        // The final X is accepted in either case.
        assertTrue(IdValidator.isValid("11010519491231002x"))
        assertTrue(IdValidator.isValid("110105202001010031"))
        assertFalse(IdValidator.isValid("110105194912310021")) // check digit
        assertFalse(IdValidator.isValid("11010519491231002")) // length
        assertFalse(IdValidator.isValid("1101051949123100AX")) // digits
        assertFalse(IdValidator.isValid("110105194902300020")) // 30 February
        assertFalse(IdValidator.isValid("110105190013010025")) // month 13
        assertFalse(IdValidator.isValid("110105299901010022")) // not born yet
    }

    @Test
    fun guardTurnsAwayThoseUnder18TodayToTheMinorTips() {
        val activity = TestSupport.host(RealNameCommitFragment::class.java)
        // Builds a number from six digits, a yyyyMMdd birth date and four more digits, with the
        // date moved back by years and then forward by plusDays from now.
        fun bornYearsAgo(years: Int, plusDays: Int) = Calendar.getInstance().run {
            add(Calendar.YEAR, -years)
            add(Calendar.DAY_OF_YEAR, plusDays)
            "110105" + SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(time) + "0010"
        }
        // Someone born exactly 18 years ago today counts as an adult, so check returns false and
        // the form stays.
        assertFalse(Guard.check(bornYearsAgo(18, 0), activity))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.currentFragment is RealNameCommitFragment)
        // Born one day later, the person is still 17, so check returns true and the minor tips
        // show once the looper runs.
        assertTrue(Guard.check(bornYearsAgo(18, 1), activity))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.currentFragment is RealNameMinorTips)
    }
}
