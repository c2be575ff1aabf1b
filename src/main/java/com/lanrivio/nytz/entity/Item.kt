/*
 * A Gson-mapped item whose reward comes from the JSON key cash or, alternately, reward.
 */
package com.lanrivio.nytz.entity

import com.dreamlin.data_core.model.BaseBean

import com.google.gson.annotations.SerializedName

/**
 * status is the only mutable property; target is the only non-nullable one.
 */
data class Item(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName(value = "cash", alternate = ["reward"])
    val reward: Int? = 0,
    @SerializedName("status")
    var status: Int? = 0,
    @SerializedName("target")
    val target: Int = 0,
    @SerializedName("discount")
    val discount: Int? = 0,
    @SerializedName("friendsCount")
    val friendsCount: Int? = 0
) : BaseBean()
