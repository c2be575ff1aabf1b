package com.lanrivio.nytz.business.market.fakeshell

import android.os.Bundle

import com.lanrivio.nytz.databinding.ActivityMineAgreementBinding

import decoder.StringDecoder

/** An agreement page: the title it is given in the top bar, the page at the URL it is given below. */
class MineAgreementActivity : MarketBaseActivity() {

    lateinit var binding: ActivityMineAgreementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMineAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.layoutTop.titleText.text = intent.getStringExtra(StringDecoder.decode("", ""))
        binding.layoutTop.backButton.setOnClickListener { finish() }
        binding.webView.loadUrl(intent.getStringExtra(StringDecoder.decode("", "")).orEmpty())
    }
}
