package com.lanrivio.nytz.entity

import com.dreamlin.data_core.model.BaseBean

/** The user's balance (gold) and the products it can be withdrawn as. */
data class WithdrawData(
    var amount: Int? = null,
    var itemList: List<Product>? = null
) : BaseBean()

/** A withdraw product: its price in gold; [selected] is the page's own mark. */
data class Product(
    var id: Int = 0,
    var gold: Int? = null,
    var selected: Boolean = false
) : BaseBean()

/** One withdrawal of the user: its amount (in cents) and when it was made. */
data class WithdrawRecord(
    var amount: Int? = null,
    var createTime: String? = null
) : BaseBean()
