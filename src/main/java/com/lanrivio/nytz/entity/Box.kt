package com.lanrivio.nytz.entity

import com.dreamlin.data_core.model.BaseBean

/** The home page's treasure box ([HomeEntity.box]); the app reads none of its fields. */
class Box : BaseBean()
