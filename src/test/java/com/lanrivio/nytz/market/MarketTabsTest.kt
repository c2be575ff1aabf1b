/*
 * Opens each market-review tab fragment in a host activity and checks its controls. These are the
 * home chart and nav card, the add dialog, the second tab's flipping cards, the third tab's links
 * and guest id, and the sub-fragment's banner, card and shuffle modes. forth() hosts
 * ForthSubFragment with the arguments newInstance builds for a TabData of the given type, so the
 * type picks which mode is shown. Started activities are taken from the shadow's queue and, where
 * needed, launched to check what they show.
 */
package com.lanrivio.nytz.market

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanrivio.nytz.R
import com.lanrivio.nytz.TestSupport
import com.lanrivio.nytz.screen
import com.lanrivio.nytz.business.market.fakeshell.AboutUsActivity
import com.lanrivio.nytz.business.market.fakeshell.ForthSubFragment
import com.lanrivio.nytz.business.market.fakeshell.HomesFragment
import com.lanrivio.nytz.business.market.fakeshell.MarketImageActivity
import com.lanrivio.nytz.business.market.fakeshell.MineAgreementActivity
import com.lanrivio.nytz.business.market.fakeshell.SecondFragment
import com.lanrivio.nytz.business.market.fakeshell.SuggestActivity
import com.lanrivio.nytz.business.market.fakeshell.TabData
import com.lanrivio.nytz.business.market.fakeshell.ThirdFragment
import com.lanrivio.nytz.business.market.fakeshell.util.ColumnViews
import agreement.AgreementLinks
import content.ContentSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The market-review tabs: each opens, and its controls do their jobs. */
@RunWith(RobolectricTestRunner::class)
class MarketTabsTest {

    @Before
    fun setUp() = TestSupport.freshApp()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The tests below use type 1 for the banner, 2 for the card and 3 for the shuffle view.
     */
    private fun forth(type: Int) = TestSupport.host(ForthSubFragment::class.java, ForthSubFragment.newInstance(TabData("", type)).arguments)

    @Test
    fun homesShowsChartAndListAndOpensTheNavCard() {
        val activity = TestSupport.host(HomesFragment::class.java)
        val chart = activity.findViewById<LinearLayout>(R.id.leftLayout).getChildAt(0) as ColumnViews
        // The chart is laid out at 800 by 400 before computing, since the expected y is derived
        // from the view's height.
        chart.layout(0, 0, 800, 400)
        // With height 400, a value of 0 maps to 400 minus twice the margin; a margin of 20 gives
        // 360.
        chart.computeLayout()
        // a bar of 0 stands on the bars' base, above the labels, not below it
        assertEquals(400f - 2 * chart.margin, chart.valueToY(0))
        // The ad list starts with 2 items, and the add-dialog test expects that count to stay at
        // 2.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.adTab).adapter!!.itemCount)

        activity.findViewById<View>(R.id.adTabNav).performClick()
        // 100 ms lets the fragment transaction run and the container become visible.
        idle(100)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fragmentContainer).visibility)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is SecondFragment)
    }

    @Test
    fun addDialogRefusesAnEmptyRemarkAndOneThePatternRejects() {
        val activity = TestSupport.host(HomesFragment::class.java)
        activity.findViewById<View>(R.id.add).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val remark = dialog.findViewById<EditText>(R.id.searchBy)

        // the pattern is hidden (empty): it accepts only the empty remark, which the dialog refuses first
        for ((text, toasts) in listOf("a remark" to 1, "" to 2)) {
            // A non-empty remark fails the pattern and gives one toast. The empty remark is then
            // refused for being empty, making 2 toasts in all, and the list keeps its 2 items both
            // times.
            remark.setText(text)
            dialog.findViewById<View>(R.id.addIcon).performClick()
            idle(10)
            assertTrue(dialog.isShowing)
            assertEquals(2, activity.findViewById<RecyclerView>(R.id.adTab).adapter!!.itemCount)
            assertEquals(toasts, ShadowToast.shownToastCount())
        }
    }

    @Test
    fun secondFlipsACardAndItsBadgeOpensTheImage() {
        val activity = TestSupport.host(SecondFragment::class.java)
        activity.findViewById<View>(R.id.second_icon1).performClick()
        // 700 ms covers the flip, after which card 1 is invisible and card 5 is visible.
        idle(700)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.second_card1).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.second_card5).visibility)

        activity.findViewById<View>(R.id.second_badge1).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MarketImageActivity::class.java.name, intent.component!!.className)
        // The badge opens one of the first badge items' images, whose url is passed as the string
        // extra.
        assertTrue(intent.getStringExtra("") in ContentSource.firstBadgeItems().map { it.imageUrl() })
        // Launching with that intent checks that the activity accepts the url and stays open.
        assertFalse(TestSupport.launch(MarketImageActivity::class.java, intent).get().isFinishing)
    }

    @Test
    fun thirdOpensAboutAgreementAndFeedback() {
        val activity = TestSupport.host(ThirdFragment::class.java)
        // Items 1, 2 and 6 are clicked in order, and each click's intent is taken from the queue
        // at once, so the list lines up with the expected classes.
        val started = listOf(R.id.third_item1, R.id.third_item2, R.id.third_item6).map {
            activity.findViewById<View>(it).performClick()
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(
            listOf(AboutUsActivity::class.java.name, MineAgreementActivity::class.java.name, SuggestActivity::class.java.name),
            started.map { it.component!!.className })

        val about = TestSupport.launch(AboutUsActivity::class.java, started[0]).get()
        // The about page shows the user agreement url among its texts, and the agreement page
        // loads that same url in its web view.
        assertTrue(TestSupport.texts(about.window.decorView).contains(AgreementLinks.userAgreementUrl()))
        val agreement = TestSupport.launch(MineAgreementActivity::class.java, started[1]).get()
        assertEquals(AgreementLinks.userAgreementUrl(), shadowOf(agreement.binding.webView).lastLoadedUrl)
    }

    @Test
    fun thirdKeepsTheGuestIdItMade() {
        val host = TestSupport.host(ThirdFragment::class.java)
        // textView3 carries the label_text id, so the binding field and that id refer to the same
        // view.
        assertEquals(R.id.label_text, host.screen<ThirdFragment>()!!.binding.textView3.id)
        val first = TestSupport.texts(host.findViewById(R.id.third_text2))
        // The guest id has seven digits. A second host shows the same text, so the id is kept
        // rather than made again for each screen.
        assertTrue(first.single().matches(Regex("\\d{7}")))
        assertEquals(first, TestSupport.texts(TestSupport.host(ThirdFragment::class.java).findViewById(R.id.third_text2)))
    }

    @Test
    fun bannerPageOpensTheImage() {
        val activity = forth(1)
        val pager = activity.findViewById<View>(R.id.bannerViewPager) as android.view.ViewGroup
        val pages = pager.getChildAt(0) as RecyclerView
        // The pager's first child is its inner RecyclerView, and 10 ms lets it bind its two pages.
        idle(10)
        assertEquals(2, pages.adapter!!.itemCount)
        pages.getChildAt(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MarketImageActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getStringExtra("") in ContentSource.bannerImages().map { it.imageUrl() })
    }

    @Test
    fun cardArrowCollapsesAndExpands() {
        val activity = forth(2)
        val arrow = activity.findViewById<View>(R.id.first_arrow)
        val card = activity.findViewById<View>(R.id.first_card)
        arrow.performClick()
        // 400 ms per click lets each collapse or expand finish; after expanding, the card's alpha
        // is back at 1.
        idle(400)
        assertEquals(View.GONE, card.visibility)
        arrow.performClick()
        idle(400)
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals(1f, card.alpha)
    }

    @Test
    fun shuffleShowsATextEntry() {
        val activity = forth(3)
        activity.findViewById<View>(R.id.actionButton).performClick()
        val caption = activity.findViewById<android.widget.TextView>(R.id.textView72).text.toString()
        // The caption matches exactly one entry. The body shows that entry's first line one
        // character per line, so "abc" appears as "a\nb\nc".
        val entry = ContentSource.textEntries().single { it.caption() == caption }
        assertEquals(entry.firstLine().toCharArray().joinToString("\n"), activity.findViewById<android.widget.TextView>(R.id.textView70).text.toString())
    }
}
