package com.lanrivio.nytz.entity

import android.os.Parcelable
import decoder.StringDecoder
import kotlinx.parcelize.Parcelize
import serialization.JsonFieldName

@Parcelize
data class SimpleVideoBean(
    var id: String = StringDecoder.decode("", ""),
    @JsonFieldName(value = "name", alternate = ["appName"])
    var name: String = "",
    var thumb: String = "",
    @JsonFieldName(value = "url", alternate = ["videoUrl"])
    var url: String = ""
):Parcelable
