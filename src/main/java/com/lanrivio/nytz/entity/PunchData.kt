package com.lanrivio.nytz.entity

import com.dreamlin.data_core.model.BaseBean
import serialization.JsonFieldName

data class PunchData(
    @field:JsonFieldName("activeDays") val activeDays: Int? = 0,
    @field:JsonFieldName(value = "productList", alternate = ["activetList"]) val itemList: List<Item> = emptyList(),
    @field:JsonFieldName("target") val target: Int? = 0,
    @field:JsonFieldName("todayCount") val todayCount: Int? = 0,
    @field:JsonFieldName("friendsCount") val friendsCount: Int? = 0
) : BaseBean()
