/*
 * Drives a login screen that decides, from global flags, review mode and channel agreement config,
 * which images, agreement checkbox and real-name tip to show, then runs a WeChat login. Taps go
 * through onViewClick, and the main login button only proceeds when the agreement box is checked;
 * otherwise it shows a dialog. startWeChatLogin is guarded by loginInProgress and either finishes
 * on a one-second timer or launches WeChat login. The result comes back through onResp, which is
 * registered with WXEntryActivity in initViews and removed in onDestroyView. A matching auth code
 * goes to the view model, and each loginKey emission reports 0 to the callback and pops the
 * fragment.
 */
package com.lanrivio.nytz.business.splash

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import agreement.AgreementLinks
import appconfig.VersionUtils
import com.dreamlin.extension.view.visible
import com.dreamlin.base.call.DCall
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.common.AlienScreeUtils
import com.dreamlin.common.ClickUtils
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.device.DeviceInfo
import com.dreamlin.extension.view.dp2px
import com.dreamlin.utils.SpanUtils
import com.dreamlin.utils.Toast
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.lanrivio.nytz.R
import com.lanrivio.nytz.application.App
import com.lanrivio.nytz.common.component.WebFragment
import com.lanrivio.nytz.databinding.FragmentLoginBinding
import com.lanrivio.nytz.entity.GameVoice
import com.lanrivio.nytz.global.GlobalInstance
import com.lanrivio.nytz.wxapi.WXEntryActivity
import com.lanrivio.nytz.wxapi.WXPlatform
import decoder.StringDecoder
import events.EventBuilder
import flags.DebugFlags
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import scheduler.DelayedTaskRunner
import network.ServiceLocator
import config.ConfigStore
import analytics.AnalyticsTracker
import usecase.RealNameStatusService
import wechat.WeChatChecker

/**
 * The callback gets 0 after a login or a timed finish, and 1 from exit or the market-review branch
 * of onWeChatLoginClick. newInstance uses the generated no-argument constructor, so fragments made
 * that way have a null callback and report nothing.
 */
class LoginFragment @JvmOverloads constructor(private val callback: DCall<Int>? = null) :
    VMFragment<FragmentLoginBinding, SplashViewModel>(), IWXAPIEventHandler {

    /**
     * Built lazily, on the first requestRealNameStatus call made from initViews.
     */
    private val realNameStatusService by lazy { RealNameStatusService(ServiceLocator.RetrofitProvider.createService()) }

    private var autoLogin = false
    /**
     * Blocks repeated login starts. It is cleared by onResp, the timer's onFinish, the 8-second
     * delayed task, or the failed WeChat check branch.
     */
    private var loginInProgress = false
    /**
     * Kept so that onDestroyView can cancel a pending finish.
     */
    private var finishTimer: CountDownTimer? = null

    override fun getLayoutId(): Int = R.layout.fragment_login

    override fun hasDataBinding(): Boolean = true

    override fun createViewModel(vmStoreType: Int): SplashViewModel {
        // Always passes store type 2 to the base implementation, whatever value the caller
        // supplies.
        return super.createViewModel(2)
    }

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    @SuppressLint("")
    override fun initViews() {
        AnalyticsTracker.track(LoginFragment::class.java.name)
        requestRealNameStatus()
        // Registration lets WeChat responses reach onResp. It must stay paired with removeHandler
        // in onDestroyView.
        WXEntryActivity.addHandler(this)

        // Missing arguments or a missing key both give false.
        autoLogin = arguments?.getBoolean(ARG_AUTO_LOGIN, false) ?: false

        // 自动登录时加载 AccessKey
        if (autoLogin) {
            viewModel.loadAccessKey()
        }

        binding.apply {
            // 顶部边距为状态栏高度加 20dp
            activity?.let {
                btnLogin.layoutParams = (btnLogin.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // For example, a 72px status bar plus 20dp at 3x density (60px) gives a 132px
                    // top margin.
                    topMargin = AlienScreeUtils.getStatusBarHeight(it) + 20.dp2px().toInt()
                }
            }

            // 按本地保存的开关决定是否显示图标
            if (GlobalInstance.checkFlagB()) {
                val show = CoreMMKV.mmkv.decodeBool(StringDecoder.decode("", ""), false)
                if (show) {
                    ivChannelIcon.isVisible = true
                } else {
                    ivChannelIcon.isInvisible = true
                }
            }

            // isWx is true only when the allowed-list check and review mode both hold.
            val isWx = GlobalInstance.isInAllowedList() && App.isReviewMode()
            // The else branch covers allowed-list installs and every case where flag B is set or
            // market review is off.
            if (!GlobalInstance.isInAllowedList() && GlobalInstance.shouldShowMarketReview() && !GlobalInstance.checkFlagB()) {
                btnLogin.setBackgroundResource(R.mipmap.new_login_bg)
                realNameTip.isVisible = true
                cbAgreement.isVisible = true
                // 每次进入都是未勾选
                cbAgreement.isChecked = false
                if (GlobalInstance.isInRestrictedList()) {
                    ivChannelIcon.isInvisible = true
                }
            } else {
                ivLogin.setImageResource(R.mipmap.ic_login_button)
                btnLogin.setBackgroundResource(R.mipmap.new_login_bg2)
                ivChannelIcon.isInvisible = true
            }

            // These review-mode blocks run after the branch above and replace its login image. If
            // several flags are set, flag H's image is the one left.
            if (GlobalInstance.checkFlagD() && App.isReviewMode()) {
                binding.ivLogin.setImageResource(R.mipmap.ic_bg_zb)
                binding.ivChannelIcon.setImageResource(R.mipmap.tao_icon_bg)
                binding.ivChannelIcon.isInvisible = true
            }

            if (GlobalInstance.checkFlagG() && App.isReviewMode()) {
                binding.ivLogin.setImageResource(R.mipmap.ic_bg_ov)
                binding.ivChannelIcon.isInvisible = true
            }

            if (GlobalInstance.checkFlagH() && App.isReviewMode()) {
                binding.ivLogin.setImageResource(R.mipmap.ic_bg_gq)
                binding.ivChannelIcon.isInvisible = true
            }

            if (GlobalInstance.isInRestrictedList()) {
                cbAgreement.isChecked = false
            }

            // 渠道对应版本，不勾选
            val channelAgreement = if (!isWx) {
                GlobalInstance.commonConfig?.agreements?.firstOrNull {
                    (it.channel == DeviceInfo.getChannel() || it.channel == StringDecoder.decode("", "")) && VersionUtils.compare(
                        StringDecoder.decode("", ""),
                        it.version
                    ) != -1
                }
            } else {
                null
            }
            // In either case the box is shown unchecked, so the user must tick it before the main
            // button logs in.
            if (isWx || channelAgreement != null) {
                cbAgreement.isChecked = false
                cbAgreement.isVisible = true
            }

            if (GlobalInstance.checkFlagE() && App.isReviewMode()) {
                cbAgreement.isChecked = false
                cbAgreement.isVisible = true
            }

            if (App.isReviewMode()) {
                realNameTip.isVisible = true
            }

            // Each listener routes to onViewClick in this fragment via the base class.
            btnLogin.setOnClickListener(this@LoginFragment)
            btnUserAgreement.setOnClickListener(this@LoginFragment)
            titleBar.ivBack.setOnClickListener(this@LoginFragment)
            btnDialogLogin.setOnClickListener(this@LoginFragment)
            btnPrivacyPolicy.setOnClickListener(this@LoginFragment)
            btnDialogClose.setOnClickListener(this@LoginFragment)
            btnExit.setOnClickListener(this@LoginFragment)

            if (ConfigStore.isFeatureEnabled()) {
                btnUserAgreement.isVisible = true
            } else {
                // isInvisible keeps the button's layout space, whereas isVisible = false would
                // remove it.
                btnUserAgreement.isInvisible = true
            }
            if (GlobalInstance.checkFlagA()) {
                realNameTip.isVisible = true
            }

            val color = Color.YELLOW

            // Each setter call follows the append it styles. The second and fourth segments become
            // yellow, bold and clickable (agreement and privacy), and the third becomes white.
            // create() then applies the text to tvAgreement.
            SpanUtils.with(binding.tvAgreement).apply {
                append(StringDecoder.decode("", ""))
                append(StringDecoder.decode("", ""))
                setForegroundColor(color)
                setBold()
                setClickSpan(color, false, this@LoginFragment::onAgreementClick)
                append(StringDecoder.decode("", ""))
                setForegroundColor(Color.WHITE)
                append(StringDecoder.decode("", ""))
                setForegroundColor(color)
                setBold()
                setClickSpan(color, false, this@LoginFragment::onPrivacyClick)
                create()
            }
        }

        // Any emission, whatever its value, ends the screen with result 0.
        viewModel.loginKey.observe(this) {
            callback?.back(0)
            popBack()
        }
    }

    override fun initObservers() = Unit

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {

            // 切换勾选状态
            R.id.cb_agreement -> binding.cbAgreement.isChecked = !binding.cbAgreement.isChecked

            // 弹窗微信登录
            R.id.btn_dialog_login -> {
                // Login starts first, then the box is marked checked and the dialog is hidden, so
                // a later main-button tap skips the dialog.
                onWeChatLoginClick()
                binding.cbAgreement.isChecked = true
                binding.agreementDialog.isInvisible = true
            }

            // 关闭弹窗
            R.id.iv_close -> binding.agreementDialog.isInvisible = true

            R.id.btn_user_agreement -> openUserAgreement()

            // 正常登录，未勾选时弹窗提示
            R.id.btn_login -> {
                // An unchecked box shows the agreement dialog instead of logging in.
                if (binding.cbAgreement.isChecked) {
                    onWeChatLoginClick()
                } else {
                    binding.agreementDialog.isVisible = true
                }
            }

            R.id.btn_privacy_policy -> openPrivacyPolicy()
            R.id.btn_exit -> finishWithResult()
        }
    }

    private fun onAgreementClick(widget: View) {
        // Drops rapid repeat taps on the clickable span.
        if (ClickUtils.isFastClick()) return
        openUserAgreement()
    }

    private fun onPrivacyClick(widget: View) {
        if (ClickUtils.isFastClick()) return
        openPrivacyPolicy()
    }

    private fun onWeChatLoginClick() {
        // For non-allowed installs in market review, no login happens, and result 1 is reported
        // instead.
        if (!GlobalInstance.isInAllowedList()
            && GlobalInstance.shouldShowMarketReview()
        ) finishWithResult()
        else startWeChatLogin()
    }

    // 显示加载
    private fun showLoading() {
        binding.loading.progress.visibility = View.VISIBLE
    }

    // 隐藏加载
    private fun hideLoading() {
        binding.loading.progress.visibility = View.INVISIBLE
    }

    private fun startWeChatLogin() {
        // Ignores taps while a login attempt is still pending.
        if (loginInProgress) return
        showLoading()
        loginInProgress = true
        // Debug mode skips the WeChat check entirely.
        if (DebugFlags.debugEnabled) {
            finishAfterDelay()
        } else {
            val checkWx = WeChatChecker.check(requireContext())
            // A nonzero check result is logged as an event and login continues. Zero shows a
            // toast, logs the event and resets the state so the user can retry.
            if (checkWx != 0) {
                val event = EventBuilder.create(StringDecoder.decode("", ""))
                event.put(StringDecoder.decode("", ""), checkWx)
                event.send()
                finishAfterDelay()
            } else {
                Toast.show(StringDecoder.decode("", ""))
                val event = EventBuilder.create(StringDecoder.decode("", ""))
                event.put(StringDecoder.decode("", ""), checkWx)
                event.send()
                loginInProgress = false
                hideLoading()
            }
        }
    }

    // 一种情况下延时一秒后直接结束，否则拉起微信登录
    private fun finishAfterDelay() {
        // With flag B, the timer's duration equals its interval, so it fires once, after 1000 ms.
        // It then clears state, reports 0, pops, and calls the Cocos callback with
        // GameVoice(true). Without flag B, WeChat login launches instead.
        if (GlobalInstance.checkFlagB()) {
            finishTimer = object : CountDownTimer(1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    loginInProgress = false
                    hideLoading()
                    callback?.back(0)
                    popBack()

                    val cb = NativeCallCocosBridge.CallbackFunction(StringDecoder.decode("", ""))
                    cb.callback(GameVoice(true))
                }
            }.start()
        } else {
            WXPlatform.login(context)
            // 在 8 秒超时后重置标志
            DelayedTaskRunner.runDelayed(lifecycleScope, 8000) {
                loginInProgress = false
            }
        }
    }

    /**
     * Result 1 marks leaving without a login.
     */
    private fun finishWithResult() {
        callback?.back(1)
        popBack()
    }

    private fun openPrivacyPolicy() {
        // Opens WebFragment with three arguments: URL, title and a third fixed decoded value.
        // openUserAgreement below does the same with the agreement link.
        startFragment(WebFragment::class.java.name, {
            WebFragment().apply {
                arguments = bundleOf(
                    StringDecoder.decode("", "") to AgreementLinks.privacyPolicyUrl(),
                    StringDecoder.decode("", "") to AgreementLinks.privacyPolicyTitle(),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                )
            }
        })
    }

    private fun openUserAgreement() {
        startFragment(WebFragment::class.java.name, {
            WebFragment().apply {
                arguments = bundleOf(
                    StringDecoder.decode("", "") to AgreementLinks.userAgreementUrl(),
                    StringDecoder.decode("", "") to AgreementLinks.userAgreementTitle(),
                    StringDecoder.decode("", "") to StringDecoder.decode("", "")
                )
            }
        })
    }

    /**
     * Incoming requests are ignored. Only responses matter here.
     */
    override fun onReq(p0: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // Cleared for every response type, but loading is hidden only for SendAuth.Resp.
        loginInProgress = false
        if (resp is SendAuth.Resp) {
            hideLoading()
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    // The code is used only when the returned state equals WXPlatform.authState. A
                    // mismatched success is ignored without a message.
                    if (WXPlatform.authState == resp.state) {
                        AnalyticsTracker.track(StringDecoder.decode("", ""))
                        viewModel.loginWithAuthCode(resp.code)
                    }
                }

                // Cancellation and every other error code each show their own toast.
                BaseResp.ErrCode.ERR_USER_CANCEL -> Toast.show(StringDecoder.decode("", ""))
                else -> Toast.show(StringDecoder.decode("", ""))
            }
        }
    }

    private fun requestRealNameStatus() {
        // Values come from Common.headers, and any missing header is stored as null, which the
        // nullable value type allows.
        val params = HashMap<String, String?>()
        params[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
        params[StringDecoder.decode("", "")] = Common.headers[StringDecoder.decode("", "")]
        params[StringDecoder.decode("", "")] = Common.headers[StringDecoder.decode("", "")]
        params[StringDecoder.decode("", "")] = Common.headers[StringDecoder.decode("", "")]
        params[StringDecoder.decode("", "")] = Common.headers[StringDecoder.decode("", "")]
        params[StringDecoder.decode("", "")] = Common.headers[StringDecoder.decode("", "")]
        params[StringDecoder.decode("", "")] = Common.headers[StringDecoder.decode("", "")]
        params[StringDecoder.decode("", "")] = Common.headers[StringDecoder.decode("", "")]
        // A failed call does nothing. On success the tip is shown when isShow is true, when
        // adultSymbol is exactly false (null does not count), or when the channel matches. It is
        // never hidden here.
        realNameStatusService.invoke(params, lifecycleScope) { either ->
            either.fold({ }) { data ->
                if (data.isShow) {
                    binding.realNameTip.visible()
                } else {
                    if (data.adultSymbol == false) {
                        binding.realNameTip.visible()
                    } else if (data.isChannelMatch) {
                        binding.realNameTip.visible()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling first stops onFinish from touching the binding or popping after the view is
        // gone. Removing the handler stops onResp calls into a dead view.
        finishTimer?.cancel()
        WXEntryActivity.removeHandler(this)
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val ARG_AUTO_LOGIN: String = StringDecoder.decode("", "")

        @JvmStatic
        fun newInstance(hotLaunch: Boolean) = LoginFragment().apply { arguments = bundleOf(ARG_AUTO_LOGIN to hotLaunch) }
    }
}
