/*
 * Shows an invite-reward screen whose texts and popups are driven by InviteMoneyViewModel. Each
 * onResume asks the view model to load invite data, friends and the share URL. The observer
 * registered in initViews feeds every invite-data value into bindRewards, which fills the styled
 * texts and may open a PopupStep. Taps on the registered views all reach onViewClick, which
 * navigates to other fragments, shows a share sheet or QR popup, or copies to the clipboard.
 */
package com.lanrivio.nytz.business.invite

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.common.AlienScreeUtils
import com.dreamlin.utils.SpanUtils
import com.dreamlin.utils.Toast
import com.lanrivio.nytz.R
import com.lanrivio.nytz.business.withdraw.WithdrawFragment
import com.lanrivio.nytz.databinding.FragmentInviteMoney2Binding
import com.lanrivio.nytz.entity.InviteDataModel
import com.lanrivio.nytz.global.GlobalInstance

import decoder.StringDecoder

import analytics.AnalyticsTracker

import format.mapToRounded
import format.mapToRoundedKM

import share.ShareHelper

import clipboard.ClipboardHelper

class InviteMoney2Fragment : VMFragment<FragmentInviteMoney2Binding, InviteMoneyViewModel>() {

    /**
     * Shared by ruleText and shareText, so both limit figures always use the same colour. It is
     * read through the fragment parameter of bindRewards.
     */
    private val accentColor = Color.RED
    override fun getLayoutId() = R.layout.fragment_invite_money2

    override fun getViewModelClass(): Class<InviteMoneyViewModel> = InviteMoneyViewModel::class.java

    override fun initViews() {
        AnalyticsTracker.track(StringDecoder.decode("", ""))
        binding.let { viewBinding ->

            // push the toolbar below the status bar
            activity?.let { activity ->
                val params = viewBinding.layoutToolbar.toolbar.layoutParams as? ConstraintLayout.LayoutParams
                // The safe cast gives null when the toolbar's parent is not a ConstraintLayout,
                // and then no margin is set.
                if (params != null) {
                    params.topMargin = AlienScreeUtils.getStatusBarHeight(activity)
                }
                viewBinding.layoutToolbar.toolbar.layoutParams = params
            }

            // Every view registered here is handled by onViewClick, matched on its id.
            viewBinding.layoutToolbar.toolbar.setOnClickListener(this)
            viewBinding.layoutToolbar.title.text = StringDecoder.decode("", "")
            viewBinding.backgroundImage.setOnClickListener(this)
            viewBinding.titleText.setOnClickListener(this)
            viewBinding.rewardText.setOnClickListener(this)
            viewBinding.inviteCountText.setOnClickListener(this)
            viewBinding.tipText.setOnClickListener(this)
            viewBinding.codeText.setOnClickListener(this)
            // Tied to this fragment's lifecycle, so each new value, including the reload from
            // onResume, rewrites the texts and re-checks the popup.
            viewModel.inviteDataLive.observe(this) {
                bindRewards(viewBinding, this, it)
            }
        }
    }

    /**
     * The fragment argument is always this when called from the observer above.
     */
    private fun bindRewards(
        viewBinding: FragmentInviteMoney2Binding,
        fragment: InviteMoney2Fragment,
        inviteDataModel: InviteDataModel
    ) {
        SpanUtils.with(viewBinding.dateText).apply {
            append(StringDecoder.decode("", ""))
            append(inviteDataModel.income.mapToRounded())
            append(StringDecoder.decode("", ""))
        }.create()

        SpanUtils.with(viewBinding.ruleText).apply {
            append(StringDecoder.decode("", ""))
            // A null newCoopConf falls back to the fixed value here and is still formatted by
            // mapToRoundedKM.
            append((inviteDataModel.newCoopConf?.firstLimit ?: 1880000).mapToRoundedKM())
            setFontSize(26, true)
            setForegroundColor(fragment.accentColor)
            append(StringDecoder.decode("", ""))
            setFontSize(20, true)
            setForegroundColor(fragment.accentColor)
        }.create()

        SpanUtils.with(viewBinding.shareText).apply {
            append(StringDecoder.decode("", ""))
            append((inviteDataModel.newCoopConf?.secondLimit ?: 1000000).mapToRoundedKM())
            setFontSize(26, true)
            setForegroundColor(fragment.accentColor)
            append(StringDecoder.decode("", ""))
            setFontSize(20, true)
            setForegroundColor(fragment.accentColor)
        }.create()

        // Only a strictly positive friendDiffReward opens the popup. Because this runs on every
        // emission, each reload with a positive value starts PopupStep again.
        if (inviteDataModel.friendDiffReward > 0) {
            fragment.startFragment(
                PopupStep::class.java.name,
                { PopupStep() },
                Bundle().apply {
                    // newCoopConf may be null here, since the code above allows for a missing
                    // config.
                    putParcelable(StringDecoder.decode("", ""), inviteDataModel.newCoopConf)
                    putInt(StringDecoder.decode("", ""), inviteDataModel.validCondition)
                    putInt(StringDecoder.decode("", ""), inviteDataModel.friendDiffReward)
                }
            )
        }
    }

    override fun bindViewModel() {
        // Exposes the view model to the layout's data binding.
        binding.viewModel = viewModel
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)

        when(view.id) {
            // Both the background image and the title close this fragment.
            R.id.backgroundImage, R.id.titleText -> {
                popBack()
            }
            R.id.rewardText -> {
                startFragment(
                    WithdrawFragment::class.java.name,
                    { WithdrawFragment() }
                )
            }

            R.id.ml_invite_down3, R.id.mll_invite_down3 -> {
                var parent = activity
                // The share sheet needs a NoBindActivity host. With any other host, the tap does
                // nothing.
                if (parent is NoBindActivity) {
                    ShareHelper.showShare(parent, StringDecoder.decode("", ""))
                }
            }
            R.id.inviteCountText -> {
                startFragment(
                    FriendsFragment::class.java.name,
                    { FriendsFragment() },
                    Bundle().apply {
                        // Passes the current value, which is null if loadFriends has not delivered
                        // yet.
                        putString(StringDecoder.decode("", ""), viewModel.validPrenticeDescLive.value)
                    }
                )
            }
            R.id.tipText -> {
                val value = viewModel.shareUrlLive.value
                // Until loadShareUrl has set a value, tapping tipText does nothing.
                if (value != null) {
                    startFragment(
                        PopupQrCode::class.java.name,
                        { PopupQrCode() },
                        Bundle().apply {
                            putString(StringDecoder.decode("", ""), value)
                        }
                    )
                }
            }
            R.id.codeText -> {
                // Copies GlobalInstance.token as it is, then confirms with a toast.
                ClipboardHelper.copy(GlobalInstance.token)
                Toast.show(StringDecoder.decode("", ""))
            }
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Running all three loads on every resume refreshes the screen after returning from the
        // withdraw, friends or popup fragments.
        viewModel.loadInviteData()
        viewModel.loadFriends()
        viewModel.loadShareUrl()
    }
}
