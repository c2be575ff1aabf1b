package com.lanrivio.nytz.entity

import com.dreamlin.data_core.model.BaseBean

/** A newer version of the app: its name, what is new and where its package downloads from. */
data class VersionCheckEntity(
    var version: String? = null,
    var desc: String? = null,
    var downloadUrl: String? = null
) : BaseBean()
