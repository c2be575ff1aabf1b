package com.lanrivio.nytz.entity

import com.dreamlin.data_core.model.BaseBean

import serialization.JsonFieldName

data class Item(
    @JsonFieldName("id")
    val id: Int? = 0,
    @JsonFieldName(value = "cash", alternate = ["reward"])
    val reward: Int? = 0,
    @JsonFieldName("status")
    var status: Int? = 0,
    @JsonFieldName("target")
    val target: Int = 0,
    @JsonFieldName("discount")
    val discount: Int? = 0,
    @JsonFieldName("friendsCount")
    val friendsCount: Int? = 0
) : BaseBean()
