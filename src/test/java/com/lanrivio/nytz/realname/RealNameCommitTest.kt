/*
 * Checks the real-name form from the outside. setUp makes a server user, puts its token in the
 * session and hosts the form; submit fills the two fields and clicks the title, which acts as the
 * submit button. Input that fails the form's own checks gets a toast and no request. An adult's
 * number is sent and verified, and the screen closes two seconds later, calling its callback with
 * 0. A server refusal gets a toast and the button counts down twenty seconds. Minors are sent to
 * the minor tips before any request, and the tips' confirm buttons return to the form, leave, or
 * end the process.
 */
package com.lanrivio.nytz.realname

import android.os.Looper
import android.os.Process
import com.dreamlin.base.ui.NoBindActivity
import com.lanrivio.nytz.TestSupport
import com.lanrivio.nytz.business.realname.RealNameCommitFragment
import com.lanrivio.nytz.business.realname.RealNameFinishTips
import com.lanrivio.nytz.business.realname.RealNameMinorTips
import com.lanrivio.nytz.business.realname.RealNameTips
import com.lanrivio.nytz.global.GlobalInstance
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The real-name form: its checks, the server's answer, the countdown, back and the minor guard. */
@RunWith(RobolectricTestRunner::class)
class RealNameCommitTest {
    private lateinit var token: String
    private lateinit var activity: NoBindActivity
    private lateinit var screen: RealNameCommitFragment
    /**
     * The value the form passes to its callback; it stays null until the callback runs.
     */
    private var called: Int? = null

    @Before
    fun setUp() {
        TestSupport.freshApp()
        // The server's token for this user, reused by verifiedAlready to call the server as the
        // same user.
        token = TestSupport.server.addUser("user").token
        GlobalInstance.authorization = "Bearer $token"
        activity = TestSupport.host(RealNameCommitFragment::class.java)
        // The host's current fragment is the form it was asked to show.
        screen = activity.currentFragment as RealNameCommitFragment
    }

    /** The code reads the name from idInput and the id number from nameInput. */
    private fun submit(name: String, idNumber: String) {
        screen.binding.idInput.setText(name)
        screen.binding.nameInput.setText(idNumber)
        // The title text acts as the submit button.
        screen.binding.titleText.performClick()
    }

    /** The user verifies on the server first (a form as the app sends it): the server refuses a later one. */
    private fun verifiedAlready() {
        val request = Request.Builder().url(TestSupport.server.url() + "user/realName")
            .header("Authorization", "Bearer $token").post(RequestBody.create(null, "{}")).build()
        // execute blocks until the server answers, so the user is verified before the test goes
        // on; the response is closed without being read.
        OkHttpClient().newCall(request).execute().close()
    }

    /** [name] and [idNumber] are refused on the screen: a toast, the button still clickable, no request. */
    private fun assertRejectedWithoutRequest(name: String, idNumber: String) {
        val requests = TestSupport.server.requestCount()
        submit(name, idNumber)
        shadowOf(Looper.getMainLooper()).idle()
        // Idling runs the posted work, and the short sleep gives any background request time to
        // reach the server, so an unchanged count means nothing was sent.
        Thread.sleep(200)
        // Exactly one toast is shown, for the rejected input.
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(screen.binding.titleText.isClickable)
        assertEquals(requests, TestSupport.server.requestCount())
    }

    @Test
    fun emptyNameIsToastedWithoutRequest() = assertRejectedWithoutRequest("", ADULT)

    @Test
    fun wrongCheckDigitIsToastedWithoutRequest() = assertRejectedWithoutRequest("Name", ADULT.dropLast(1) + "1")

    @Test
    fun adultIsVerifiedAndTheScreenClosesTwoSecondsLater() {
        // a caller's screen opens the form with its callback
        activity = TestSupport.launch(NoBindActivity::class.java).get()
        // The callback stores what the form reports, so the test can see when it is called and
        // with what value.
        screen = RealNameCommitFragment { called = it }
        activity.navigateFragment("form", { screen })
        shadowOf(Looper.getMainLooper()).idle()
        submit("Name", ADULT)
        // This toast text comes from the server's answer.
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "real name verified" }
        // After 1.9 s the form is still shown and the callback has not run; 0.2 s more passes the
        // two-second delay, so the callback runs with 0 and the form is removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertNull(called)
        assertTrue(screen.isAdded)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(0, called)
        assertFalse(screen.isAdded)
    }

    @Test
    fun refusalIsShownAndTheButtonCountsDownTwentySeconds() {
        // Verifying first makes the server refuse the form's request.
        verifiedAlready()
        submit("Name", ADULT)
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "already verified" }
        // The button shows the seconds left, starting at 20.
        assertEquals("20", screen.binding.titleText.text.toString())
        // After 19 s the button is still not clickable; the twentieth second makes it clickable
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19))
        assertFalse(screen.binding.titleText.isClickable)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(screen.binding.titleText.isClickable)
    }

    @Test
    fun backOpensTheMinorTipsWhoseConfirmReopensTheForm() {
        // Back replaces the form with the minor tips.
        @Suppress("DEPRECATION") activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.currentFragment is RealNameMinorTips)
        assertFalse(screen.isAdded)
        (activity.currentFragment as RealNameMinorTips).binding.btConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirm on the minor tips makes the form the current fragment again.
        assertTrue(activity.currentFragment is RealNameCommitFragment)
    }

    @Test
    fun minorIsTurnedAwayToTheMinorTipsWithoutRequest() {
        val requests = TestSupport.server.requestCount()
        // MINOR's birth date is 2020-01-01, under 18, so the guard stops it before any request.
        submit("Name", MINOR)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        assertTrue(activity.currentFragment is RealNameMinorTips)
        assertEquals(requests, TestSupport.server.requestCount())
    }

    @Test
    fun finishAndTimeUpTipsConfirmLeaveOrEndTheApp() {
        // The finish tips' confirm finishes their host.
        val finish = TestSupport.host(RealNameFinishTips::class.java)
        (finish.currentFragment as RealNameFinishTips).binding.btConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(finish.isFinishing)
        val host = TestSupport.launch(NoBindActivity::class.java).get()
        // RealNameTips is built with 0 and a message; its confirm kills the process.
        host.navigateFragment("tips", { RealNameTips(0, "time is up") })
        shadowOf(Looper.getMainLooper()).idle()
        (host.currentFragment as RealNameTips).binding.btConfirm.performClick()
        // The kill is checked right after the click with no idling, so it happens within the
        // click.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    companion object {
        /**
         * These numbers follow the six digits, yyyyMMdd date, four digits layout that
         * RealNameRulesTest builds: ADULT is born 1949-12-31 and ends in X, MINOR is born
         * 2020-01-01, and both pass IdValidator.
         */
        const val ADULT = "11010519491231002X"
        const val MINOR = "110105202001010031"
    }
}
