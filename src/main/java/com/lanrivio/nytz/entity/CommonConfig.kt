package com.lanrivio.nytz.entity

import android.os.Parcelable
import com.dreamlin.data_core.model.BaseBean
import com.dreamlin.data_core.share.CoreMMKV
import kotlinx.parcelize.Parcelize

/** The server's configuration of the app, kept in the store between launches. */
@Parcelize
data class CommonConfig(
    var marketReview: Boolean = true,
    var onlineReport: Boolean = false,
    var splashAdTimeOut: Long? = null,
    var androidAdConf: AndroidAdConf? = null,
    var agreements: List<ChannelConf>? = null,
    var restrictedChannels: List<String>? = null,
    var allowedChannels: List<String>? = null
) : BaseBean(), Parcelable {

    fun save() {
        CoreMMKV.mmkv.encode(CommonConfig::class.java.name, this)
    }
}
