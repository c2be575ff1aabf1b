package com.lanrivio.nytz.business.market.fakeshell

import android.os.Bundle

import com.lanrivio.nytz.R
import com.lanrivio.nytz.databinding.ActivityAboutUsBinding
import com.velvidex.app.BuildConfig

import decoder.StringDecoder

/** About the app: the title it is given in the top bar, the app's name and version, and the URL it is given. */
class AboutUsActivity : MarketBaseActivity() {

    lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ctlTop.titleText.text = intent.getStringExtra(StringDecoder.decode("", ""))
        binding.ctlTop.backButton.setOnClickListener { finish() }
        binding.aboutTitle.setText(R.string.app_name)
        binding.aboutVersion.text = BuildConfig.VERSION_NAME
        binding.aboutContent.text = intent.getStringExtra(StringDecoder.decode("", ""))
    }
}
