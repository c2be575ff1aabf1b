/*
 * Hosts the about page, the web page screen and the logout popup one at a time and checks where
 * each of their controls leads. The about page's policy link adds a web page while the about page
 * stays added. The web page loads its URL under a loading view that hides once the page finishes.
 * The popup either opens the login screen or simply closes its host. Each test moves the flow on
 * by running the main looper's due messages.
 */
package com.lanrivio.nytz.profile

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import com.lanrivio.nytz.TestSupport
import com.lanrivio.nytz.screen
import com.lanrivio.nytz.business.profile.AboutFragment
import com.lanrivio.nytz.business.profile.PopupLogout
import com.lanrivio.nytz.business.splash.LoginFragment
import com.lanrivio.nytz.common.component.WebFragment
import decoder.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** About, the web page screen and the logout popup. */
@RunWith(RobolectricTestRunner::class)
class ProfilePagesTest {

    @Before
    fun setUp() = TestSupport.freshApp()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aboutsLinkOpensTheWebPage() {
        val host = TestSupport.host(AboutFragment::class.java)
        val about = host.screen<AboutFragment>()!!
        // the link texts are hidden (""), so their spans have no length to tap: call the policy link's handler
        AboutFragment.Companion::class.java.getDeclaredMethod("openPolicyPage", AboutFragment::class.java, View::class.java)
            .apply { isAccessible = true }.invoke(AboutFragment.Companion, about, about.binding.tvAgreement)
        // Running the looper lets the web page's fragment transaction complete.
        idle()
        val web = host.screen<WebFragment>()!!
        // The about page is still added under the web page, so the web page is added on top of it
        // rather than replacing it.
        assertTrue(about.isAdded)
    }

    @Test
    fun webPageLoadsItsUrlUnderTheLoadingViewAndBackLeaves() {
        val url = TestSupport.server.url() + "agreement/privacy.html"
        // The URL is passed in the arguments under the decoded key, and the screen loads it from
        // there.
        val host = TestSupport.host(WebFragment::class.java, bundleOf(StringDecoder.decode("", "") to url))
        val web = host.screen<WebFragment>()!!
        val webView = web.binding.webView
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, web.binding.loadingLayout.loadingView.visibility)
        // The shadow WebView loads nothing, so the client's page-finished callback is called by
        // hand; that callback hides the loading view.
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        assertEquals(View.GONE, web.binding.loadingLayout.loadingView.visibility)
        // Back in the pop module finishes the hosting activity.
        web.binding.popModule.ivBack.performClick()
        idle()
        assertTrue(host.isFinishing)
    }

    @Test
    fun logoutConfirmShowsTheLoginScreenWithAutoLogin() {
        val host = TestSupport.host(PopupLogout::class.java)
        val popup = host.screen<PopupLogout>()!!
        popup.binding.btnConfirm.performClick()
        idle()
        val login = host.screen<LoginFragment>()!!
        // The login screen's arguments carry a true flag under the decoded key, which is the
        // auto-login case.
        assertTrue(login.requireArguments().getBoolean(StringDecoder.decode("", "")))
        // The popup removes itself once it has opened the login screen.
        assertFalse(popup.isAdded)
    }

    @Test
    fun logoutCancelAndBackCloseThePopup() {
        // Each control is tried on a freshly hosted popup, because the first click finishes its
        // host.
        for (button in listOf<(PopupLogout) -> View>({ it.binding.btnCancel }, { it.binding.titleBar.ivBack })) {
            val host = TestSupport.host(PopupLogout::class.java)
            button(host.screen()!!).performClick()
            idle()
            assertTrue(host.isFinishing)
            assertEquals(null, host.screen<LoginFragment>())
        }
    }
}
