/*
 * Holds ad settings as nullable integers and app id strings, each defaulting to 0 or empty.
 */
package com.lanrivio.nytz.entity

import android.os.Parcelable
import com.dreamlin.data_core.model.BaseBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class AndroidAdConf(
    var banner: Int? = 0,
    var fixedImage: Int? = 0,
    var fullVideo: Int? = 0,
    var gdtAppId: String? = "",
    var insert: Int? = 0,
    var ksAppId: String? = "",
    var rewardVideo: Int? = 0,
    var splash: Int? = 0,
    var staticImage: Int? = 0,
    var largeImage: Int? = 0,
    var ttAppId: String? = ""
):BaseBean(),Parcelable
