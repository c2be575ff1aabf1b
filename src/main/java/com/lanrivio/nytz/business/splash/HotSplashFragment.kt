package com.lanrivio.nytz.business.splash

import adcallback.SplashCloseListener
import adloader.SplashAdLoader
import androidx.lifecycle.lifecycleScope
import com.dreamlin.base.ui.BaseFragment
import com.lanrivio.nytz.R
import com.lanrivio.nytz.databinding.ActivitySplashBinding
import com.lanrivio.nytz.global.GlobalInstance
import decoder.StringDecoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logger.EventLogger
import tracker.PageTracker

class HotSplashFragment: BaseFragment<ActivitySplashBinding>() {

    private var timeoutJob: Job? = null

    override val layoutId: Int
        get() = R.layout.activity_splash

    override fun initViews() {
        val splashTimeout = GlobalInstance.instance.commonConfig?.splashAdTimeOut ?: 5200L
        timeoutJob = lifecycleScope.launch {
            delay(splashTimeout)
            navigateBack()
        }
        EventLogger.instance.log(StringDecoder.decode("", ""))
        loadSplashAd()
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    private fun loadSplashAd() {
        if (GlobalInstance.instance.shouldShowMarketReview()) {
            navigateBack()
        } else {
            PageTracker.instance.mark(false, HotSplashFragment::class.java.name)
            GlobalInstance.instance.commonConfig?.adConf()?.splash?.toInt()?.let {
                SplashAdLoader.create(
                    requireActivity(),
                    StringDecoder.decode("", ""),
                    0,
                    binding.frameLayout,
                    it,
                    object : SplashCloseListener {
                        override fun onAdClosed() {
                            navigateBack()
                        }

                        override fun onAdSkipped() {
                            navigateBack()
                        }
                    }).apply {
                    setOnLoadedListener {
                        timeoutJob?.cancel()
                        EventLogger.instance.log(StringDecoder.decode("", ""))
                    }
                    setOnErrorListener {
                        timeoutJob?.cancel()
                        navigateBack()
                    }
                    load()
                }
            }
        }
    }
}
