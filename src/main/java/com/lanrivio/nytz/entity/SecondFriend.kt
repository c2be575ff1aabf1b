package com.lanrivio.nytz.entity

class SecondFriend {
    var createTime: Long = 0
    var discipleId: Int = 0
    var discipleImg: String? = null
    var discipleName: String? = null
    var grandMasterId: Int = 0
    var status: Int = 0

    // Stored in units of 1/10000; the getter returns the scaled value
    var tributeValue: Float = 0.toFloat()
        get() = field / 10000f
}
