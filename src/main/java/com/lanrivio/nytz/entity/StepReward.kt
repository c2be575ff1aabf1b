package com.lanrivio.nytz.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.JsonFieldName

@Parcelize
data class StepReward(
    @JsonFieldName("first_step_reward")
    var firstRange: List<Int> = emptyList(),
    @JsonFieldName("first_step_show")
    var firstLimit: Int = 0,
    @JsonFieldName("second_step_show")
    var secondLimit: Int = 0
):Parcelable
