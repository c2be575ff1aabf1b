/*
 * Holds process-wide session state (the authorization header and token, the current user and the
 * common config) and restores it from MMKV storage when the observed lifecycle reaches ON_CREATE.
 * onInit must call CoreMMKV.init before it sets authorization and calls loadUser and loadConfig,
 * because all three read from CoreMMKV.mmkv. The other functions build boolean checks from the
 * device name, Build fields, stored lists and decoded strings. shouldShowMarketReview and
 * shouldHideMarketReview combine some of these checks with the config's marketReview flag and
 * App.isEnabled().
 */
package com.lanrivio.nytz.global

import domain.DeviceHelper
import domain.LaunchState
import domain.RemoveStoredValueUseCase

import config.ConfigStore

import android.os.Build

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.arialyy.aria.core.Aria
import com.dreamlin.base.ui.BaseApplication
import com.dreamlin.data_core.database.CoreDatabase
import com.dreamlin.data_core.helper.GsonHelper
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.device.DeviceInfo
import com.lanrivio.nytz.application.App
import com.lanrivio.nytz.entity.CommonConfig
import com.lanrivio.nytz.entity.User

import decoder.StringDecoder

import logging.AppLogger

import startup.StartupTask

object GlobalInstance : LifecycleObserver {

    /**
     * Volatile so a write on one thread is seen by reads on others; it is null before loadConfig
     * and after onTerminate.
     */
    @Volatile
    var commonConfig: CommonConfig? = null

    fun isUnknownDevice(): Boolean = DeviceInfo.deviceName() == StringDecoder.decode("", "")

    fun hasSuspiciousDeviceInfo(): Boolean =
        DeviceInfo.deviceName().contains(StringDecoder.decode("", ""))

    /**
     * A case-insensitive match on either the manufacturer or the brand is enough to return true.
     */
    fun isBlockedVendor(): Boolean {
        val manufacturer = Build.MANUFACTURER
        val brand = Build.BRAND
        return manufacturer.equals(StringDecoder.decode("", ""), true) || brand.equals(StringDecoder.decode("", ""), true)
    }

    /**
     * Also puts the value into the common request headers and extracts the token from it; null takes both away.
     */
    var authorization: String? = null
        set(authorization) {
            field = authorization
            authorization?.let {
                Common.headers[StringDecoder.decode("", "")] = it
                try {
                    // The token is the second space-separated part, so "Bearer abc" gives "abc". A
                    // value with no space throws, the exception is only printed, and token keeps
                    // its previous value while the header is still set.
                    token = it.split(' ')[1]
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
            if (authorization == null) {
                Common.headers.remove(StringDecoder.decode("", ""))
                token = ""
            }
        }

    /**
     * Written only through the authorization setter, and it is an empty string after sign-out.
     */
    var token = ""
        private set


    var currentUser: User? = null


    val removeStoredValue by lazy { RemoveStoredValueUseCase() }

    val deviceHelper by lazy { DeviceHelper() }

    /**
     * Returns true when there is no user, when the user is anonymous, or when the user's wxCode is
     * null or empty.
     */
    fun isLoginIncomplete(): Boolean {
        val user = currentUser
        if (user == null || user.isAnonymous) return true
        if (user.wxCode.isNullOrEmpty()) return true

        return false
    }

    fun loadConfig() {
        commonConfig =
            CoreMMKV.mmkv.decodeParcelable(CommonConfig::class.java.name, CommonConfig::class.java)
        AppLogger.log(StringDecoder.decode("", "") + commonConfig)
    }

    fun loadUser() {
        currentUser = GsonHelper.toEntity(
            CoreMMKV.mmkv.decodeString(User::class.java.name, null).orEmpty(),
            User::class.java
        )
    }

    /**
     * Setting authorization to null first removes the header and clears the token. The stored user
     * is then removed through a callback that only prints failures, and the entry under the
     * decoded key is overwritten with an empty string.
     */
    fun logout() {
        authorization = null
        currentUser = null
        removeStoredValue.invoke(User::class.java.name) { either ->
            either.fold({ it.printStackTrace() }, {})
        }
        CoreMMKV.mmkv.encode(StringDecoder.decode("", ""), "")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onInit() {
        CoreDatabase.init(BaseApplication.context)
        CoreMMKV.init(BaseApplication.context)
        Common.init(StringDecoder.decode("", ""), ConfigStore.appId(), ConfigStore.channel())
        // The stored value defaults to an empty string, not null, so the setter takes its non-null
        // branch even when nothing was stored.
        authorization = CoreMMKV.mmkv.decodeString(StringDecoder.decode("", ""), "")
        loadUser()
        loadConfig()
        DeviceInfo.init(BaseApplication.context)

        App.applyLaunchState(LaunchState.current())
        AppLogger.log(StringDecoder.decode("", ""))
        Aria.init(BaseApplication.context)
        StartupTask.start()
    }

    /**
     * Only the user and the config are cleared here; authorization, token and the request header
     * stay as they are.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onTerminate() {
        currentUser = null
        commonConfig = null
    }

    fun hasAnyRestriction(): Boolean {
        // The checks run left to right and stop at the first true one.
        return isInRestrictedList() || isInAllowedList() || checkFlagE() || checkFlagF()
    }

    fun isInRestrictedList(): Boolean {
        return ConfigStore.restrictedList().contains(StringDecoder.decode("", ""))
    }

    fun isInAllowedList(): Boolean {
        return ConfigStore.allowedList().contains(StringDecoder.decode("", ""))
    }

    fun checkFlagA(): Boolean {
        return StringDecoder.decode("", "") == StringDecoder.decode("", "")
    }

    fun checkFlagB(): Boolean {
        return StringDecoder.decode("", "") == StringDecoder.decode("", "")
    }

    fun checkFlagC(): Boolean {
        return StringDecoder.decode("", "") == StringDecoder.decode("", "")
    }

    fun checkFlagD(): Boolean {
        return StringDecoder.decode("", "") == StringDecoder.decode("", "")
    }

    fun checkFlagE(): Boolean {
        return StringDecoder.decode("", "") == StringDecoder.decode("", "")
    }

    fun checkFlagF(): Boolean {
        return StringDecoder.decode("", "") == StringDecoder.decode("", "")
    }

    fun checkFlagG(): Boolean {
        return StringDecoder.decode("", "") == StringDecoder.decode("", "")
    }

    fun checkFlagH(): Boolean {
        return StringDecoder.decode("", "") == StringDecoder.decode("", "")
    }

    fun shouldShowMarketReview(): Boolean {
        // An explicit false from the config returns true before App.isEnabled is consulted. A null
        // config or a true flag falls through to the other checks.
        if (commonConfig?.marketReview == false) return true
        if (!App.isEnabled()) return false

        if (isInAllowedList()) return false
        if (checkFlagE()) return false
        return true
    }

    fun shouldHideMarketReview(): Boolean {
        // Mirrors shouldShowMarketReview: marketReview == false gives false here, and an enabled
        // App also gives false.
        if (commonConfig?.marketReview == false) return false
        if (App.isEnabled()) return false

        if (isUnknownDevice()) return false
        return true
    }

}
