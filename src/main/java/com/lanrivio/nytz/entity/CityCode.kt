/*
 * Wraps one required integer city code, which has no default value.
 */
package com.lanrivio.nytz.entity

data class CityCode(
    var cityCode: Int,
)
