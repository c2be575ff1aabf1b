/*
 * Shows the rules popup: it sizes the header image from a dimension resource, sets the title and
 * closes when either button is tapped.
 */
package com.lanrivio.nytz.business.invite

import android.view.View
import com.dreamlin.base.ui.BaseFragment
import com.lanrivio.nytz.R
import com.lanrivio.nytz.databinding.PopupRulerBinding
import decoder.StringDecoder

class PopupRuler : BaseFragment<PopupRulerBinding>() {

    override fun getLayoutId() = R.layout.popup_ruler

    override fun initViews() {
        binding.apply {
            header.ivHeader.apply {
                // getDimension returns pixels as a float, truncated here. requestLayout is needed
                // because the params are changed in place.
                layoutParams.height = resources.getDimension(R.dimen.popup_ruler_header_height).toInt()
                requestLayout()
            }

            header.tvTitle.text = getString(R.string.rule_title)

            header.ivClose.setOnClickListener(this@PopupRuler)
            btnAction.setOnClickListener(this@PopupRuler)
        }
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.btn_action, R.id.iv_close -> popBack()
        }
    }

}
