/*
 * Shows a full-screen agreement popup whose tip text holds three clickable links, and reports the
 * user's choice through the optional callback. initViews builds the styled tip text and wires the
 * buttons. Agree, back and disagree each close the popup with popBack before calling back, with 1
 * for agree and 0 otherwise. Each link handler passes one of the three provider objects to
 * pushWithNewActivity, and that provider builds a WebFragment whose arguments hold three strings.
 */
package com.lanrivio.nytz.business.splash

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View

import com.dreamlin.base.call.DCall
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.common.ClickUtils
import com.dreamlin.extension.view.gone
import com.dreamlin.utils.SpanUtils
import com.lanrivio.nytz.R
import com.lanrivio.nytz.common.component.WebFragment
import com.lanrivio.nytz.databinding.PopupPrivacyAgreementBinding

import decoder.StringDecoder

import agreement.AgreementLinks

/**
 * The callback may be null, in which case every choice only closes the popup.
 */
class PopupAgreement @JvmOverloads constructor(
    private val callback: DCall<Int>? = null,
) : BaseFragment<PopupPrivacyAgreementBinding>() {
    override fun getLayoutId(): Int = R.layout.popup_privacy_agreement

    override fun isActivityLevel(): Boolean = true

    override fun initViews() {
        /* 设置文本 */
        binding.titleBar.tvTitle.text = StringDecoder.decode("", "")
        binding.titleBar.tvTitle.setTextSize(16f)
        /* 设置按钮 */
        binding.titleBar.ivBack.gone()

        /* 设置内容可滚动 */
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        val linkColor = Color.BLUE
        val textColor = Color.DKGRAY
        // Each append starts a new segment, and the style calls after it apply to that segment.
        // The pattern is text, a bold clickable link, text, another link, and so on, ending with
        // trailing text.
        val ssb = SpanUtils.with(binding.tvTips)
        ssb.append(StringDecoder.decode("", ""))
        ssb.setForegroundColor(textColor)
        ssb.append(StringDecoder.decode("", ""))
        ssb.setBold()
        // The link segment gets linkColor and sends taps to its own handler instead of onClick.
        ssb.setClickSpan(linkColor, false) { onPrivacyPolicyClick(it) }
        ssb.append(StringDecoder.decode("", ""))
        ssb.setForegroundColor(textColor)
        ssb.append(StringDecoder.decode("", ""))
        ssb.setBold()
        ssb.setClickSpan(linkColor, false) { onChildPolicyClick(it) }
        ssb.append(StringDecoder.decode("", ""))
        ssb.setForegroundColor(textColor)
        ssb.append(StringDecoder.decode("", ""))
        ssb.setBold()
        ssb.setClickSpan(linkColor, false) { onUserAgreementClick(it) }
        ssb.append(StringDecoder.decode("", ""))
        ssb.setForegroundColor(textColor)
        // create finishes the builder and puts the styled text into tvTips, so any segment
        // appended after this call would not be shown.
        ssb.create()

        binding.titleBar.ivBack.setOnClickListener(this)
        binding.tvAgree.setOnClickListener(this)
        binding.tvAgree.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // Disagree skips the shared onClick. It has its own listener, which gives the same result
        // as back: close, then report 0.
        binding.tvDisagree.setOnClickListener { onDismissClick(it) }
    }

    /**
     * The superclass handler runs first. Ids other than back and agree fall through the when with
     * no effect here.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_back -> {
                popBack()
                callback?.back(0)
            }

            R.id.tvAgree -> {
                popBack()
                callback?.back(1)
            }
        }
    }

    private fun onUserAgreementClick(view: View) {
        // Returns early when isFastClick reports true, so a quick double tap pushes only one page.
        if (ClickUtils.isFastClick()) return
        // The provider is passed as a factory, so the WebFragment is only built when
        // pushWithNewActivity invokes it.
        pushWithNewActivity(WebFragment::class.java.name, UserAgreementPageProvider)
    }

    private fun onChildPolicyClick(view: View) {
        if (ClickUtils.isFastClick()) return
        pushWithNewActivity(WebFragment::class.java.name, ChildPolicyPageProvider)
    }

    private fun onPrivacyPolicyClick(view: View) {
        if (ClickUtils.isFastClick()) return
        pushWithNewActivity(WebFragment::class.java.name, PrivacyPolicyPageProvider)
    }

    private fun onDismissClick(view: View) {
        popBack()
        callback?.back(0)
    }

    /**
     * The providers are singletons, but each invoke makes a fresh fragment and Bundle, so no state
     * is shared between opened pages.
     */
    object PrivacyPolicyPageProvider : Function0<WebFragment> {
        override fun invoke(): WebFragment {
            val fragment = WebFragment()
            val bundle = Bundle()
            bundle.putString(
                StringDecoder.decode("", ""),
                AgreementLinks.privacyPolicyUrl()
            )
            bundle.putString(
                StringDecoder.decode("", ""),
                AgreementLinks.privacyPolicyTitle()
            )
            bundle.putString(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    object UserAgreementPageProvider : Function0<WebFragment> {
        override fun invoke(): WebFragment {
            val fragment = WebFragment()
            val bundle = Bundle()
            bundle.putString(
                StringDecoder.decode("", ""),
                AgreementLinks.userAgreementUrl()
            )
            bundle.putString(
                StringDecoder.decode("", ""),
                AgreementLinks.userAgreementTitle()
            )
            bundle.putString(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    object ChildPolicyPageProvider : Function0<WebFragment> {
        override fun invoke(): WebFragment {
            val fragment = WebFragment()
            val bundle = Bundle()
            bundle.putString(
                StringDecoder.decode("", ""),
                AgreementLinks.childPolicyUrl()
            )
            bundle.putString(
                StringDecoder.decode("", ""),
                AgreementLinks.childPolicyTitle()
            )
            bundle.putString(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialized, and discards the decoded
         * result.
         */
        init {
            StringDecoder.decode("", "")
        }
    }
}
