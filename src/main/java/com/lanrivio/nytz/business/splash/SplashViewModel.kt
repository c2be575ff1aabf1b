package com.lanrivio.nytz.business.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dreamlin.base.vm.BaseViewModel
import com.dreamlin.data_core.exceptions.ClientException
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.data_core.usecase.UseCase
import com.dreamlin.device.DeviceInfo
import com.lanrivio.nytz.entity.CommonConfig
import com.lanrivio.nytz.entity.User
import com.lanrivio.nytz.global.GlobalInstance
import decoder.StringDecoder
import network.AppApi
import network.ServiceLocator
import startup.PrivacyAgreement

/**
 * The launch's loads, shared by [SplashActivity] and its [LoginFragment]. A load that fails is tried again
 * `retries` times, then posts its status code to [statusCode] (0 real name, 1 login, 2 status, 4 config) for the
 * splash's error dialog to repeat it; a refused session (401) and the other loads' failures go to [onError].
 */
class SplashViewModel : BaseViewModel() {
    val accessKeyData = MutableLiveData<String>()
    val configData = MutableLiveData<CommonConfig>()
    val privacyAccepted = MutableLiveData<Boolean>()
    val statusCode = MutableLiveData<Int>()
    val loginKey = MutableLiveData<String>()

    /** Refreshes the stored user from the server, when a session is stored. */
    fun loadUser() {
        if (!GlobalInstance.authorization.isNullOrEmpty()) request({ userInfo() }) { keepUser(it) }
    }

    /** Logs in with the stored session, then loads the config. */
    fun loadLogin(retries: Int = 1) {
        request({ login(emptyMap()) }, retrying(1, retries, ::loadLogin)) {
            keepUser(it)
            loadAdConfig()
        }
    }

    /** The start without a session: the device's real-name status, then the config. */
    fun loadRealName(retries: Int = 1) {
        request({ realNameStatus() }, retrying(0, retries, ::loadRealName)) { loadAdConfig() }
    }

    /** Reports the user's consent to the server, then posts it to [privacyAccepted]. */
    fun loadStatus(retries: Int = 1) {
        val accepted = PrivacyAgreement.hasAgreed()
        request({ dailyLog(mapOf("event" to "privacy", "accepted" to accepted.toString())) }, retrying(2, retries, ::loadStatus)) {
            privacyAccepted.value = accepted
        }
    }

    /** The server's config of the app, kept in [GlobalInstance] and posted to [configData]. */
    fun loadAdConfig(retries: Int = 1) {
        request({ config() }, retrying(4, retries, ::loadAdConfig)) {
            GlobalInstance.commonConfig = it
            configData.value = it
        }
    }

    /** A fresh token for the stored session, posted to [accessKeyData]. */
    fun loadAccessKey() = request({ accessKey() }) {
        keepUser(it)
        accessKeyData.value = it.accessKey
    }

    /** Logs in (or registers) the WeChat user of [code]; [loginKey] gets the new token, then the config loads. */
    fun loginWithAuthCode(code: String?) = request({ login(mapOf("code" to code.orEmpty())) }) {
        keepUser(it)
        loginKey.value = it.accessKey
        loadAdConfig()
    }

    /** Sends the launch log once a day; a failure waits for the next launch. */
    fun uploadDailyLog() {
        val day = (System.currentTimeMillis() / 86_400_000L).toInt()
        if (CoreMMKV.mmkv.decodeInt(DAILY_LOG, -1) == day) return
        request({ dailyLog(mapOf("event" to "daily", "device" to DeviceInfo.deviceCode())) }, {}) {
            CoreMMKV.mmkv.encode(DAILY_LOG, day)
        }
    }

    /** Keeps [user] as the app's user, with its token (accessKey) as the session's authorization. */
    private fun keepUser(user: User) {
        if (user.accessKey.isNotEmpty()) {
            GlobalInstance.authorization = "Bearer " + user.accessKey
            CoreMMKV.mmkv.encode(StringDecoder.decode("", ""), GlobalInstance.authorization)
        }
        GlobalInstance.currentUser = user
        user.save()
    }

    private fun retrying(code: Int, retries: Int, retry: (Int) -> Unit): (Exception) -> Unit = { e ->
        when {
            e is ClientException && e.code == 401 -> onError(e)
            retries > 0 -> retry(retries - 1)
            else -> statusCode.value = code
        }
    }

    private fun <T> request(call: suspend AppApi.() -> T, fail: (Exception) -> Unit = ::onError, done: (T) -> Unit) =
        object : UseCase<T, Unit>() {
            override suspend fun run(params: Unit) = ServiceLocator.RetrofitProvider.createService().call()
        }.invoke(Unit, viewModelScope) { it.fold(fail, done) }

    private companion object {
        const val DAILY_LOG = "daily_log_day"
    }
}
