/*
 * Lets the user pick one product from a three-column grid and request a withdrawal for it,
 * checking the balance first. The view model's withdrawDataLive supplies both the balance and the
 * product list. onResume asks for a reload, so the data refreshes each time the screen comes back.
 * Selection lives in two places that selectProduct keeps in step: the selected flag on each
 * Product, which bindProduct turns into background and text color, and selectedPosition, which the
 * withdraw button reads.
 */
package com.lanrivio.nytz.business.withdraw

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.dreamlin.base.adapter.BaseAdapter
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.common.ClickUtils
import com.dreamlin.utils.SpanUtils
import com.dreamlin.utils.Toast
import com.lanrivio.nytz.R
import com.lanrivio.nytz.databinding.FragmentWithdrawBinding
import com.lanrivio.nytz.entity.Product
import decoder.StringDecoder
import analytics.AnalyticsTracker
import util.MoneyFormatter
import util.AmountFormatter
import util.ClickExt

class WithdrawFragment : VMFragment<FragmentWithdrawBinding, WithdrawViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_withdraw

    override fun getViewModelClass(): Class<WithdrawViewModel> = WithdrawViewModel::class.java

    /**
     * Set from data.amount and 0 until data arrives. Until then, any product with positive gold
     * fails the balance check.
     */
    private var balance = 0
    private val products = mutableListOf<Product>()
    /**
     * Index into products, or -1 for none. It is compared against the current products.size
     * wherever it is used.
     */
    private var selectedPosition = -1

    private lateinit var productAdapter: BaseAdapter<Product>

    /**
     * Lazy, so requireContext runs only on the first bind, when the fragment is attached.
     */
    private val selectedTextColor by lazy { requireContext().getColor(R.color.white) }
    private val normalTextColor by lazy { requireContext().getColor(R.color.text_primary) }

    override fun initData() {
        AnalyticsTracker.track(StringDecoder.decode("", ""))
        val ui = binding
        ui.titleBar.tvTitle.text = getString(R.string.withdraw)
        with(ClickExt) {
            ui.titleBar.ivBack.setOnSingleClick(isShared = false) {
                popBack()
            }
        }
        // Assigning flags replaces all paint flags with the underline flag alone.
        ui.tvRecord.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        ui.tvRecord.setOnClickListener(this)
        ui.btnWithdraw.setOnClickListener(this)

        ui.recyclerView.layoutManager = GridLayoutManager(context, 3)
        productAdapter = BaseAdapter<Product>(R.layout.item_withdraw_product)
            .apply {
                setItems(products)
                setOnBind { holder, item ->
                    bindProduct(holder, item)
                }
                // Item clicks go to selectProduct, which drops fast repeats.
                setOnItemClick { position, view, product ->
                    selectProduct(position, view, product)
                }
            }
        ui.recyclerView.adapter = productAdapter
        observeData()
    }

    private fun bindProduct(
        holder: BaseAdapter.BaseViewHolder<Product>,
        item: Product
    ) {
        val money = holder.getView<TextView>(R.id.item_money)
        val gold = item.gold
        // With no gold, the text is not set here, so the view keeps whatever text it already held.
        if (gold != null) {
            val gold_i = gold.toInt()
            SpanUtils.with(money)
                .append(MoneyFormatter.formatGold(gold_i))
                .append(StringDecoder.decode("", ""))
                .create()
        }
        // Both branches run on every bind, so a recycled view never keeps the other state's look.
        if (item.selected) {
            money?.setBackgroundResource(R.drawable.bg_product_selected)
            money?.setTextColor(selectedTextColor)
        } else {
            money?.setBackgroundResource(R.drawable.bg_product_normal)
            money?.setTextColor(normalTextColor)
        }
    }

    private fun observeData() {
        // Observes with the fragment as lifecycle owner. A null amount or a null list leaves the
        // matching state as it was.
        viewModel.withdrawDataLive.observe(this) { data ->
            data.amount?.let { amount ->
                balance = amount.toInt()
                val strAmount = AmountFormatter.format(balance)
                binding.emptyText.text = AmountFormatter.decorate(strAmount, 16)
            }
            // A non-null list replaces products wholesale, and the whole grid is redrawn.
            data.itemList?.let { list ->
                products.clear()
                products.addAll(list)
                productAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Does nothing when the product has no gold. With balance 50 and gold 100, it shows a toast
     * and stops. With balance 150, it sends the product id to the view model.
     */
    private fun requestWithdraw(position: Int) {
        val gold = products[position].gold ?: return
        if (balance < gold.toInt()) {
            Toast.show(StringDecoder.decode("", ""))
            return
        }
        viewModel.withdraw(products[position].id)
    }

    override fun bindViewModel() {
        binding.setViewModel(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the return from the record screen.
        viewModel.loadWithdrawData()
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.back, R.id.rec_back -> popBack()
            R.id.btnWithdraw -> {
                val count = products.size
                // For example, with 6 products, position 5 goes on, while -1 or 6 shows a toast
                // instead.
                if (selectedPosition in 0 until count) {
                    requestWithdraw(position = selectedPosition)
                } else {
                    Toast.show(StringDecoder.decode("", ""))
                }
            }
            // Opens the record screen without adding it to the back stack.
            R.id.binance, R.id.rec -> startFragment(
                WithdrawRecordFragment::class.java.name,
                { WithdrawRecordFragment() },
                addToBackStack = false
            )
        }
    }

    /**
     * For example, with 6 products, selected 2 and a click on 4: row 2 is cleared, row 4 is set,
     * and selectedPosition becomes 4. Only those two rows are redrawn. Fast repeats, out-of-range
     * positions and clicking the already-selected row change nothing.
     */
    private fun selectProduct(position: Int, view: View, product: Product) {
        if (ClickUtils.isFastClick()) return
        val count = products.size
        if (position !in 0 until count || position == selectedPosition) {
            return
        }
        // The old index is cleared only while it is still in range, since the list may have shrunk
        // after it was chosen.
        if (selectedPosition in 0 until count) {
            products[selectedPosition].selected = false
            productAdapter.notifyItemChanged(selectedPosition)
        }
        products[position].selected = true
        productAdapter.notifyItemChanged(position)
        selectedPosition = position
    }
}
