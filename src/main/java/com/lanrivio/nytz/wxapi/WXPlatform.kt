/*
 * Holds the process-wide WeChat API handle and starts WeChat login. login records an analytics
 * event and calls regToWx, then sends a SendAuth request whose state is authState. The reply is
 * later delivered through WXEntryActivity, which uses the same api.
 */
package com.lanrivio.nytz.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lanrivio.nytz.application.App

import analytics.AnalyticsTracker

import decoder.StringDecoder

object WXPlatform {
    val appId = StringDecoder.decode("", "")
    var api: IWXAPI? = null
        private set
    val authState = StringDecoder.decode("", "")

    fun login(context: Context?) {
        AnalyticsTracker.track(StringDecoder.decode("", ""))
        regToWx(context)
        val req = SendAuth.Req()
        req.scope = StringDecoder.decode("", "")
        req.state = authState
        api?.sendReq(req)
    }

    fun regToWx(context: Context?) {
        // Creation runs only while api is null, so a null result from createWXAPI is retried on
        // the next call.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context ?: App.context, appId, true)
                ?.also { it.registerApp(appId) }

            // The receiver is registered only when a non-null context was passed, and it registers
            // the app ID again each time the filtered broadcast arrives.
            context?.registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    api?.registerApp(appId)
                }
            }, IntentFilter(StringDecoder.decode("", "")))
        }
    }
}
