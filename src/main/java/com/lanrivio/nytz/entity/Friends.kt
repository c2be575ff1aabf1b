/*
 * Holds one friend's profile and tribute counters; the convert methods turn raw integer tribute
 * into display values.
 */
package com.lanrivio.nytz.entity

import com.dreamlin.data_core.model.BaseBean

data class Friends(

    var nickName: String = "",

    var image: String? = null,

    var state: Int = 0,
    /**
     * 当前字段未分界显示的贡献图币，要显示红包需要使用[convertUnit]
     */
    var tribute: Int = 0,
    var totalTribute: Int = 0,
    /**
     * 视频创作数量
     */
    var videoCount: Int = 0,

    var videoTarget: Int = 0,

    var createTime: Long = 0

) : BaseBean() {


    fun convertTotalUnit(): Float {
        return totalTribute / 10000F
    }

    /**
     * Divides by 10000 as a float, e.g. tribute 25000 gives 2.5.
     */
    fun convertUnit(): Float {
        return tribute / 10000F
    }

}
