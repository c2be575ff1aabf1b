/*
 * Shows a list of integer entries, read once from a comma-separated fragment argument, as rows of
 * a withdrawal-record list where each row's amount is the entry formatted as cash. initData parses
 * the argument into ids, gives that list to the adapter, then scrolls to the last row. Back views
 * pop the fragment, and record views open WithdrawRecordFragment.
 */
package com.lanrivio.nytz.business.withdraw

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dreamlin.base.adapter.BaseAdapter
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.utils.SpanUtils
import com.lanrivio.nytz.R
import com.lanrivio.nytz.databinding.FragmentFakeWithdrawBinding
import decoder.StringDecoder
import analytics.AnalyticsTracker
import util.MoneyFormatter

class FakeWithdrawFragment : BaseFragment<FragmentFakeWithdrawBinding>() {

    companion object {
        @JvmField
        val ARG_ID_LIST = StringDecoder.decode("", "")
    }

    /**
     * Parsed entries in argument order, filled only in initData. For example, "5,x,7" gives 5, 0,
     * 7.
     */
    private val ids: MutableList<Int> = mutableListOf()
    /**
     * Built in initData, so it must not be touched before initData runs.
     */
    private lateinit var adapter: BaseAdapter<Int>

    override fun getLayoutId(): Int = R.layout.fragment_fake_withdraw

    override fun initData() {
        AnalyticsTracker.track(StringDecoder.decode("", ""))
        val ui = binding
        // The argument is a comma-separated list (empty: no entries); entries that are not numbers count as 0
        arguments?.getString(ARG_ID_LIST, "")?.takeIf { it.isNotEmpty() }?.split(',')?.forEach { idStr ->
            ids.add(idStr.toIntOrNull() ?: 0)
        }


        // The click goes to onViewClick below, which acts only on the ids it matches.
        ui.tvRecord.setOnClickListener(this)

        ui.recyclerView.setHasFixedSize(true)
        ui.recyclerView.layoutManager = LinearLayoutManager(context)
        // Each row's money text is a decoded prefix at size 26 followed by the entry as cash at
        // size 40. The id and status texts each join two decoded strings, with black applied to
        // the second span.
        adapter = BaseAdapter<Int>(R.layout.item_withdraw_record)
            .apply {
                setItems(ids)
                setOnBind { holder, item ->
                    val money = holder.getView<TextView>(R.id.item_money)
                    val id = holder.getView<TextView>(R.id.item_rec_id)
                    val status = holder.getView<TextView>(R.id.item_rec_status)

                    SpanUtils.with(money)
                        .append(StringDecoder.decode("", ""))
                        .setFontSize(26, true)
                        .append(MoneyFormatter.formatCash(item))
                        .setFontSize(40, true)
                        .create()

                    SpanUtils.with(id)
                        .append(StringDecoder.decode("", ""))
                        .append(StringDecoder.decode("", ""))
                        .setForegroundColor(Color.BLACK)
                        .create()

                    SpanUtils.with(status)
                        .append(StringDecoder.decode("", ""))
                        .append(StringDecoder.decode("", ""))
                        .setForegroundColor(Color.BLACK)
                        .create()
                }
            }
        ui.recyclerView.adapter = adapter
        // Moves to the last row, for example position 4 when there are 5 entries.
        ui.recyclerView.scrollToPosition(ids.size - 1)
        refreshData()
    }

    private fun refreshData() {

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            // Record ids push WithdrawRecordFragment, keyed by its class name.
            R.id.back, R.id.rec_back -> popBack()
            R.id.rec, R.id.tvRecords -> startFragment(WithdrawRecordFragment::class.java.name, { WithdrawRecordFragment() })
        }
    }
}
