/*
 * Runs SplashActivity from its real launch through the consent popup, the login screen or the
 * game, and the dialogs for a rejected token or a failed load, all against the stub server.
 * launch() starts the activity and idles the main looper so that the first screen is in place.
 * storeUser writes a user and a bearer token to storage and re-inits the global instance before
 * launch, so the activity starts as that user. Tests that break the server, by stopping it or by
 * routing a path to a failing handler, restore it in a finally block so later tests find it whole.
 */
package com.lanrivio.nytz.launch

import android.content.DialogInterface
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.share.CoreMMKV
import com.lanrivio.nytz.R
import com.lanrivio.nytz.TestSupport
import com.lanrivio.nytz.business.splash.LoginFragment
import com.lanrivio.nytz.business.splash.PopupAgreement
import com.lanrivio.nytz.business.splash.SplashActivity
import com.lanrivio.nytz.common.component.WebFragment
import com.lanrivio.nytz.entity.User
import com.lanrivio.nytz.global.GlobalInstance
import com.lanrivio.nytz.stub.StubServer
import config.ServerConfig
import decoder.StringDecoder
import org.cocos2dx.javascript.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import startup.PrivacyAgreement
import java.net.URI
import java.time.Duration

/** The launch from SplashActivity's start: consent, the login or the game, and the failed loads' dialogs. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Before
    fun setUp() = TestSupport.freshApp()

    /**
     * Idling after the start runs posted work, so currentFragment is set by the time a test reads
     * it.
     */
    private fun launch() = TestSupport.launch(SplashActivity::class.java).get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles after the click so that any posted navigation has run before the next check.
     */
    private fun SplashActivity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }

    /** A user the server knows, stored as logged in; [known] false stores a token the server doesn't know. */
    private fun storeUser(wxCode: String, known: Boolean = true) {
        val user = TestSupport.server.addUser("player")
        // The server never issued "unknown", so it rejects the session, which leads to the
        // token-expired dialog.
        val token = if (known) user.token else "unknown"
        User(id = user.id, wxCode = wxCode, accessKey = token).save()
        // The token is stored with the "Bearer " prefix, the same form the login test reads back
        // after a real login.
        CoreMMKV.mmkv.encode(StringDecoder.decode("", ""), "Bearer $token")
        // onInit re-reads the stored user, so the next launch starts logged in.
        GlobalInstance.onInit()
    }

    private fun shownDialog(): AlertDialog {
        // The loads that raise these dialogs run asynchronously, so the wait polls until the
        // latest dialog is showing.
        TestSupport.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun freshInstallShowsThePopupWhoseLinkOpensTheWebPageInANewActivity() {
        val activity = launch()
        val popup = activity.currentFragment as PopupAgreement
        // the link's text is hidden (empty), so its span can't be touched: its click handler is called
        PopupAgreement::class.java.getDeclaredMethod("onPrivacyPolicyClick", View::class.java)
            .apply { isAccessible = true }.invoke(popup, popup.view)
        // The page opens in a new NoBindActivity whose fragment extra names WebFragment, not
        // inside the splash activity.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NoBindActivity::class.java.name, started.component?.className)
        assertEquals(WebFragment::class.java.name, started.getStringExtra(NoBindActivity.EXTRA_FRAGMENT))
    }

    @Test
    fun agreeWithNoUserShowsLoginAndKeepsTheConsent() {
        launch().click(R.id.tvAgree)
        // A second launch shows whether the consent was kept: it goes straight to login with no
        // consent popup.
        val activity = launch()
        assertTrue(activity.currentFragment is LoginFragment)
        assertTrue(activity.supportFragmentManager.fragments.none { it is PopupAgreement })
    }

    @Test
    fun agreeWithALoggedInUserStartsTheGameAndFinishes() {
        storeUser("wx-player")
        val activity = launch()
        activity.click(R.id.tvAgree)
        assertEquals(AppActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The game is started first, and the splash activity finishes within 2 seconds of looper
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun disagreeEndsTheApp() {
        launch().click(R.id.tvDisagree)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun aRejectedTokenThenAFailedLoadShowTheirDialogsWhoseRetryRepeatsTheLoadAndGoesOn() {
        // Consent is given beforehand, so the launch goes straight to the session checks.
        PrivacyAgreement.accept()
        storeUser("", known = false)
        val activity = launch()
        val expired = shownDialog()
        assertEquals(activity.getString(R.string.token_expired), expired.message())
        // The port is read from the server config property before the stop, so the server restarts
        // at the address the app uses.
        val port = URI(System.getProperty(ServerConfig.PROPERTY)).port
        TestSupport.server.stop()
        // The finally block restarts the server even if no dialog shows, so a failure here does
        // not leave later tests without a server.
        val error = try {
            // the token-expired dialog's button starts over without a session: the real-name load fails
            expired.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            TestSupport.waitUntil { ShadowDialog.getLatestDialog() !== expired }
            shownDialog()
        } finally {
            TestSupport.server.start(port)
        }
        assertEquals(activity.getString(R.string.error_network), error.message())
        // its retry: the real name loads, then the config fails; the dialog shows again, for the config
        val down = StubServer.Route { throw IllegalStateException("down") }
        val config = TestSupport.server.route("GET", "app/config", down)
        var realName: StubServer.Route? = null
        try {
            error.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The same dialog showing again means the retry got past the real name and failed on
            // the config.
            TestSupport.waitUntil { error.isShowing }
            // the retry repeats the config's load, not the real name's, which would fail now
            TestSupport.server.route("GET", "app/config", config)
            realName = TestSupport.server.route("GET", "user/realName", down)
            error.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // commonConfig becomes non-null only once the config has loaded, which ends the chain.
            TestSupport.waitUntil { GlobalInstance.commonConfig != null }
        } finally {
            TestSupport.server.route("GET", "app/config", config)
            realName?.let { TestSupport.server.route("GET", "user/realName", it) }
        }
        // The dialog stays hidden once the load it retried has succeeded.
        assertFalse(error.isShowing)
    }

    @Test
    fun aConfigWithoutASplashAdGoesOnFromTheLoginToTheGame() {
        PrivacyAgreement.accept()
        // The config route now returns only marketReview true, so the config has no splash ad
        // setting. The old route is kept and restored in finally.
        val config = TestSupport.server.route("GET", "app/config") { mapOf("marketReview" to true) }
        try {
            val activity = launch()
            assertTrue(activity.currentFragment is LoginFragment)
            // Login is driven through the view model with an auth code, without going through
            // WeChat.
            activity.viewModel.loginWithAuthCode("alice")
            // peek leaves the intent in the queue; the wait ends once the game activity has been
            // started.
            TestSupport.waitUntil { shadowOf(activity).peekNextStartedActivity()?.component?.className == AppActivity::class.java.name }
        } finally {
            TestSupport.server.route("GET", "app/config", config)
        }
    }

    @Test
    fun backOnceToastsAndTwiceLeaves() {
        PrivacyAgreement.accept()
        storeUser("wx-player")
        val activity = launch()
        activity.onBackPressed()
        // The first back only shows the toast, and a second back right after it finishes the
        // activity.
        assertEquals(activity.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
