/*
 * Shows a splash ad that pops this fragment once the ad closes, is skipped, fails to load or times
 * out. initViews starts a timeout coroutine before loading the ad. The ad's loaded and error
 * callbacks cancel that timeout, so an ad that is showing is not cut short. Close and skip still
 * pop the fragment. Back presses are swallowed for as long as the splash is up.
 */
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
import analytics.AnalyticsTracker

class HotSplashFragment: BaseFragment<ActivitySplashBinding>() {

    private var timeoutJob: Job? = null

    override fun getLayoutId() = R.layout.activity_splash

    override fun initViews() {
        // Defaults to 5200 ms when the common config or its timeout is missing. delay reads the
        // value in milliseconds.
        val splashTimeout = GlobalInstance.commonConfig?.splashAdTimeOut ?: 5200L
        // Runs in the fragment's lifecycleScope, so it is cancelled if the fragment is destroyed
        // first.
        timeoutJob = lifecycleScope.launch {
            delay(splashTimeout)
            popBack()
        }
        AnalyticsTracker.track(StringDecoder.decode("", ""))
        loadSplashAd()
    }

    /**
     * Returning true consumes back without popping, so the splash can't be left early.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    private fun loadSplashAd() {
        // In market-review mode no ad is loaded and the fragment pops straight away.
        if (GlobalInstance.shouldShowMarketReview()) {
            popBack()
        } else {
            AnalyticsTracker.track(HotSplashFragment::class.java.name, false)
            // If the config or its splash value is missing, no loader is created and only the
            // timeout closes the fragment.
            GlobalInstance.commonConfig?.androidAdConf?.splash?.toInt()?.let {
                SplashAdLoader.create(
                    requireActivity(),
                    StringDecoder.decode("", ""),
                    0,
                    binding.frameLayout,
                    it,
                    object : SplashCloseListener {
                        override fun onAdClosed() {
                            popBack()
                        }

                        override fun onAdSkipped() {
                            popBack()
                        }
                    }).apply {
                    setOnLoadedListener {
                        // Once the ad has loaded, only the close and skip callbacks close the
                        // fragment.
                        timeoutJob?.cancel()
                        AnalyticsTracker.track(StringDecoder.decode("", ""))
                    }
                    setOnErrorListener {
                        timeoutJob?.cancel()
                        popBack()
                    }
                    load()
                }
            }
        }
    }
}
