/*
 * An activity that receives WeChat SDK callbacks: onResume hands its intent to WXPlatform.api, and
 * each request or response is forwarded to the handlers in a process-wide list before the activity
 * finishes.
 */
package com.lanrivio.nytz.wxapi

import android.app.Activity

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onReq(baseReq: BaseReq) {
        handlers.forEach { it?.onReq(baseReq) ?: removeHandler(null) }
        finish()
    }

    override fun onResp(baseResp: BaseResp) {
        handlers.forEach { it?.onResp(baseResp) ?: removeHandler(null) }
        finish()
    }

    override fun onResume() {
        super.onResume()
        WXPlatform.api?.handleIntent(intent, this)
    }

    companion object {
        private val handlers: MutableList<IWXAPIEventHandler?> = mutableListOf()
        /**
         * A handler already in the list is not added again and the call returns true; otherwise
         * the call returns the result of add.
         */
        fun addHandler(handler: IWXAPIEventHandler?) = if (handler in handlers) {
            true
        } else {
            handlers.add(handler)
        }

        fun removeHandler(handler: IWXAPIEventHandler?) = handlers.remove(handler)
    }
}
