/*
 * Drives the account-deletion page and the easter-egg page in Robolectric, each test starting from
 * TestSupport.freshApp. A test sets a session through the session helper, hosts a page with
 * TestSupport.host, then clicks or touches its views. It runs the main looper so posted work
 * happens, then checks the server, the stored values, the process and the toasts. Deletion is
 * checked for a token the server knows and one it does not. The easter egg is reached by a timed
 * pair of double taps, and its switches and long-press copy are checked on their own.
 */
package com.lanrivio.nytz.profile

import android.content.ClipboardManager
import android.os.Looper
import android.os.Process
import android.view.MotionEvent
import android.view.View
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import com.lanrivio.nytz.R
import com.lanrivio.nytz.TestSupport
import com.lanrivio.nytz.screen
import com.lanrivio.nytz.business.profile.EasterAggFragment
import com.lanrivio.nytz.business.profile.UnregisteredFragment
import com.lanrivio.nytz.entity.User
import com.lanrivio.nytz.global.GlobalInstance
import decoder.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

/** The account-deletion page and the easter-egg page behind it. */
@RunWith(RobolectricTestRunner::class)
class AccountPagesTest {

    @Before
    fun setUp() = TestSupport.freshApp()

    /**
     * Runs every message already due on the main looper without moving its clock, so delayed posts
     * stay pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Logs in as [token]: the session's and the stored token, and a stored user. */
    private fun session(token: String) {
        // The token is set both in memory and in the store, because the deletion test checks that
        // both are cleared and the unknown-token test checks that the memory value survives.
        GlobalInstance.authorization = "Bearer $token"
        CoreMMKV.mmkv.encode(StringDecoder.decode("", ""), GlobalInstance.authorization)
        // An empty JSON user stored under the User class name; the tests read this entry to tell
        // whether the stored user was removed.
        CoreMMKV.mmkv.encode(User::class.java.name, "{}")
    }

    @Test
    fun deleteWithAKnownTokenDeletesTheAccountAndEndsTheApp() {
        // The server issues this user's token, so the deletion request is one the server accepts.
        val user = TestSupport.server.addUser("u")
        session(user.token)
        val host = TestSupport.host(UnregisteredFragment::class.java)
        host.findViewById<View>(R.id.bt_logout).performClick()
        // Deletion completes asynchronously, so the test waits for the stored user entry to
        // disappear before checking the rest.
        TestSupport.waitUntil { CoreMMKV.mmkv.decodeString(User::class.java.name) == null }
        assertNull(TestSupport.server.user(user.id))
        assertNull(GlobalInstance.authorization)
        // later requests carry neither the token nor the header of the deleted session
        assertEquals("", GlobalInstance.token)
        assertFalse(Common.headers.containsValue("Bearer ${user.token}"))
        assertEquals("", CoreMMKV.mmkv.decodeString(StringDecoder.decode("", "")))
        // The process is not killed at once but only after the looper's clock moves on by one
        // second, so the kill is a delayed post.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun deleteWithAnUnknownTokenTakesTheTokenExpiredPath() {
        // The server never issued this token, so deletion goes down the token-expired path.
        session("unknown")
        val host = TestSupport.host(UnregisteredFragment::class.java)
        host.findViewById<View>(R.id.bt_logout).performClick()
        val expired = host.getString(com.dreamlin.base.R.string.token_expired)
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == expired }
        // On that path the session's value and the stored user are both kept.
        assertEquals("Bearer unknown", GlobalInstance.authorization)
        assertNotNull(CoreMMKV.mmkv.decodeString(User::class.java.name))
    }

    @Test
    fun cancelLeavesTheDeletionPage() {
        val host = TestSupport.host(UnregisteredFragment::class.java)
        // The page's uiTextView acts as the cancel control.
        host.screen<UnregisteredFragment>()!!.binding.uiTextView.performClick()
        idle()
        assertTrue(host.isFinishing)
        // Cancel sends no request to the server.
        assertEquals(0, TestSupport.server.requestCount())
    }

    /**
     * Dispatches two ACTION_DOWN events with no ACTION_UP, both with zero times at point (1, 1);
     * the tests rely on the page counting these as a double tap.
     */
    private fun View.doubleTap() = repeat(2) { dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)) }

    @Test
    fun doubleTapsOnContentThenDividerWithin3sOpenTheEasterEgg() {
        val host = TestSupport.host(UnregisteredFragment::class.java)
        val page = host.screen<UnregisteredFragment>()!!
        // The content's double tap stamps lastClickTime, and the divider's double tap then opens
        // the easter egg when it comes within 3 s of that stamp.
        page.binding.contentView.doubleTap()
        page.binding.dividerView.doubleTap()
        idle()
        assertNotNull(host.screen<EasterAggFragment>())
    }

    @Test
    fun doubleTapOnTheDividerMoreThan3sLaterOpensNothing() {
        val host = TestSupport.host(UnregisteredFragment::class.java)
        val page = host.screen<UnregisteredFragment>()!!
        page.binding.contentView.doubleTap()
        page.lastClickTime -= 3001 // the content was double-tapped just over 3 s ago (the page reads the wall clock)
        page.binding.dividerView.doubleTap()
        idle()
        assertNull(host.screen<EasterAggFragment>())
    }

    @Test
    fun easterEggSwitchesAreKeptForTheNextOpen() {
        val first = TestSupport.host(EasterAggFragment::class.java).screen<EasterAggFragment>()!!
        // On a fresh app both switches start unchecked.
        assertFalse(first.binding.switchApp.isChecked || first.binding.switchDebug.isChecked)
        first.binding.switchApp.performClick()
        first.binding.switchDebug.performClick()
        // Hosting the page a second time builds a new fragment, so the checked switches must come
        // from state kept outside the fragment.
        val again = TestSupport.host(EasterAggFragment::class.java).screen<EasterAggFragment>()!!
        assertTrue(again.binding.switchApp.isChecked)
        assertTrue(again.binding.switchDebug.isChecked)
    }

    @Test
    fun longPressOnATextCopiesIt() {
        GlobalInstance.authorization = "Bearer t-1"
        val host = TestSupport.host(EasterAggFragment::class.java)
        val token = host.screen<EasterAggFragment>()!!.binding.tvToken
        // performLongClick returns true only when a long-click listener handled the press.
        assertTrue(token.performLongClick())
        val clip = host.getSystemService(ClipboardManager::class.java).primaryClip!!
        // The clip holds the token view's whole text, and that text contains the session's token.
        assertEquals(token.text.toString(), clip.getItemAt(0).text.toString())
        assertTrue(token.text.contains("t-1"))
        // Exactly one toast is shown for the copy.
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
