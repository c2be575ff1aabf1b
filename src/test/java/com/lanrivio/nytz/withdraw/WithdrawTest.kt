/*
 * Tests the withdraw page and the records page against the test server. Each test's user is seeded
 * by WithdrawRoutes and its token set as the session. open hosts the page and waits for the two
 * products, select taps a product after the fast-click interval has passed, and withdraw taps the
 * button and runs the due messages. The tests cover the balance and product amounts, refusals on
 * the page for no selection or a product dearer than the balance, a refusal by the server, and a
 * successful withdrawal that updates the balance and the records. They also cover the records
 * page's empty view and its refresh.
 */
package com.lanrivio.nytz.withdraw

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dreamlin.base.ui.NoBindActivity
import com.lanrivio.nytz.R
import com.lanrivio.nytz.TestSupport
import com.lanrivio.nytz.business.withdraw.WithdrawFragment
import com.lanrivio.nytz.business.withdraw.WithdrawRecordFragment
import com.lanrivio.nytz.business.withdraw.WithdrawViewModel
import com.lanrivio.nytz.global.GlobalInstance
import com.lanrivio.nytz.stub.StubServer
import com.lanrivio.nytz.stub.WithdrawRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The withdraw page and the records page against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    private lateinit var user: StubServer.User
    private lateinit var activity: NoBindActivity
    private lateinit var page: WithdrawFragment

    @Before
    fun setUp() {
        TestSupport.freshApp()
        user = TestSupport.server.addUser("u")
        // Seeds a balance of 5000 and products of 1000 and 8000; the page shows these products as
        // 0.10 and 0.80, and withdrawing the first lowers the balance to 4000.
        WithdrawRoutes.seed(user, 5000, 1000, 8000)
        GlobalInstance.authorization = "Bearer ${user.token}"
    }

    private fun open() {
        activity = TestSupport.host(WithdrawFragment::class.java)
        page = activity.supportFragmentManager.fragments.last() as WithdrawFragment
        // The products arrive from the server, so open waits until both rows are laid out.
        TestSupport.waitUntil { products().size == 2 }
    }

    /**
     * Reads the amount text of each laid-out product row.
     */
    private fun products(): List<TextView> = page.binding.recyclerView.let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById(R.id.item_money) }
    }

    /**
     * The balance is shown in emptyText.
     */
    private fun balance() = page.binding.emptyText.text.toString()

    private fun select(position: Int) {
        // the page drops a tap that follows the last one within the fast-click interval
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.binding.recyclerView.getChildAt(position).performClick()
        TestSupport.waitUntil { true }
    }

    private fun withdraw() {
        page.binding.btnWithdraw.performClick()
        // Runs the due messages; any request this starts completes later, and the tests wait for
        // its result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun records(): RecyclerView {
        // The records page is the last fragment added.
        val fragment = activity.supportFragmentManager.fragments.last() as WithdrawRecordFragment
        return fragment.binding.recyclerView
    }

    @Test
    fun balanceAndProductsShow() {
        open()
        assertEquals("5000", balance())
        assertEquals(listOf("0.10", "0.80"), products().map { it.text.toString() })
    }

    @Test
    fun productDearerThanBalanceToastsAndSendsNothing() {
        open()
        // Product 1 costs 8000, more than the 5000 balance.
        select(1)
        val sent = TestSupport.server.requestCount()
        withdraw()
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(sent, TestSupport.server.requestCount())
        // The server's balance is unchanged.
        assertEquals(5000, WithdrawRoutes.balance(user))
    }

    @Test
    fun withdrawLowersBalanceAndIsRecorded() {
        open()
        select(0)
        withdraw()
        // Waits for the page to show the lowered balance.
        TestSupport.waitUntil { balance() == "4000" }
        assertEquals(4000, WithdrawRoutes.balance(user))
        // the withdrawal's answer is the records' page, with the new one
        assertEquals(1, page.viewModel.recordCountLive.value)

        // Opens the records page.
        page.binding.tvRecord.performClick()
        TestSupport.waitUntil { records().childCount == 1 }
        val row = records().getChildAt(0)
        // The expected amount uses the view model's own formatter on 10/100, the same 0.10 the
        // product shows.
        val amount = WithdrawViewModel().amountFormat.format(10 / 100.0f)
        assertEquals("+$amount", row.findViewById<TextView>(R.id.tv_state).text.toString())
        // The row title is a yyyy-MM-dd HH:mm:ss timestamp.
        assertTrue(row.findViewById<TextView>(R.id.tv_title).text.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
    }

    @Test
    fun withdrawWithNoneSelectedToasts() {
        open()
        val sent = TestSupport.server.requestCount()
        // With no product selected, the page toasts and sends nothing.
        withdraw()
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(sent, TestSupport.server.requestCount())
    }

    @Test
    fun selectionMovesAndLooksApart() {
        open()
        // The text color of a product that is not selected.
        val normal = products()[0].currentTextColor
        select(0)
        assertNotEquals(normal, products()[0].currentTextColor)
        select(1)
        // Selecting another product moves the highlight and gives the first product back its
        // normal color.
        assertEquals(normal, products()[0].currentTextColor)
        assertNotEquals(normal, products()[1].currentTextColor)
    }

    @Test
    fun refusedWithdrawShowsServerFailureAndKeepsBalance() {
        open()
        // The server's balance drops to 500 after the page has shown 5000, so the page allows the
        // 1000 product and the server refuses it.
        WithdrawRoutes.seed(user, 500, 1000, 8000)
        select(0)
        withdraw()
        TestSupport.waitUntil { ShadowToast.shownToastCount() == 1 }
        assertEquals("balance too low", ShadowToast.getTextOfLatestToast())
        // The page keeps showing the balance it had.
        assertEquals("5000", balance())
    }

    @Test
    fun noRecordsShowsEmptyViewAndRefreshReloads() {
        activity = TestSupport.host(WithdrawRecordFragment::class.java)
        val fragment = activity.supportFragmentManager.fragments.last() as WithdrawRecordFragment
        // A new user has no records, so the empty view shows.
        TestSupport.waitUntil { fragment.binding.emptyView.visibility == View.VISIBLE }
        assertEquals(0, records().childCount)

        // a withdrawal made meanwhile shows after a refresh
        WithdrawViewModel().withdraw(1)
        // Waits for the server's balance to reach 4000 before refreshing, so the new record
        // exists.
        TestSupport.waitUntil { WithdrawRoutes.balance(user) == 4000 }
        // autoRefresh runs the list's refresh, which loads the records again.
        fragment.binding.refreshLayout.autoRefresh()
        TestSupport.waitUntil { records().childCount == 1 }
        // Once a record shows, the empty view is INVISIBLE.
        assertEquals(View.INVISIBLE, fragment.binding.emptyView.visibility)
    }

    @Test
    fun backLeaves() {
        open()
        // Back in the title bar finishes the host.
        page.binding.titleBar.ivBack.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
