/*
 * A Gson-mapped pair of a lock key string and a locked flag.
 */
package com.lanrivio.nytz.entity

import com.dreamlin.data_core.model.BaseBean

data class LockResult(
    var lockKey: String = "",
    var locked: Boolean = false
) : BaseBean()
