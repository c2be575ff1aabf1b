/*
 * Shows an agreement page as a fragment whose agree and disagree buttons both go through
 * onViewClick, which leaves the page and reports the choice to the optional callback.
 */
package com.lanrivio.nytz.business.market

import android.view.View
import com.dreamlin.base.call.DCall
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.extension.view.gone
import com.lanrivio.nytz.R
import com.lanrivio.nytz.databinding.MarketPrivacyAgreementBinding

/** The agreement that the restricted channels show instead of the privacy popup: [callback] gets 0 when agreed, 1 when not. */
class MarketAgreement @JvmOverloads constructor(private val callback: DCall<Int>? = null) :
    BaseFragment<MarketPrivacyAgreementBinding>() {
    override fun getLayoutId() = R.layout.market_privacy_agreement

    override fun isActivityLevel() = true

    override fun initViews() {
        // Only the title bar's back and close icons are hidden; the agree and disagree buttons
        // stay.
        binding.titleBar.ivBack.gone()
        binding.titleBar.ivClose.gone()
        binding.tvAgree.setOnClickListener(this)
        binding.tvDisagree.setOnClickListener(this)
    }

    override fun onViewClick(v: View) {
        // The page is popped before the callback runs; any view id other than tvAgree counts as
        // disagree (1).
        popBack()
        callback?.back(if (v.id == R.id.tvAgree) 0 else 1)
    }
}
