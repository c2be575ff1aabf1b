/*
 * Shows a notice for minors that, when dismissed with back or the confirm button, opens
 * RealNameCommitFragment and then pops itself, so the user moves on to the commit screen.
 */
package com.lanrivio.nytz.business.realname

import android.view.View
import com.dreamlin.base.ui.BaseFragment
import com.lanrivio.nytz.R
import com.lanrivio.nytz.databinding.RealNameMinorTipsBinding

class RealNameMinorTips: BaseFragment<RealNameMinorTipsBinding>() {
    override fun getLayoutId() = R.layout.real_name_minor_tips

    override fun initViews() {
        binding.btConfirm.setOnClickListener(this)
    }

    override fun onBackPressed(): Boolean {
        // The commit fragment is started before this one is popped. The lambda supplies a fresh
        // instance.
        startFragment(RealNameCommitFragment::class.java.name, {
            RealNameCommitFragment()
        })
        popBack()
        return true
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.bt_confirm) {
            onBackPressed()
        }
    }
}
