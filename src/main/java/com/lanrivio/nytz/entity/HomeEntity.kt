/*
 * A Gson-mapped data holder of nullable counters, gold amounts and nested Box, CanCash and
 * CircleBags objects.
 */
package com.lanrivio.nytz.entity

import com.dreamlin.data_core.model.BaseBean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The JSON key forceWinTimes fills falseTouchIgnore; each other property reads the JSON key of its
 * own name.
 */
data class HomeEntity(
    var box: Box? = null,
    var canCash: CanCash? = null,
    var circleBags: CircleBags? = null,
    var falseTouch: Int? = 0,
    @SerializedName("forceWinTimes")
    var falseTouchIgnore: Int? = 0,
    @SerializedName("boxLeftTimes")
    var boxLeftTimes: Int? = 0,
    var gold: Int? = 0,
    var redBag: Int? = 0,
    var newerBag: Int? = 0,
    var newerGold: Int? = 0,
    var taskRev: Int? = 0,
    var maxGoldRange: ArrayList<Int>? = null
) : BaseBean()
