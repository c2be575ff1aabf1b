package com.lanrivio.nytz.business.market.fakeshell

import com.dreamlin.utils.Toast

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import com.lanrivio.nytz.databinding.ActivitySuggestBinding
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog

import decoder.StringDecoder

import kotlin.random.Random

class SuggestActivity : MarketBaseActivity() {

    lateinit var binding: ActivitySuggestBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuggestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = Color.WHITE

        binding.titleBar.titleText.text =
            intent.getStringExtra(StringDecoder.decode("", ""))
        binding.titleBar.backButton.visibility = View.VISIBLE

        binding.titleBar.backButton.setOnClickListener {
            finish()
        }

        binding.submitButton.setOnClickListener {
            if (binding.contentInput.text.isEmpty()) {
                Toast.show(StringDecoder.decode("", ""))
            } else {
                showLoadingThenFinish()
            }
        }


    }

    // Shows a loading dialog for a random delay, then closes the screen.
    fun showLoadingThenFinish() {
        val dialog: MiniLoadingDialog? = MiniLoadingDialog(this)
        dialog?.updateMessage(StringDecoder.decode("", ""))
        dialog?.show()
        Handler(Looper.getMainLooper()).postDelayed({
            if (dialog != null) {
                if (dialog.isShowing) {
                    dialog.dismiss()
                    dialog.recycle()
                    finish()
                }
            }
        }, Random.nextInt(
            1500,
            4000
        ).toLong())
    }
}
