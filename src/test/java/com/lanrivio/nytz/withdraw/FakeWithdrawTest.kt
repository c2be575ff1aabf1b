/*
 * Tests two withdraw-list fragments that share FragmentFakeWithdrawBinding. Each is hosted with a
 * comma-separated id list under its own argument key. open hosts a page and returns its binding,
 * texts reads one text view from every laid-out row, and idle moves the main looper on one second
 * at a time. Both lists turn ids into amounts and have a record link. The video-group version also
 * has a long-press pop-up whose delete removes the row and stores the remaining ids.
 */
package com.lanrivio.nytz.withdraw

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.share.CoreMMKV
import com.lanrivio.nytz.R
import com.lanrivio.nytz.TestSupport
import com.lanrivio.nytz.business.withdraw.WithdrawRecordFragment
import com.lanrivio.nytz.databinding.FragmentFakeWithdrawBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.lanrivio.nytz.business.videogroup.FakeWithdrawFragment as VideoFakeWithdraw
import com.lanrivio.nytz.business.withdraw.FakeWithdrawFragment as FakeWithdraw

/** The two fake withdraw lists: rows from their argument, the long-press pop-up and its delete, the record link. */
@RunWith(RobolectricTestRunner::class)
class FakeWithdrawTest {
    private lateinit var activity: NoBindActivity

    @Before
    fun setUp() = TestSupport.freshApp()

    /**
     * Hosts [fragment] with [key] set to [ids] and returns the binding of the last fragment added,
     * which is the hosted page.
     */
    private fun open(fragment: Class<out androidx.fragment.app.Fragment>, key: String, ids: String): FragmentFakeWithdrawBinding {
        activity = TestSupport.host(fragment, Bundle().apply { putString(key, ids) })
        TestSupport.waitUntil { true }
        val page = activity.supportFragmentManager.fragments.last() as com.dreamlin.base.ui.BaseFragment<*>
        return page.binding as FragmentFakeWithdrawBinding
    }

    /**
     * Reads only the rows the RecyclerView has laid out as children.
     */
    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun eachVersionListsTheIdsOfItsArgument() {
        // Ids 3 and 5 become 0.03 and 0.05 and the non-numeric x becomes 0.00, so each id is shown
        // as hundredths.
        val cash = listOf("0.03", "0.00", "0.05")
        var ui = open(FakeWithdraw::class.java, FakeWithdraw.ARG_ID_LIST, "3,x,5")
        assertEquals(cash, texts(ui.recyclerView, R.id.item_money))
        // Each version uses its own key and row view id but gives the same amounts.
        ui = open(VideoFakeWithdraw::class.java, VideoFakeWithdraw.ARG_ITEM_IDS, "3,x,5")
        assertEquals(cash, texts(ui.rvRecords, R.id.tvWithdrawnAmount))
    }

    @Test
    fun longPressShowsTheImageAndATapHidesIt() {
        val ui = open(VideoFakeWithdraw::class.java, VideoFakeWithdraw.ARG_ITEM_IDS, "3,x,5")
        // Long-pressing the middle row, the one for x, shows the pop-up image.
        ui.rvRecords.getChildAt(1).performLongClick()
        idle()
        assertEquals(View.VISIBLE, ui.ivImage.visibility)
        ui.ivImage.performClick()
        idle()
        // A tap hides the image as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, ui.ivImage.visibility)
    }

    @Test
    fun deleteRemovesThePressedRowAndStoresTheRest() {
        val ui = open(VideoFakeWithdraw::class.java, VideoFakeWithdraw.ARG_ITEM_IDS, "3,x,5")
        ui.rvRecords.getChildAt(1).performLongClick()
        idle()
        // Delete removes the row that was long-pressed.
        ui.ivDelete.performClick()
        idle()
        assertEquals(listOf("0.03", "0.05"), texts(ui.rvRecords, R.id.tvWithdrawnAmount))
        // The remaining ids are stored joined by commas, in the order shown.
        assertEquals("3,5", CoreMMKV.mmkv.decodeString("", null))
    }

    @Test
    fun backClosesTheList() {
        // A single id is enough for the list to show.
        val ui = open(VideoFakeWithdraw::class.java, VideoFakeWithdraw.ARG_ITEM_IDS, "1")
        ui.btnBack.performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachVersionsRecordLinkOpensTheRecords() {
        // Each pass hosts a new activity, and open sets activity to it.
        for ((fragment, key) in listOf(FakeWithdraw::class.java to FakeWithdraw.ARG_ID_LIST,
                VideoFakeWithdraw::class.java to VideoFakeWithdraw.ARG_ITEM_IDS)) {
            open(fragment, key, "1").tvRecords.performClick()
            idle()
            // The records page is the last fragment added to the host.
            assertEquals(WithdrawRecordFragment::class.java, activity.supportFragmentManager.fragments.last().javaClass)
        }
    }
}
