/*
 * Shows the invite-earnings screen and routes its actions. initViews offsets the back button below
 * the status bar, sends every clickable view to onViewClick, and observes inviteDataLive so that
 * each emitted InviteDataModel redraws the two summary texts through bindSummary. onResume asks
 * the view model to reload invite data, friends and the share URL, so the screen refreshes
 * whenever it becomes visible again. The friends and QR-code clicks read view-model LiveData
 * values at tap time, so they depend on those loads having delivered.
 */
package com.lanrivio.nytz.business.invite

import analytics.AnalyticsTracker
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.common.AlienScreeUtils
import com.dreamlin.utils.SpanUtils
import com.lanrivio.nytz.R
import com.lanrivio.nytz.business.withdraw.WithdrawFragment
import com.lanrivio.nytz.databinding.FragmentInviteMoneyBinding
import com.lanrivio.nytz.entity.InviteDataModel
import logging.AppLogger
import share.ShareHelper
import decoder.StringDecoder
import utils.StringUtils

class InviteMoneyFragment : VMFragment<FragmentInviteMoneyBinding, InviteMoneyViewModel>() {

    /**
     * One colour shared by both summary spans.
     */
    private val textColor = Color.RED

    /**
     * Rebuilds both texts from scratch on every inviteDataLive emission, so each call replaces the
     * previous text. Each text is an amount formatted by StringUtils.getInvite, followed by a
     * decoded suffix, with the size and colour calls placed after that suffix.
     */
    private fun bindSummary(
        binding: FragmentInviteMoneyBinding,
        model: InviteDataModel
    ) {

        SpanUtils.with(binding.tvPrenticeDesc)
            .append(StringUtils.getInvite(model.income).toString() + "")
            .append(StringDecoder.decode("", ""))
            .setFontSize(14, true)
            .setForegroundColor(textColor)
            .create()

        SpanUtils.with(binding.tvAward)
            .append(StringUtils.getInvite(model.amount).toString() + "")
            .append(StringDecoder.decode("", ""))
            .setFontSize(14, true)
            .setForegroundColor(textColor)
            .create()
    }

    override fun getLayoutId() = R.layout.fragment_invite_money

    override fun getViewModelClass(): Class<InviteMoneyViewModel> = InviteMoneyViewModel::class.java

    override fun initViews() {
        // Fires once per view setup; the event in onResume fires on every resume.
        AnalyticsTracker.track(StringDecoder.decode("", ""))

        binding.apply {
            // 动态适配状态栏高度
            activity?.let {
                val layoutParams = tbMain.ivBack.layoutParams as? ConstraintLayout.LayoutParams
                layoutParams?.topMargin = AlienScreeUtils.getStatusBarHeight(it)
                // Reassigning layoutParams makes the view apply the changed topMargin.
                tbMain.ivBack.layoutParams = layoutParams
            }

            // All of these listeners point at the fragment, and onViewClick dispatches on the view
            // id.
            tbMain.ivBack.setOnClickListener(this@InviteMoneyFragment)
            tbMain.tvTitle.text = StringDecoder.decode("", "")
            tbLvl.setOnClickListener(this@InviteMoneyFragment)
            tbLvl.setOnClickListener(this@InviteMoneyFragment)

            btnShareFirst.setOnClickListener(this@InviteMoneyFragment)
            btnShareSecond.setOnClickListener(this@InviteMoneyFragment)
            btnShareThird.setOnClickListener(this@InviteMoneyFragment)
            ivInviteBanner.setOnClickListener(this@InviteMoneyFragment)
            tvInviteNow.setOnClickListener(this@InviteMoneyFragment)
            tvMyFriends.setOnClickListener(this@InviteMoneyFragment)
            tvQrCode.setOnClickListener(this@InviteMoneyFragment)
            btnWithdraw.setOnClickListener(this@InviteMoneyFragment)
            tvRules.setOnClickListener(this@InviteMoneyFragment)
        }

        // The fragment is the lifecycle owner, so updates arrive only while it is active.
        viewModel.inviteDataLive.observe(this) {
            bindSummary(binding, it)
        }
    }

    override fun bindViewModel() {
        // Lets the layout's data-binding expressions read view-model fields directly.
        binding.vm = viewModel
    }

    override fun onResume() {
        super.onResume()
        // These run again on every resume, so returning from the withdraw or friends screen shows
        // fresh figures.
        viewModel.loadInviteData()
        viewModel.loadFriends()
        viewModel.loadShareUrl()
        AnalyticsTracker.track(StringDecoder.decode("", ""))
        AppLogger.log(StringDecoder.decode("", ""))
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)

        when (v.id) {
            // Five entry points share one action. The share sheet needs a NoBindActivity host;
            // under any other activity the tap does nothing.
            R.id.btn_share_first,
            R.id.btn_share_second,
            R.id.btn_share_third,
            R.id.iv_invite_banner,
            R.id.tv_invite_now -> {
                (activity as? NoBindActivity)?.let { act ->
                    ShareHelper.showShare(act, StringDecoder.decode("", ""))
                }
            }

            // The back arrow and tbLvl both close this screen.
            R.id.iv_back, R.id.tb_lvl -> {
                popBack()
            }

            R.id.btnWithdraw -> {
                // startFragment takes the class name and a factory lambda that creates the
                // instance.
                startFragment(WithdrawFragment::class.java.name, {
                    WithdrawFragment()
                })
            }

            R.id.tv_my_friends -> {
                val args = Bundle()
                // Passes whatever validPrenticeDescLive currently holds, which is null if it has
                // not loaded yet.
                args.putString(
                    StringDecoder.decode("", ""),
                    viewModel.validPrenticeDescLive.value
                )
                startFragment(
                    FriendsFragment::class.java.name,
                    { FriendsFragment() },
                    args
                )
            }

            R.id.tv_qr_code -> {
                // The QR popup opens only once shareUrlLive has a value; earlier taps are ignored.
                viewModel.shareUrlLive.value?.let {
                    startFragment(
                        PopupQrCode::class.java.name,
                        {
                            PopupQrCode()
                        },
                        Bundle().apply {
                            putString(StringDecoder.decode("", ""), it)
                        }
                    )
                }
            }

            R.id.tv_rules -> {
                startFragment(
                    PopupRuler::class.java.name, {
                        PopupRuler()
                    }
                )
            }
        }
    }

}
