/*
 * Shows the about screen: a title bar whose back button pops the fragment, a description, and one
 * agreement line built with SpanUtils in which two bold, primary-coloured segments open the
 * privacy policy and the user agreement in a WebFragment. initViews wires every listener and
 * builds the text. The back button reaches onClick through the base fragment's click listener. The
 * two span clicks call the companion helpers, passing this fragment in explicitly.
 */
package com.lanrivio.nytz.business.profile

import agreement.AgreementLinks
import analytics.AnalyticsTracker
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.common.ClickUtils
import com.dreamlin.utils.SpanUtils
import com.lanrivio.nytz.R
import com.lanrivio.nytz.common.component.WebFragment
import com.lanrivio.nytz.databinding.FragmentAboutBinding
import decoder.StringDecoder

class AboutFragment : BaseFragment<FragmentAboutBinding>() {
    companion object {
        /**
         * Rapid repeat taps are dropped through ClickUtils.isFastClick, so a double tap does not
         * push two web pages. Otherwise the fragment starts a WebFragment whose arguments hold the
         * policy URL, its title and a third decoded string.
         */
        private fun openPolicyPage(fragment: AboutFragment, view: View?) {
            if (ClickUtils.isFastClick()) {
                return
            }
            // The new page is supplied as a lambda together with the WebFragment class name, and
            // its arguments Bundle is filled before it is returned.
            fragment.startFragment(WebFragment::class.java.name, {
                WebFragment().apply {
                    arguments = Bundle().apply {
                        putString(StringDecoder.decode("", ""), AgreementLinks.privacyPolicyUrl())
                        putString(StringDecoder.decode("", ""), AgreementLinks.privacyPolicyTitle())
                        putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    }
                }
            })
        }

        /**
         * Follows the same flow as openPolicyPage, but passes the user agreement URL and title.
         */
        private fun openAgreementPage(fragment: AboutFragment, view: View?) {
            if (ClickUtils.isFastClick()) {
                return
            }
            fragment.startFragment(WebFragment::class.java.name, {
                WebFragment().apply {
                    arguments = Bundle().apply {
                        putString(StringDecoder.decode("", ""), AgreementLinks.userAgreementUrl())
                        putString(StringDecoder.decode("", ""), AgreementLinks.userAgreementTitle())
                        putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    }
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_about
    }

    /**
     * Logs an analytics event on each view setup, then fills the title, the description and the
     * agreement text.
     */
    override fun initViews() {
        AnalyticsTracker.track(StringDecoder.decode("", ""))
        binding.titleBar.tvTitle.text = getString(R.string.about)
        binding.titleBar.ivBack.setOnClickListener(this)
        binding.tvDescription.text = StringDecoder.decode("", "")
        // The primary colour marks the clickable segments, and the secondary text colour marks the
        // plain joining text between them.
        val lightPrimary: Int = requireContext().getColor(R.color.primary)
        val color: Int = requireContext().getColor(R.color.text_secondary)
        // Segments are appended in order, and each append is followed by its own styling calls.
        // The resulting line reads: policy link, joining text, agreement link.
        val spanUtils = SpanUtils.with(binding.tvAgreement)
        spanUtils.append(StringDecoder.decode("", ""))
        spanUtils.setForegroundColor(lightPrimary)
        spanUtils.setBold()
        // The click handler passes this fragment and the clicked view to openPolicyPage.
        spanUtils.setClickSpan(lightPrimary, false) { openPolicyPage(this@AboutFragment, it) }
        spanUtils.append(StringDecoder.decode("", ""))
        spanUtils.setForegroundColor(color)
        spanUtils.append(StringDecoder.decode("", ""))
        spanUtils.setForegroundColor(lightPrimary)
        spanUtils.setBold()
        spanUtils.setClickSpan(lightPrimary, false) { openAgreementPage(this@AboutFragment, it) }
        // Completes the builder that was bound to tvAgreement above.
        spanUtils.create()
    }


    /**
     * Both back-button ids pop this fragment. super.onClick still runs first.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.ibtn_back,
            R.id.iv_back
            -> {
                popBack()
            }
        }
    }
}
