/*
 * Punch progress as mapped by Gson: counts of active days, today's punches and friends measured
 * against a target, plus a list of items.
 */
package com.lanrivio.nytz.entity

import com.dreamlin.data_core.model.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * itemList is read from the JSON key productList and also accepts the alternate key activetList.
 */
data class PunchData(
    @field:SerializedName("activeDays") val activeDays: Int? = 0,
    @field:SerializedName(value = "productList", alternate = ["activetList"]) val itemList: List<Item> = emptyList(),
    @field:SerializedName("target") val target: Int? = 0,
    @field:SerializedName("todayCount") val todayCount: Int? = 0,
    @field:SerializedName("friendsCount") val friendsCount: Int? = 0
) : BaseBean()
