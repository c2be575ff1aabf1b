/*
 * Carries a single required on/off flag; no default value is given.
 */
package com.lanrivio.nytz.entity

data class GameVoice(
    var on: Boolean
)
