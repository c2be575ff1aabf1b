/*
 * Wraps a single mutable integer, dmp, which defaults to zero.
 */
package com.lanrivio.nytz.entity

data class MaxEcpm(
    var dmp: Int= 0
)
