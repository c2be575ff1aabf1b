/*
 * Holds a task list with gold, red-bag and cash-out values, all nullable.
 */
package com.lanrivio.nytz.entity

import com.dreamlin.data_core.model.BaseBean

data class TaskEntity(

    var taskList: List<Task>? = null,
    var gold: Int? = 0,
    var redBag: Int? = 0,
    var canCash: CanCash? = null
) : BaseBean()
