/*
 * Holds one video entry that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable.
 */
package com.lanrivio.nytz.entity

import android.os.Parcelable
import decoder.StringDecoder
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Payloads that use appName or videoUrl map onto name and url.
 */
@Parcelize
data class SimpleVideoBean(
    var id: String = StringDecoder.decode("", ""),
    @SerializedName(value = "name", alternate = ["appName"])
    var name: String = "",
    var thumb: String = "",
    @SerializedName(value = "url", alternate = ["videoUrl"])
    var url: String = ""
):Parcelable
