package com.lanrivio.nytz.business.market.fakeshell

import android.os.Parcelable

import com.dreamlin.data_core.model.BaseBean

import decoder.StringDecoder

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TabData(
    val name: String, val type: Int
) : BaseBean(), Parcelable, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabData) return false
        if (name != other.name) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "${StringDecoder.decode("", "")}${name}${StringDecoder.decode("", "")}${type})"
    }


}
