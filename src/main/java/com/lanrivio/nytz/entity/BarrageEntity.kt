/*
 * Pairs nullable content and image strings, each defaulting to empty.
 */
package com.lanrivio.nytz.entity

import com.dreamlin.data_core.model.BaseBean

data class BarrageEntity(
    var content: String? = "",
    var image: String? = ""
) : BaseBean()
