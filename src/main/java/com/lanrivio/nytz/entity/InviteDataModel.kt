/*
 * A Gson-mapped model of invite and apprentice data. Three income fields, apprenTribute,
 * discipleTribute and yearIncome, keep the raw number and divide it by 10000 on every read.
 */
package com.lanrivio.nytz.entity

import com.dreamlin.data_core.model.BaseBean

import com.google.gson.annotations.SerializedName

/**
 * validCondition also accepts the JSON key validVideoNum, and maxProfit stays 48 when the JSON
 * omits it.
 */
class InviteDataModel : BaseBean() {
    /**
     * 徒弟加入后奖励的金币
     */
    var onceReward: OnceReward? = null

    /**
     * 邀请好友人数
     */
    var friendCount: Int = 0

    /**
     * 是否达成超越低级矿工
     */
    var friendDiff: Int = 0

    /**
     * 超越低级矿工奖励
     */
    var friendDiffReward: Int = 0

    /**
     * 可提现
     */
    var amount: Float = 0f

    /**
     * 直接收益
     */
    var income: Float = 0f

    /**
     * 有效徒弟的说明
     */
    var validPrenticeDesc: String? = null

    /**
     * 节点收益 = 间接收益
     */
    var apprenTribute: Float = 0f
        get() = field / 10000f

    /**
     * 分红收益
     */
    var discipleTribute: Float = 0f
        get() = field / 10000f

    /**
     * 步数阶段奖励
     */
    var newCoopConf: StepReward? = null

    /**
     * 最大收益设定
     */
    var maxProfit: Float = 48f

    /**
     * 收徒的有效条件
     */
    @SerializedName(value = "validCondition", alternate = ["validVideoNum"])
    var validCondition: Int = 0

    /**
     * 是否已经领过奖励
     */
    var onceState: Int = 0

    /**
     * 是否存在师徒关系
     */
    @get:JvmName("isInvited")
    var invited: Boolean = false

    /**
     * 师傅用户的用户名称
     */
    var masterNick: String? = null

    /**
     * 师傅用户的头像
     */
    var masterImage: String? = null

    var yearIncome: Float = 0f
        get() {
            // Only reads are scaled and the setter keeps the raw value, so a stored 1200000 reads
            // as 120.
            return field / 10000f
        }

}
