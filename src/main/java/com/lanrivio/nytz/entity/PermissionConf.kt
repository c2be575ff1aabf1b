/*
 * Groups channel and version strings with location, storage and phone Permission entries; each
 * entry gets its own default Permission, so every flag starts true.
 */
package com.lanrivio.nytz.entity

import android.os.Parcelable

import com.dreamlin.data_core.model.BaseBean

import kotlinx.parcelize.Parcelize

/**
 * Nested Permission fields can be parceled because Permission is Parcelable too.
 */
@Parcelize
data class PermissionConf(
    var channel: String = "",
    var version: String = "",
    var location: Permission = Permission(),
    var storage: Permission = Permission(),
    var phone: Permission = Permission()
) : BaseBean(), Parcelable
