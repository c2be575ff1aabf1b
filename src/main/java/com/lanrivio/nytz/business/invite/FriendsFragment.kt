/*
 * Shows a paged list of friend records in a RecyclerView with pull-to-refresh and load-more, fed
 * by FriendsViewModel. initViews sets up the toolbar, the adapter and the refresh listener, starts
 * observing friendListData, then calls reload to request the first page. Each list emission is
 * either appended, when the refresh layout is in the Loading state, or replaces the whole friends
 * list. friends is handed to the adapter through setItems and is changed in place, each time
 * followed by a matching notify call, so rows are drawn through bindFriend.
 */
package com.lanrivio.nytz.business.invite

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.dreamlin.base.adapter.BaseAdapter
import com.bumptech.glide.Glide
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.common.AlienScreeUtils
import com.dreamlin.extension.showToast
import com.dreamlin.utils.TimeUtils
import com.dreamlin.widget.ItemDecoration
import com.dreamlin.widget.radius.RadiusImageView
import com.lanrivio.nytz.R
import com.lanrivio.nytz.databinding.FragmentFriendsBinding
import com.lanrivio.nytz.entity.FirstFriend
import decoder.StringDecoder
import analytics.AnalyticsTracker
import java.math.RoundingMode
import java.text.DecimalFormat

class FriendsFragment : VMFragment<FragmentFriendsBinding, FriendsViewModel>() {
    lateinit var adapter: BaseAdapter<FirstFriend>
    val friends = mutableListOf<FirstFriend>()
    /**
     * Formats tributeValue in bindFriend with a pattern from StringDecoder, rounding half-down.
     */
    private val tributeFormat = DecimalFormat(StringDecoder.decode("", "")).apply {
        roundingMode = RoundingMode.HALF_DOWN
    }
    private val colorInactive = Color.BLACK
    private val colorActive = Color.BLUE
    override fun getLayoutId(): Int = R.layout.fragment_friends

    override fun getViewModelClass(): Class<FriendsViewModel> =
        FriendsViewModel::class.java

    override fun initViews() {
        AnalyticsTracker.track(StringDecoder.decode("", ""))
        binding.apply {
            activity?.also { act ->
                toolbar.backView.apply {
                    // Move the back view below the top inset of the screen
                    val params = layoutParams as? ConstraintLayout.LayoutParams
                    params?.topMargin = AlienScreeUtils.getStatusBarHeight(act)
                    layoutParams = params
                }
            }
            toolbar.titleView.text = StringDecoder.decode("", "")
            toolbar.backView.setOnClickListener(this@FriendsFragment)

            // The optional argument stored under argNameKey fills firstText; without it the
            // layout's own text stays.
            arguments?.getString(argNameKey)?.let {
                firstText.text = it
            }

            recyclerView.addItemDecoration(ItemDecoration().apply {
                setDividerColor(Color.LTGRAY)
            })

            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(context)

            adapter = BaseAdapter<FirstFriend>(R.layout.item_friend).apply {
                setItems(friends)

                setOnBind(this@FriendsFragment::bindFriend)
            }

            recyclerView.adapter = adapter

            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refresher: RefreshLayout) {
                    // If the view model already reports everything loaded, the footer closes after
                    // 100 ms with a toast and no request is made; otherwise loadMore fetches, and
                    // observeFriends closes the footer when the page arrives.
                    if (this@FriendsFragment.viewModel.allLoadedData.value == true) {
                        this@FriendsFragment.showToast(getString(R.string.no_more_data))
                        refresher.finishLoadMore(100)
                    } else {
                        this@FriendsFragment.viewModel.loadMore()
                    }
                }

                override fun onRefresh(refresher: RefreshLayout) {
                    this@FriendsFragment.viewModel.reload()
                }
            })

            observeFriends()

            // The first load is requested only after the observer is registered, so its result
            // goes through observeFriends.
            this@FriendsFragment.viewModel.reload()
        }
    }

    fun bindFriend(holder: BaseAdapter.BaseViewHolder<FirstFriend>, item: FirstFriend) {
        val avatar = holder.getView<RadiusImageView>(R.id.avatar)
        val status = holder.getView<TextView>(R.id.status)
        val name = holder.getView<TextView>(R.id.name)

        avatar?.also {
            Glide.with(this@FriendsFragment)
                .load(item.prenticeImg)
                .placeholder(R.mipmap.avatar_default)
                .into(it)
        }

        TimeUtils.formatTime(
            item.createTime,
            StringDecoder.decode("", "")
        )?.also {
            holder.setText(R.id.date, it)
        }

        // A null name becomes empty; a name longer than five characters keeps only its first five
        // plus a StringDecoder suffix, so a seven-character name loses its last two.
        var prenticeName = item.prenticeName ?: ""
        if (prenticeName.length > 5) {
            prenticeName = prenticeName.substring(0, 5) + StringDecoder.decode("", "")
        }
        name?.text = prenticeName

        // Status 0 gets one label in colorActive (blue); any other value gets the other label in
        // black.
        status?.text = if (item.status == 0) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        status?.setTextColor(if (item.status == 0) colorActive else colorInactive)

        holder.setText(R.id.amount, tributeFormat.format(item.tributeValue) + "")
    }

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    fun observeFriends() {
        viewModel.friendListData.observe(this) {
            // Loading means a load-more is in progress, so the page is appended; any other state,
            // such as a pull refresh or the first reload, replaces the list.
            when(binding.refreshLayout.state) {
                RefreshState.Loading -> {
                    if (it.isNotEmpty()) {
                        // The size is read before addAll, so it is the first inserted position:
                        // with 10 rows shown and 10 new items, rows 10 to 19 are inserted.
                        friends.size.also { index ->
                            friends.addAll(it)
                            adapter.notifyItemRangeInserted( index, it.size )
                        }
                    }

                    // Runs even for an empty page, so the load-more footer never stays open.
                    binding.refreshLayout.finishLoadMore(100)
                }
                else -> {
                    // An empty result shows secondText and removes all rows.
                    if (it.isEmpty()) {
                        binding.secondText.visibility = View.VISIBLE
                        friends.clear()
                        adapter.notifyDataSetChanged()
                    } else {
                        binding.secondText.visibility = View.INVISIBLE
                        friends.also { fs ->
                            fs.clear()
                            fs.addAll(it)

                            fs.also { adapter.notifyDataSetChanged() }
                        }
                    }

                    // finishRefresh is called only while a pull refresh is running.
                    if (binding.refreshLayout.state == RefreshState.Refreshing) {
                        binding.refreshLayout.finishRefresh(100)
                    }
                }
            }
        }
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)

        when(v.id) {
            // The toolbar back button pops this fragment; other clicks are only passed to super.
            R.id.toolbar_back_button -> popBack()
            else -> {}
        }
    }

    companion object {
        /**
         * Bundle key under which the caller passes the text that initViews shows in firstText.
         */
        val argNameKey = StringDecoder.decode("", "")
    }
}
