/*
 * Shows the user's withdrawal history in a pull-to-refresh list backed by WithdrawViewModel.
 * initViews sets up the toolbar, the list adapter and the refresh listener, then starts observing
 * recordsLive and requests the first load; each pull-to-refresh calls loadRecords again. Each
 * emitted list either appends to or replaces the fragment's records list, depending on the refresh
 * layout's state. bindRecord renders each item's amount and creation time.
 */
package com.lanrivio.nytz.business.withdraw

import analytics.AnalyticsTracker
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dreamlin.base.adapter.BaseAdapter
import com.dreamlin.base.ui.VMFragment
import com.lanrivio.nytz.R
import com.lanrivio.nytz.databinding.FragmentWithdrawRecordBinding
import com.lanrivio.nytz.entity.WithdrawRecord
import com.scwang.smart.refresh.layout.constant.RefreshState
import decoder.StringDecoder
import java.math.RoundingMode
import java.text.DecimalFormat

class WithdrawRecordFragment : VMFragment<FragmentWithdrawRecordBinding, WithdrawViewModel>() {

    val records = mutableListOf<WithdrawRecord>()
    private val format = DecimalFormat(StringDecoder.decode("", "")).apply {
        roundingMode = RoundingMode.HALF_DOWN
    }

    lateinit var adapter: BaseAdapter<WithdrawRecord>

    override fun getLayoutId(): Int = R.layout.fragment_withdraw_record

    override fun getViewModelClass(): Class<WithdrawViewModel> = WithdrawViewModel::class.java

    override fun initViews() {
        AnalyticsTracker.track(StringDecoder.decode("", ""))
        binding.apply {
            toolbar.title.text = getString(R.string.title_withdraw_record)
            toolbar.back.setOnClickListener(this@WithdrawRecordFragment)
            recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@WithdrawRecordFragment.context)
                adapter = BaseAdapter<WithdrawRecord>(R.layout.item_withdraw_record).apply {
                    setItems(records)
                    setOnBind(this@WithdrawRecordFragment::bindRecord)
                    // Inside recyclerView.apply the bare name adapter refers to the RecyclerView's
                    // property, so the fragment's lateinit field is set explicitly here;
                    // observeRecords needs it to send change notifications.
                    this@WithdrawRecordFragment.adapter = this
                }
            }
            refreshLayout.setOnRefreshListener {
                this@WithdrawRecordFragment.viewModel.loadRecords()
            }
            refreshLayout.setEnableLoadMore(false)
        }
        observeRecords()
        viewModel.loadRecords()
    }

    fun bindRecord(holder: BaseAdapter.BaseViewHolder<WithdrawRecord>, withdrawRecord: WithdrawRecord) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvState = holder.getView<TextView>(R.id.tv_state)

        val total = withdrawRecord.amount
        total?.let {
            val r = total.toInt()
            // Amounts are in hundredths: an amount of 1250 becomes 12.5, which is formatted with
            // the view model's amountFormat and given a leading plus sign.
            val totalText = "+${viewModel.amountFormat.format(r / 100.0f)}"
            tvState?.text = totalText
        }

        val createTime = withdrawRecord.createTime
        if (createTime != null && tvTitle != null) {
            try {
                // Only the first piece of the split is shown; any exception here is printed and
                // leaves the title unchanged.
                val split = createTime.split(*charArrayOf())
                tvTitle.text = split[0]
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    // Loading appends the next page; any other state replaces the whole list.
    fun observeRecords() {
        viewModel.recordsLive.observe(this) {
            when (binding.refreshLayout.state) {
                RefreshState.Loading -> {
                    if (it.isNotEmpty()) {
                        val preLen = records.size
                        records.addAll(it)
                        // Notifies only the appended range: with 20 existing rows and 10 new ones,
                        // positions 20 to 29 are inserted.
                        adapter.notifyItemRangeInserted(preLen, it.size)
                    }
                    binding.refreshLayout.finishLoadMore(100)
                }
                else -> {
                    // An empty result clears any old rows and shows the empty view; a non-empty
                    // one hides the view with INVISIBLE and replaces every row.
                    if (it.isEmpty()) {
                        binding.emptyView.visibility = View.VISIBLE
                        records.clear()
                        adapter.notifyDataSetChanged()
                    } else {
                        binding.emptyView.visibility = View.INVISIBLE
                        records.clear()
                        records.addAll(it)
                        adapter.notifyDataSetChanged()
                    }
                    // The first load from initViews is not a pull-to-refresh, so finishRefresh is
                    // called only while the layout is actually refreshing.
                    if (binding.refreshLayout.state == RefreshState.Refreshing) {
                        binding.refreshLayout.finishRefresh(100)
                    }
                }
            }
        }
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            // Clicks on any of these three views close the screen; initViews attaches a click
            // listener only to back.
            R.id.back,
            R.id.container,
            R.id.toolbar -> popBack()
        }
    }
}
