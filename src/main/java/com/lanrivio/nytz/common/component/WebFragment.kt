package com.lanrivio.nytz.common.component

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dreamlin.base.ui.BaseFragment
import com.lanrivio.nytz.R
import com.lanrivio.nytz.databinding.WebLayoutBinding
import decoder.StringDecoder

/**
 * The web page screen (the agreement pages): a title bar with back, and the page of the URL in its arguments
 * in a [FixedWebView], under a loading view while the page loads.
 */
class WebFragment : BaseFragment<WebLayoutBinding>() {

    override fun getLayoutId(): Int = R.layout.web_layout

    override fun initViews() {
        binding.popModule.tvTitle.text = arguments?.getString(StringDecoder.decode("", ""))
        binding.popModule.ivBack.setOnClickListener(this)
        binding.popModule.ivClose.setOnClickListener(this)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.loadingLayout.loadingView.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.loadingLayout.loadingView.visibility = View.GONE
            }
        }
        binding.loadingLayout.loadingView.visibility = View.VISIBLE
        binding.webView.loadUrl(arguments?.getString(StringDecoder.decode("", "")).orEmpty())
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.iv_back, R.id.iv_close -> popBack()
        }
    }
}
