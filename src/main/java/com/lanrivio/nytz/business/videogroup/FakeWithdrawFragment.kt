/*
 * Shows a list of integer amounts parsed from a comma-separated fragment argument. Each row is
 * drawn with styled text spans and a check icon whose visibility follows a boolean read from MMKV.
 * Long-pressing a row records its layout position and grows ivImage in at that row's vertical
 * screen position; any scroll or a tap on ivImage shrinks and hides it again. Tapping ivDelete
 * removes the recorded row from itemIds, refreshes the adapter, writes the remaining amounts back
 * to MMKV as a comma-joined string and resets the selection to -1.
 */
package com.lanrivio.nytz.business.videogroup

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dreamlin.base.adapter.BaseAdapter
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.extension.view.invisible
import com.dreamlin.extension.view.visible
import com.dreamlin.utils.SpanUtils
import com.dreamlin.widget.radius.RadiusImageView
import com.lanrivio.nytz.R
import com.lanrivio.nytz.business.withdraw.WithdrawRecordFragment
import com.lanrivio.nytz.databinding.FragmentFakeWithdrawBinding
import decoder.StringDecoder
import analytics.AnalyticsTracker
import util.MoneyFormatter

class FakeWithdrawFragment : BaseFragment<FragmentFakeWithdrawBinding>() {

    companion object {
        /**
         * Argument key under which initViews looks for the comma-separated amount string.
         */
        val ARG_ITEM_IDS = StringDecoder.decode("", "")
    }

    /**
     * Amounts shown by the adapter, in argument order; onClick removes entries from it on delete.
     */
    private val itemIds = mutableListOf<Int>()
    /**
     * Layout position of the last long-pressed row, or -1 when no row is chosen.
     */
    private var selectedPosition : Int = -1
    private lateinit var adapter: BaseAdapter<Int>
    init {
        selectedPosition = -1

    }

    fun afterInit() { }


    override fun getLayoutId() = R.layout.fragment_fake_withdraw


    override fun initViews() {
        AnalyticsTracker.track(StringDecoder.decode("", ""))
        binding.apply {
            // A missing or empty argument leaves the list empty, and a piece that is not a number
            // becomes 0, so "5,x,12" gives [5, 0, 12].
            arguments?.getString(ARG_ITEM_IDS, "")?.takeIf { it.isNotEmpty() }?.split(',')?.forEach {
                itemIds.add(it.toIntOrNull() ?: 0)
            }

            // 点击事件
            btnBack.setOnClickListener(this@FakeWithdrawFragment)
            ivImage.setOnClickListener(this@FakeWithdrawFragment)
            tvRecords.setOnClickListener(this@FakeWithdrawFragment)
            ivDelete.setOnClickListener(this@FakeWithdrawFragment)

            rvRecords.setHasFixedSize(true)
            rvRecords.layoutManager = LinearLayoutManager(context)
            adapter = BaseAdapter<Int>(R.layout.item_fake_withdraw_record).apply {
                setItems(itemIds)
                setOnBind { holder, amount ->
                    bindItem(holder, amount)
                }
            }

            rvRecords.adapter = adapter
            // Opens the list at its last row.
            rvRecords.scrollToPosition(itemIds.size -1)

            // Any scroll at all dismisses the enlarged image.
            rvRecords.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    animateHideImage()
                }
            })
        }

        afterInit()
    }

    /**
     * Joins [5, 12] into "5,12," and then trims the trailing comma to "5,12", the same format that
     * initViews splits; an empty list is stored as an empty string.
     */
    private fun saveItemIds() {
        var str = ""
        itemIds.forEach {
            str += it
            str += ","
        }
        if (str.endsWith(',')) {
            str = str.substring(0, str.length - 1)
        }
        CoreMMKV.mmkv.encode(StringDecoder.decode("", ""), str)
    }

    private fun bindItem(holder: BaseAdapter.BaseViewHolder<Int>, amount: Int) {
        val tvWithdrawnAmount = holder.getView<TextView>(R.id.tvWithdrawnAmount)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvTime = holder.getView<TextView>(R.id.tvTime)

        val ivCheck = holder.getView<RadiusImageView>(R.id.ivCheck)
        // The flag is read on every bind and does not depend on the row, so all rows show the same
        // check state and time text.
        val isChecked = CoreMMKV.mmkv.decodeBool(StringDecoder.decode("", ""), false)
        val datetime = if (isChecked) {
            ivCheck?.visibility = View.VISIBLE
            StringDecoder.decode("", "")
        } else {
            ivCheck?.visibility = View.INVISIBLE
            StringDecoder.decode("", "")
        }

        // SpanUtils applies each size to the text appended just before it, so the prefix is set at
        // 26 and the formatted amount at 40.
        SpanUtils.with(tvWithdrawnAmount).apply {
            append(StringDecoder.decode("", ""))
            setFontSize(26, true)
            append(MoneyFormatter.formatCash(amount))
            setFontSize(40, true)
            create()
        }
        SpanUtils.with(tvTitle).apply {
            append(StringDecoder.decode("", ""))
            append(StringDecoder.decode("", ""))
            setForegroundColor(Color.BLACK)
            create()
        }
        SpanUtils.with(tvTime).apply {
            append(StringDecoder.decode("", ""))
            append(datetime)
            setForegroundColor(Color.BLACK)
            create()
        }

        // The listener is set again on each bind so that the holder it captures matches the row
        // being drawn.
        holder.itemView.setOnLongClickListener {
            handleItemLongClick(holder, it)
        }
    }

    
    private fun animateHideImage() {
        // Returns early when the image is already hidden, so the shrink animation and its end
        // action do not run again on every scroll event.
        if (binding.ivImage.visibility == View.INVISIBLE) return
        binding.ivImage.animate()
            .scaleX(0.2f)
            .scaleY(0.2f)
            .alpha(0.3f)
            .withEndAction { hideImage() }
            .start()
    }

    private fun animateShowImage(view: View) {
        // Only the vertical coordinate, location[1], is used, placing the image at the row's
        // height on screen.
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        // 重置初始状态
        binding.ivImage.apply {
            // Starts from the same shrunken, faded state that animateHideImage ends in, so showing
            // and hiding mirror each other.
            translationY = location[1].toFloat()
            scaleX = 0.2f
            scaleY = 0.2f
            alpha = 0.3f
        }

        // 动画效果
        binding.ivImage.animate()
            .scaleX(1.0f)
            .scaleY(1.0f)
            .alpha(1.0f)
            .withStartAction { revealImage() }
            .start()

    }

    private fun revealImage() {
        binding.ivImage.visible()
    }

    private fun hideImage() {
        binding.ivImage.invisible()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun handleItemLongClick(holder: BaseAdapter.BaseViewHolder<Int>, view: View): Boolean {
        // layoutPosition is the row's current place in the list, which is what removeAt needs
        // later.
        selectedPosition = holder.layoutPosition
        animateShowImage(view)
        // Returning true consumes the long press.
        return true
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id) {
            R.id.btnBack, R.id.btnWithdraw , R.id.tvWithdraw -> popBack()
            R.id.ivImage -> animateHideImage()
            R.id.tvRecords -> startFragment(WithdrawRecordFragment::class.java.name, { WithdrawRecordFragment() })
            R.id.ivDelete -> {
                val currSize = itemIds.size
                selectedPosition.let {
                    // A position of -1 or one outside the list skips the removal, but saving and
                    // the reset below still run.
                    if (it < 0 || it >= currSize) return@let
                    itemIds.removeAt(it)
                    adapter.notifyDataSetChanged()
            }
                // Persists whatever is left, so a deleted row does not come back the next time the
                // list is read from storage.
                saveItemIds()
                selectedPosition = -1
            }
        }
    }



}
