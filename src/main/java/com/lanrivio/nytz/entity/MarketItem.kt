/*
 * Holds one market entry's fields as mutable properties, each with a default so the class can be
 * built with no arguments.
 */
package com.lanrivio.nytz.entity

import android.os.Parcelable
import com.dreamlin.data_core.model.BaseBean
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads exactly the primary-constructor properties listed below.
 */
@Parcelize
data class MarketItem(
    var comment_num: Int = 0,
    var creattime: Long = 0L,
    var content:String = "",
    var follow:Int = 0,
    var id:Int = 0,
    var is_buy:Int = 0,
    var like_num:Int = 0,
    var nick_name:String = "",
    var pic:String = "",
    var pics:List<String> = emptyList(),
    var price:String = "",
    var title:String = "",
    var user_id:Int = 0
):BaseBean(), Parcelable, Serializable
