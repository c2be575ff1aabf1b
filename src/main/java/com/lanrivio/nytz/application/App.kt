package com.lanrivio.nytz.application

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.dreamlin.base.ui.BaseApplication
import com.lanrivio.nytz.global.GlobalInstance
import com.velvidex.app.BuildConfig
import domain.LaunchState
import flags.DebugFlags

/** The application: starts [GlobalInstance] with the process and keeps the app-wide switches. */
class App : BaseApplication() {

    /** What the splash set the app to (1 once the splash has started). */
    var mode = 0

    override fun onCreate() {
        super.onCreate()
        app = this
        ProcessLifecycleOwner.get().lifecycle.addObserver(GlobalInstance)
    }

    companion object {
        private lateinit var app: App
        private var privacyAccepted = false
        private var appSwitch = false

        val context: Context get() = BaseApplication.context

        @JvmStatic
        fun getApp(): App = app

        @JvmStatic
        fun isPrivacyAccepted() = privacyAccepted

        @JvmStatic
        fun setPrivacyAccepted(accepted: Boolean) {
            privacyAccepted = accepted
        }

        /** The app switch (the easter-egg page's first switch) turns the app's own pages on. */
        @JvmStatic
        fun isEnabled() = appSwitch

        @JvmStatic
        fun isAppSwitch() = appSwitch

        @JvmStatic
        fun setAppSwitch(on: Boolean) {
            appSwitch = on
        }

        /** Review mode: the splash has started the app for a store's review (mode 1). */
        @JvmStatic
        fun isReviewMode() = ::app.isInitialized && app.mode == 1

        /** A tourist is a user who isn't logged in, or is logged in anonymously. */
        @JvmStatic
        fun isTourist() = GlobalInstance.currentUser?.isAnonymous ?: true

        @JvmStatic
        fun getUserId(): String = GlobalInstance.currentUser?.id?.takeIf { it != 0 }?.toString() ?: ""

        /** The customer-service id that the profile page copies for the user. */
        @JvmStatic
        fun getCopyText(): String = BuildConfig.KE_FU_ID

        @JvmStatic
        fun applyLaunchState(state: LaunchState) {
            appSwitch = state.appSwitchOn
            DebugFlags.debugEnabled = state.debugOn
        }
    }
}
