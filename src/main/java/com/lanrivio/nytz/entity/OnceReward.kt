/*
 * Immutable pair of friendNum and reward, both zero by default.
 */
package com.lanrivio.nytz.entity

data class OnceReward(val friendNum: Int = 0, val reward: Int = 0)
