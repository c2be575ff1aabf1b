/*
 * Drives the two invite pages, and the popups and screens they open, against a stub server under
 * Robolectric. setUp logs a user in, gives them two friends and sets the account's figures. page()
 * and page2() host each fragment and wait until its server-driven views are filled, so every test
 * starts from loaded data. Tests then click views and find the resulting popup, fragment or
 * started intent through the hosting activity. They check texts, the clipboard and the decoded QR
 * content against those fixtures.
 */
package com.lanrivio.nytz.invite

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.dreamlin.base.ui.NoBindActivity
import com.lanrivio.nytz.R
import com.lanrivio.nytz.TestSupport
import com.lanrivio.nytz.business.invite.FriendsFragment
import com.lanrivio.nytz.business.invite.InviteMoney2Fragment
import com.lanrivio.nytz.business.invite.InviteMoneyFragment
import com.lanrivio.nytz.business.invite.PopupQrCode
import com.lanrivio.nytz.business.invite.PopupRuler
import com.lanrivio.nytz.business.invite.PopupStep
import com.lanrivio.nytz.business.withdraw.WithdrawFragment
import com.lanrivio.nytz.databinding.FragmentInviteMoneyBindingImpl
import com.lanrivio.nytz.invite.InviteFixtures.friends
import com.lanrivio.nytz.invite.InviteFixtures.login
import com.lanrivio.nytz.invite.InviteFixtures.screen
import com.lanrivio.nytz.stub.InviteRoutes
import com.lanrivio.nytz.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InviteMoneyTest {
    /**
     * The logged-in stub user; its id and token are what the share link and the clipboard checks
     * expect.
     */
    private lateinit var me: StubServer.User

    /** A logged-in user with two friends, an income of 12.5 and 3 to withdraw. */
    @Before
    fun setUp() {
        TestSupport.freshApp()
        me = login()
        friends(me, "Bob", "Eve")
        // The figures are set before any page is hosted, because the pages load them on start.
        // 12.5 and 3 come back as the texts checked below, and 1880000 and 1000000 are shown on
        // the second page as "1.88M" and "1M".
        InviteRoutes.account(me).apply {
            income = 12.5f; amount = 3f; validCondition = 3; validPrenticeDesc = "two valid friends"
            firstLimit = 1880000; secondLimit = 1000000
        }
    }

    /** The first invite page, once the server's figures and share link are in. */
    private fun page(): Pair<NoBindActivity, InviteMoneyFragment> {
        val act = TestSupport.host(InviteMoneyFragment::class.java)
        val page = act.screen<InviteMoneyFragment>()!!
        // The award text and the share link arrive separately, so the wait needs both. Waiting on
        // only one would let the QR test read a page whose link is still null.
        TestSupport.waitUntil { page.binding.tvAward.text.isNotEmpty() && page.viewModel.shareUrlLive.value != null }
        return act to page
    }

    private fun page2(): Pair<NoBindActivity, InviteMoney2Fragment> {
        val act = TestSupport.host(InviteMoney2Fragment::class.java)
        val page = act.screen<InviteMoney2Fragment>()!!
        // dateText is filled from the account's income, so a non-empty value means the second
        // page's figures are in.
        TestSupport.waitUntil { page.binding.dateText.text.isNotEmpty() }
        return act to page
    }

    @Test
    fun invitePageShowsTheServersFigures() {
        val (_, page) = page()
        assertEquals("12.5", page.binding.tvPrenticeDesc.text.toString())
        assertEquals("3", page.binding.tvAward.text.toString())
        // the view model's friend count and first condition, bound by the layout
        val bound = (page.binding as FragmentInviteMoneyBindingImpl).mboundViews
        // The indexes follow the order of the layout's bound views, so reordering the layout moves
        // these lookups.
        assertEquals("2", (bound[1] as TextView).text.toString())
        // The expected text is built from validConditionDesc1 with the condition 3, so it is not a
        // hard-coded string.
        assertEquals(page.getString(R.string.validConditionDesc1, 3), (bound[3] as TextView).text.toString())
    }

    @Test
    fun secondPageShowsTheServersFigures() {
        val (_, page) = page2()
        assertEquals("12.5", page.binding.dateText.text.toString())
        assertEquals("1.88M", page.binding.ruleText.text.toString())
        assertEquals("1M", page.binding.shareText.text.toString())
        assertEquals("2", page.binding.inviteCountText.text.toString())
    }

    @Test
    fun qrPopupShowsTheShareLinkAndCloses() {
        val (act, page) = page()
        page.binding.tvQrCode.performClick()
        val popup = act.screen<PopupQrCode>()!!
        // The drawn image is decoded back into text with ZXing. Its pixels are copied into an int
        // array, turned into luminance and binarized, so the check covers the link actually drawn,
        // not just the value handed to the view.
        val bitmap = (popup.binding.ivQrCode.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        // The link is built from the stub server's base url, the join path and the user's id. A
        // user with id 7 gives base + "invite/join?inviter=7".
        assertEquals(TestSupport.server.url() + "invite/join?inviter=" + me.id, text)
        popup.binding.header.ivClose.performClick()
        assertNull(act.screen<PopupQrCode>())
    }

    @Test
    fun rulesPopupOpensAndCloses() {
        val (act, page) = page()
        page.binding.tvRules.performClick()
        act.screen<PopupRuler>()!!.binding.btnAction.performClick()
        assertNull(act.screen<PopupRuler>())
    }

    @Test
    fun stepPopupOpensOnlyWithAFriendDiffReward() {
        // With no friend diff reward, no step popup opens. After the reward is set to 5, only a
        // freshly hosted page shows the popup.
        assertNull(page2().first.screen<PopupStep>())
        InviteRoutes.account(me).friendDiffReward = 5
        val act = page2().first
        act.screen<PopupStep>()!!.binding.btnAction.performClick()
        assertNull(act.screen<PopupStep>())
    }

    @Test
    fun codeClickCopiesTheToken() {
        page2().second.binding.codeText.performClick()
        // Reads the first item of the primary clip; if nothing was copied, primaryClip is null and
        // the !! fails the test.
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        assertEquals(me.token, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun myFriendsOpensTheFriendsListWithTheValidFriendsText() {
        val (act, page) = page()
        page.binding.tvMyFriends.performClick()
        val friends = act.screen<FriendsFragment>()!!
        assertEquals("two valid friends", friends.binding.firstText.text.toString())
        // The valid-friends text is there at once, from the account, while the list loads later.
        // Waiting for 2 items matches the two friends made in setUp.
        TestSupport.waitUntil { friends.friends.size == 2 }
    }

    @Test
    fun withdrawOpensTheWithdrawPageAndBackLeaves() {
        val (act, page) = page()
        page.binding.btnWithdraw.performClick()
        assertTrue(act.screen<WithdrawFragment>() != null)
        // A second page is hosted for the back check because the first activity now shows the
        // withdraw page. Back on the invite page finishes that page's own activity.
        val (act2, page2) = page()
        page2.binding.tbMain.ivBack.performClick()
        TestSupport.waitUntil { act2.isFinishing }
    }

    @Test
    fun eachShareEntryOpensTheShareSheet() {
        val (act, page) = page()
        // nextStartedActivity removes each intent from the queue, so each step of the loop sees
        // only the chooser its own click started.
        page.binding.run { listOf(btnShareFirst, btnShareSecond, btnShareThird, ivInviteBanner, tvInviteNow) }.forEach {
            it.performClick()
            val chooser = shadowOf(act).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // The chooser carries the ACTION_SEND intent in EXTRA_INTENT, and both the outer and
            // the inner action are checked.
            assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        }
    }
}
