/*
 * Drives the app's first screen: it shows the privacy agreement when needed, starts login or token
 * loading, then reacts to view-model LiveData to save config, start the SDKs and finally show a
 * splash ad before handing off to AppActivity. Control runs from onCreate to showAgreementIfNeeded
 * and startApp, through the observers set in initObservers, to initSdk and loadSplashAd, and ends
 * in proceedAfterSplash, which opens LoginFragment or enterMainApp. Flags such as initialized,
 * accessKeyReceived and tokenExpired carry state between these callbacks. Failures arrive through
 * statusCode, whose dialog retries the matching load or ends the process. A companion object holds
 * one timer shared by the process that runs RefreshTimerTask every minute.
 */
package com.lanrivio.nytz.business.splash

import adcallback.AdShowListener
import adinit.InitResult
import adsdk.AdSdk
import analytics.AnalyticsTracker
import android.app.ActivityManager
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import callback.Callback
import com.dreamlin.base.call.DCall
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.base.ui.VMActivity
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.device.DeviceInfo
import com.dreamlin.extension.jump2ActivityAtOnce
import com.dreamlin.extension.showToast
import com.dreamlin.utils.Toast
import com.lanrivio.nytz.R
import com.lanrivio.nytz.application.App
import com.lanrivio.nytz.business.market.MarketAgreement
import com.lanrivio.nytz.databinding.ActivitySplashBinding
import com.lanrivio.nytz.global.GlobalInstance
import com.lanrivio.nytz.wxapi.WXPlatform
import decoder.StringDecoder
import scheduler.DelayedTaskRunner
import events.EventBuilder
import feature.FeatureSwitch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.cocos2dx.javascript.AppActivity
import splashad.SplashAdHelper
import startup.ContentRepository
import startup.PrivacyAgreement
import util.AppFlavor
import logging.AppLogger
import java.util.Timer
import java.util.concurrent.locks.ReentrantLock

class SplashActivity : VMActivity<ActivitySplashBinding, SplashViewModel>(), DCall<Int> {

    // 对话框
    private val exitDialog: AlertDialog by lazy {
        // Built the first time handleTokenExpired shows it; the positive button retries
        // loadRealName and the negative one ends the app through killSelf.
        AlertDialog.Builder(this)
            .setTitle(R.string.notice)
            .setMessage(R.string.token_expired)
            .setPositiveButton(StringDecoder.decode("", "")) { _, _ ->
                viewModel.loadRealName()
                exitDialog.dismiss()

            }.setNegativeButton(StringDecoder.decode("", "")) { _, _ ->
                exitDialog.dismiss()
                killSelf()
            }.create()
    }

    /**
     * Set by the first loadSplashAd call; any later call skips the ad and goes straight to
     * proceedAfterSplash.
     */
    private var initialized = false
    /**
     * Background sound at 0.8 volume on both channels; it is started on resume or when privacy is
     * answered, paused in onStop and released in onDestroy.
     */
    private val bgmPlayer: MediaPlayer by lazy {
        MediaPlayer.create(this, R.raw.widget_word).apply {
            setVolume(0.8f, 0.8f)
        }
    }
    /**
     * Set by handleTokenExpired so that the next initSdk completion tracks one extra event, after
     * which it is cleared.
     */
    private var tokenExpired = false
    /**
     * Time in ms of the previous back press made while no fragment is handling back, used for the
     * 800 ms double-press exit.
     */
    private var lastBackPressTime = 0L
    /**
     * Set when accessKeyData emits; loadSplashAd then skips the ad.
     */
    private var accessKeyReceived = false
    /**
     * Created on the first statusCode emission and reused for every later one.
     */
    private var errorDialog: AlertDialog? = null

    private fun showLoading() {
       binding.loadingBinding.loadingView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
       binding.loadingBinding.loadingView.visibility = View.GONE
    }

    /**
     * Single exit of the splash flow: with checkLogin true and an incomplete login it shows
     * LoginFragment and passes hotLaunch along, otherwise it enters the main app; every caller in
     * this class uses the defaults.
     */
    private fun proceedAfterSplash(checkLogin: Boolean = true, hotLaunch: Boolean = false) {
        if (checkLogin && GlobalInstance.isLoginIncomplete()) {
            AppLogger.log(StringDecoder.decode("", ""))
            navigateFragment(LoginFragment::class.java.name, { LoginFragment.newInstance(hotLaunch) })
        } else {
            AppLogger.log(StringDecoder.decode("", ""))
            enterMainApp(hotLaunch)
        }
    }

    /**
     * Sends one analytics event carrying the device tag, starts AppActivity, and only 2000 ms
     * later, on lifecycleScope, hides the loading view and finishes this activity.
     */
    private fun enterMainApp(isHotStart: Boolean) {
        val eventName = StringDecoder.decode("", "")
        val paramKey = StringDecoder.decode("", "")
        val paramValue = StringDecoder.decode("", "")
        val deviceKey = StringDecoder.decode("", "")

        val event = EventBuilder.create(eventName)
        event.put(paramKey, paramValue)
        event.put(deviceKey, DeviceInfo.deviceTag())
        event.send()

        jump2ActivityAtOnce(AppActivity::class.java)


        DelayedTaskRunner.runDelayed(lifecycleScope, 2000L) {
            hideLoading()
            finish()
        }
    }

    private fun loadSplashAd() {
        // The synchronized check-and-set lets the first call claim the ad flow while any repeat
        // call just moves on.
        synchronized(this) {
            AppLogger.log(StringDecoder.decode("", "") + initialized)
            if (initialized) {
                proceedAfterSplash()
                return
            }
            initialized = true
        }

        // Outside market review, a config with no splash ad id skips the ad after a toast; with an
        // id, a feature flag is set before loading.
        if (!GlobalInstance.shouldShowMarketReview()) {
            val splashAdId = GlobalInstance.commonConfig?.androidAdConf?.splash
            if (null == splashAdId) {
                Toast.show(StringDecoder.decode("", ""))
                proceedAfterSplash()
                return
            }
            FeatureSwitch.setFlag(true, StringDecoder.decode("", ""))
        }

        // Once an access key has arrived, the ad is skipped.
        if (accessKeyReceived) {
            proceedAfterSplash()
            return
        }


        // The config's splash id is turned into an Int with toInt; when the config has no id this
        // block does nothing.
        lifecycleScope.launch(Dispatchers.Main) {
            GlobalInstance.commonConfig?.androidAdConf?.splash?.let {
                val adHelper = SplashAdHelper.create(
                    this@SplashActivity,
                    StringDecoder.decode("", ""),
                    0,
                    binding.frameLayout,
                    it.toInt(),
                    AdShowCallback(this@SplashActivity)
                )
                // A failed ad moves on at once, while a shown ad moves on through
                // AdShowCallback.onShown; onLoaded only hides the loading view and tracks an
                // event.
                adHelper.onFailed {
                    proceedAfterSplash()
                }
                adHelper.onLoaded {
                    hideLoading()
                    AnalyticsTracker.track(StringDecoder.decode("", ""))
                }
                adHelper.show()
            }
        }
        // Runs as soon as the ad work is queued, without waiting for the ad.
        viewModel.uploadDailyLog()
    }

    /**
     * Shows loading and registers with WeChat, then either loads the user and proceeds at once
     * when checkFlagD holds, or fetches a token and calls loadRealName for a null or empty token
     * and loadLogin otherwise; those results come back through the observers.
     */
    private fun startApp(enableWebLogin: Boolean = true) {
        showLoading()
        WXPlatform.regToWx(this)

        if (GlobalInstance.checkFlagD()) {
            viewModel.loadUser()
            proceedAfterSplash()
        } else {
            ContentRepository.fetchToken(this) {
                val token = GlobalInstance.token
                if (token.isNullOrEmpty()) {
                    viewModel.loadRealName()
                } else {
                    viewModel.loadLogin()
                }

            }
        }
    }

    /**
     * Removing this owner's observers first means a repeated call does not register a second
     * observer on each LiveData.
     */
    private fun initObservers() {
        viewModel.accessKeyData.removeObservers(this)
        viewModel.configData.removeObservers(this)
        viewModel.privacyAccepted.removeObservers(this)
        viewModel.statusCode.removeObservers(this)
        // 添加观察者
        viewModel.accessKeyData.observe(this) {
            // Records the key so that loadSplashAd skips the ad, then loads the login.
            accessKeyReceived = true
            viewModel.loadLogin()
        }

        // Saves the config; without market review the splash ends here, with no restriction the
        // SDKs start, and otherwise the stored privacy flag either accepts at once or asks for the
        // status through loadStatus.
        viewModel.configData.observe(this) {
            it.save()
            if (!it.marketReview) {
                proceedAfterSplash()
                return@observe
            }

            if (!GlobalInstance.hasAnyRestriction()) {
                initSdk()
                return@observe
            }

            val kv = CoreMMKV.mmkv
            App.setPrivacyAccepted(kv.decodeBool(StringDecoder.decode("", ""), false))
            if (App.isPrivacyAccepted()) {
                viewModel.privacyAccepted.value = true
            } else {
                viewModel.loadStatus()
            }
        }
        // Stores the answer under two keys, records it in App, starts the sound if it is idle,
        // then starts the SDKs whether the answer is true or false.
        viewModel.privacyAccepted.observe(this) {
            with(CoreMMKV.mmkv) {
                encode(StringDecoder.decode("", ""), it)
                encode(StringDecoder.decode("", ""), it)
            }
            App.setPrivacyAccepted(it)
            if (!bgmPlayer.isPlaying) {
                bgmPlayer.start()
            }
            initSdk()
        }
        // Every emission shows the same dialog again, and the current code decides which load the
        // retry button repeats.
        viewModel.statusCode.observe(this) {
            if (errorDialog == null) {
                errorDialog = AlertDialog.Builder(this).setTitle(R.string.notice)
                    .setMessage(R.string.error_network).setPositiveButton(StringDecoder.decode("", "")
                    ) { _, _ ->
                        // the dialog outlives the failure it was made for: it repeats the latest one
                        when (viewModel.statusCode.value) {
                            // Codes 0, 1, 2 and 4 each repeat one load, called with 0; any other
                            // code only closes the dialog.
                            0 -> viewModel.loadRealName(0)
                            1 -> viewModel.loadLogin(0)
                            2 -> viewModel.loadStatus(0)
                            4 -> viewModel.loadAdConfig(0)
                        }
                        errorDialog?.dismiss()
                    }.setNegativeButton(StringDecoder.decode("", "")
                    ) { _, _ ->
                        errorDialog?.dismiss()
                        killSelf()
                    }.create()
            }
            errorDialog?.show()
        }

    }

    /** The privacy popup's answer: 1 agreed, else not. */
    override fun back(t: Int) = if (t == 1) {
        PrivacyAgreement.accept()
        startApp()
    } else killSelf()

    /**
     * Runs from onCreate and onNewIntent: an earlier agreement starts the app directly; otherwise
     * users on the restricted list get MarketAgreement, where 0 means agreed and anything else
     * ends the app, and the rest get PopupAgreement, which answers through back.
     */
    private fun showAgreementIfNeeded() {
        if (PrivacyAgreement.hasAgreed()) {
            startApp()
            return
        }
        if (GlobalInstance.isInRestrictedList()) {
            navigateFragment(MarketAgreement::class.java.name, {
                MarketAgreement {
                    if (it == 0) {
                        PrivacyAgreement.accept()
                        startApp()
                    } else {
                        killSelf()
                    }
                }
            })
        } else {
            navigateFragment(PopupAgreement::class.java.name, {
                PopupAgreement(this)
            })
        }
    }

    /**
     * The block handed to ContentRepository.runInit tracks a launch event whose key depends on
     * whether this is the test channel, tracks a token-expiry event if one happened, handles the
     * launch intent and then loads the splash ad.
     */
    private fun initSdk() {
        ContentRepository.runInit(this, this) {
            val eventName = StringDecoder.decode("", "")
            val channelKey = if (AppFlavor.isTestChannel()) {
                StringDecoder.decode("", "")
            } else {
                StringDecoder.decode("", "")
            }
            AnalyticsTracker.track(eventName, channelKey)
            if (tokenExpired) {
                AnalyticsTracker.track(StringDecoder.decode("", ""))
                tokenExpired = false
            }
            handleLaunchIntent(intent)
            loadSplashAd()
        }
    }

    /**
     * Users on the restricted list are not shown the dialog, but the expiry is still recorded for
     * the next initSdk.
     */
    override fun handleTokenExpired() {
        super.handleTokenExpired()
        if (!GlobalInstance.isInRestrictedList()) {
            exitDialog.show()
        }
        tokenExpired = true
    }

    override fun getViewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }

    override fun initData() {}

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    /**
     * A visible BaseFragment gets the press first, and the normal back runs only when it does not
     * handle it; with no such fragment, two presses within 800 ms are needed, so presses at 1000
     * and 1500 ms exit while 1000 and 1900 ms show the toast again.
     */
    override fun onBackPressed() {
        val fragment = currentFragment
        // 获取当前 Fragment
        if (null != fragment && fragment.isAdded && !fragment.isDetached && fragment is BaseFragment<*>) {
            // 如果当前 Fragment 不处理返回事件，则关闭 Activity
            if (!fragment.isBackHandled) {
                super.onBackPressed()
            }
            return
        }

        val currentTime = System.currentTimeMillis()
        if (currentTime - lastBackPressTime < 800L) {
            super.onBackPressed()
        } else {
            showToast(this, R.string.press_again_to_exit)
        }
        lastBackPressTime = currentTime
    }


    /**
     * Swaps in the other splash images when checkFlagF holds, starts the ad SDK with
     * ConfigCallback, and sets the observers before the agreement flow so results from the loads
     * it triggers reach them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (GlobalInstance.checkFlagF()) {
            binding.splashImage.setImageResource(R.drawable.bg_splash)
            binding.titleText.setBackgroundResource(R.drawable.splash_logo)
        }
        AdSdk.init(
            App.getApp(), null, StringDecoder.decode("", ""),
            DeviceInfo.deviceCode(), StringDecoder.decode("", ""), ConfigCallback()
        )

        initObservers()
        showAgreementIfNeeded()
    }

    override fun onDestroy() {
        super.onDestroy()
        bgmPlayer.release()
    }

    override fun onInit() {
        // Sets the app-wide mode to 1 and hides the logo for users on the restricted list.
        App.getApp().mode = 1

        AppLogger.log(StringDecoder.decode("", ""))
        if (GlobalInstance.isInRestrictedList()) {
            binding.logoImage.visibility = View.INVISIBLE
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        showAgreementIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        // The sound plays on each resume unless the user is on the allowed list.
        if (!GlobalInstance.isInAllowedList()) {
            bgmPlayer.start()
        }
    }

    override fun onStop() {
        super.onStop()
        // paused, not stopped: a stopped player can't start again on resume without being prepared
        if (bgmPlayer.isPlaying) bgmPlayer.pause()
    }

    /**
     * An int extra defaulting to 101 marks how the app was opened: 101 tracks nothing, 5 tracks
     * one event and any other value tracks another.
     */
    private fun handleLaunchIntent(intent: Intent?) {
        if (null == intent) return
        val id = intent.getIntExtra(StringDecoder.decode("", ""), 101)

        if (id != 101) {
            when (id) {
                5 -> {
                    AnalyticsTracker.track(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), ""
                    )
                }

                else -> {
                    AnalyticsTracker.track(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), StringDecoder.decode("", "")
                    )
                }
            }
        }

    }


    /**
     * Finishes and removes each of the app's tasks, asks the system to kill this package's
     * background processes, then kills this process, so code after a call does not run.
     */
    private fun killSelf() {
        val am =
            getSystemService(ActivityManager::class.java)
        val taskList = am.appTasks
        for (task in taskList) {
            task.finishAndRemoveTask()
        }
        am.killBackgroundProcesses(packageName)
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    companion object {
        /**
         * Shared by every SplashActivity instance and by the whole process; null means no timer is
         * running.
         */
        private var refreshTimer: Timer? = null

        /**
         * Clearing the field lets a later startRefreshTimer call create a new timer.
         */
        fun cancelRefreshTimer() {
            refreshTimer?.cancel()
            refreshTimer = null
        }

        /**
         * Starts a daemon timer that runs RefreshTimerTask 100 ms after the call and then every
         * 60000 ms, but only when ContentRepository is ready, a config exists with onlineReport
         * set, and no timer is already stored.
         */
        fun startRefreshTimer() {
            if (ContentRepository.isReady()) {
                if (GlobalInstance.commonConfig != null) {
                    val config = GlobalInstance.commonConfig
                    if (config == null || config.onlineReport) {
                        val lock = ReentrantLock()
                        lock.lock()
                        if (refreshTimer == null) {
                            val timer = Timer(StringDecoder.decode("", ""), true)
                            timer.schedule(RefreshTimerTask(), 100L, 60000L)
                            refreshTimer = timer
                        }
                        lock.unlock()
                    }
                }
            }
        }

        /**
         * Once the ad is shown, hides the ad container and moves the flow on; dismissal does
         * nothing.
         */
        class AdShowCallback(private val activity: SplashActivity) : AdShowListener() {
            override fun onShown() {
                activity.binding.frameLayout.visibility = View.INVISIBLE
                activity.proceedAfterSplash()
            }

            override fun onDismissed() {}
        }

        /**
         * Marks privacy as accepted only for result code 1, so a null result counts as not
         * accepted, while a failure leaves the flag as it was.
         */
        class ConfigCallback : Callback<InitResult> {
            override fun onSuccess(result: InitResult?) {
                App.setPrivacyAccepted(result?.code == 1)
            }

            override fun onFailed(message: String?) {
            }
        }
    }
}
