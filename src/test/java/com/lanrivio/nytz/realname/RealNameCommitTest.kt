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

/** The real-name form (issue 9): its checks, the server's answer, the countdown, back and the minor guard. */
@RunWith(RobolectricTestRunner::class)
class RealNameCommitTest {
    private lateinit var token: String
    private lateinit var activity: NoBindActivity
    private lateinit var screen: RealNameCommitFragment
    private var called: Int? = null

    @Before
    fun setUp() {
        TestSupport.freshApp()
        token = TestSupport.server.addUser("user").token
        GlobalInstance.authorization = "Bearer $token"
        activity = TestSupport.host(RealNameCommitFragment::class.java)
        screen = activity.currentFragment as RealNameCommitFragment
    }

    /** The code reads the name from idInput and the id number from nameInput. */
    private fun submit(name: String, idNumber: String) {
        screen.binding.idInput.setText(name)
        screen.binding.nameInput.setText(idNumber)
        screen.binding.titleText.performClick()
    }

    /** Posts a form for the user as the app would: the server accepts only the user's first one. */
    private fun serverAcceptsForm(): Boolean {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        val request = Request.Builder().url(TestSupport.server.url() + "user/realName")
            .header("Authorization", "Bearer $token").post(RequestBody.create(null, "{}")).build()
        return OkHttpClient().newCall(request).execute().use { it.body()!!.string().contains("\"success\":true") }
    }

    private fun assertRejectedWithoutRequest() {
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(screen.binding.titleText.isClickable)
        assertTrue(serverAcceptsForm())
    }

    @Test
    fun emptyNameIsToastedWithoutRequest() {
        submit("", ADULT)
        assertRejectedWithoutRequest()
    }

    @Test
    fun wrongCheckDigitIsToastedWithoutRequest() {
        submit("Name", ADULT.dropLast(1) + "1")
        assertRejectedWithoutRequest()
    }

    @Test
    fun adultIsVerifiedAndTheScreenClosesTwoSecondsLater() {
        // a caller's screen opens the form with its callback
        activity = TestSupport.launch(NoBindActivity::class.java).get()
        screen = RealNameCommitFragment { called = it }
        activity.navigateFragment("form", { screen })
        shadowOf(Looper.getMainLooper()).idle()
        submit("Name", ADULT)
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "real name verified" }
        assertFalse(serverAcceptsForm())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertNull(called)
        assertTrue(screen.isAdded)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(0, called)
        assertFalse(screen.isAdded)
    }

    @Test
    fun refusalIsShownAndTheButtonCountsDownTwentySeconds() {
        assertTrue(serverAcceptsForm())
        submit("Name", ADULT)
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "already verified" }
        assertEquals("20", screen.binding.titleText.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19))
        assertFalse(screen.binding.titleText.isClickable)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(screen.binding.titleText.isClickable)
        assertNull(called)
    }

    @Test
    fun backOpensTheMinorTips() {
        @Suppress("DEPRECATION") activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.currentFragment is RealNameMinorTips)
        assertFalse(screen.isAdded)
    }

    @Test
    fun minorIsTurnedAwayToTheMinorTipsWithoutRequest() {
        submit("Name", MINOR)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.currentFragment is RealNameMinorTips)
        assertTrue(serverAcceptsForm())
    }

    @Test
    fun tipsConfirmReopensTheFormLeavesOrEndsTheApp() {
        @Suppress("DEPRECATION") activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.currentFragment as RealNameMinorTips).binding.btConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.currentFragment is RealNameCommitFragment)
        val finish = TestSupport.host(RealNameFinishTips::class.java)
        (finish.currentFragment as RealNameFinishTips).binding.btConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(finish.isFinishing)
        val host = TestSupport.launch(NoBindActivity::class.java).get()
        host.navigateFragment("tips", { RealNameTips(0, "time is up") })
        shadowOf(Looper.getMainLooper()).idle()
        (host.currentFragment as RealNameTips).binding.btConfirm.performClick()
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    companion object {
        const val ADULT = "11010519491231002X"
        const val MINOR = "110105202001010031"
    }
}
