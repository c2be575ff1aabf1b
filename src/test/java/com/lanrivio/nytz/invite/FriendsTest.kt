/*
 * Robolectric tests of FriendsFragment against the stub server. Each test starts a fresh app, logs
 * a user in through InviteFixtures, and hosts the fragment in a NoBindActivity. It then runs the
 * main looper until the rows, toast or visibility it checks appear. The cases cover the row texts,
 * the empty text, load-more after a short page, pull-to-refresh, the toolbar back button and a
 * refused token.
 */
package com.lanrivio.nytz.invite

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.lanrivio.nytz.R
import com.lanrivio.nytz.TestSupport
import com.lanrivio.nytz.business.invite.FriendsFragment
import com.lanrivio.nytz.invite.InviteFixtures.friends
import com.lanrivio.nytz.invite.InviteFixtures.login
import com.lanrivio.nytz.invite.InviteFixtures.screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.math.RoundingMode
import java.text.DecimalFormat
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FriendsTest {
    @Before
    fun setUp() = TestSupport.freshApp()

    /**
     * screen() first drains pending fragment transactions; the !! fails the test when no
     * FriendsFragment was added.
     */
    private fun open(): FriendsFragment = TestSupport.host(FriendsFragment::class.java).screen<FriendsFragment>()!!

    /**
     * Reads only the RecyclerView's attached children, so it sees the laid-out rows, not every
     * adapter item.
     */
    private fun FriendsFragment.rowTexts(id: Int) = (0 until binding.recyclerView.childCount).map {
        binding.recyclerView.getChildAt(it).findViewById<TextView>(id).text.toString()
    }

    @Test
    fun rowsShowTheServersFriendsWithLongNamesCut() {
        friends(login(), "Bob", "Isabelle", "Eve", tribute = 12345)
        val screen = open()
        TestSupport.waitUntil { screen.binding.recyclerView.childCount == 3 }
        // Expects Isabelle cut to its first five letters, Isabe, and the three-letter names whole.
        assertEquals(listOf("Bob", "Isabe", "Eve"), screen.rowTexts(R.id.name))
        // The tribute 12345 in ten-thousandths is 1.2345, formatted here with HALF_DOWN as the row
        // is expected to show it.
        val format = DecimalFormat("").apply { roundingMode = RoundingMode.HALF_DOWN }
        assertEquals(format.format(1.2345f), screen.rowTexts(R.id.amount)[0])
        assertEquals(View.INVISIBLE, screen.binding.secondText.visibility)
    }

    @Test
    fun noFriendsShowsTheEmptyText() {
        login()
        val screen = open()
        TestSupport.waitUntil { screen.binding.secondText.visibility == View.VISIBLE }
        assertEquals(0, screen.binding.recyclerView.childCount)
    }

    @Test
    fun loadMoreAfterAShortPageSaysNoMoreAndKeepsTheRows() {
        friends(login(), "Bob", "Isabelle", "Eve")
        val screen = open()
        TestSupport.waitUntil { screen.friends.size == 3 }
        // Counts requests first: after a page shorter than full, load-more must send none and keep
        // the three items.
        val requests = TestSupport.server.requestCount()
        screen.binding.refreshLayout.autoLoadMore()
        // Lets the pull-up animation finish before waiting for the toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the pull-up animation
        val noMore = screen.getString(R.string.no_more_data)
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == noMore }
        assertEquals(requests, TestSupport.server.requestCount())
        assertEquals(3, screen.adapter.itemCount)
    }

    @Test
    fun pullToRefreshReloadsTheFirstPage() {
        val me = login()
        friends(me, "Bob")
        val screen = open()
        TestSupport.waitUntil { screen.friends.size == 1 }
        // Eve is added after the first load, so only the refresh can bring her in after Bob.
        friends(me, "Eve")
        screen.binding.refreshLayout.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the pull-down animation
        TestSupport.waitUntil { screen.friends.map { it.prenticeName } == listOf("Bob", "Eve") }
    }

    @Test
    fun toolbarBackLeaves() {
        login()
        val screen = open()
        screen.binding.toolbar.iconView.performClick()
        TestSupport.waitUntil { screen.requireActivity().isFinishing }
    }

    @Test
    fun refusedTokenShowsTokenExpiredAndNoRows() {
        login()
        // The server forgets the user just added, so the token GlobalInstance still holds is
        // refused.
        TestSupport.server.reset()
        val screen = open()
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.token_expired) }
        assertTrue(screen.friends.isEmpty())
    }
}

