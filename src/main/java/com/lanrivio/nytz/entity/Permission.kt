/*
 * Holds two Boolean flags, force and apply, each true unless set otherwise.
 */
package com.lanrivio.nytz.entity

import android.os.Parcelable

import com.dreamlin.data_core.model.BaseBean

import kotlinx.parcelize.Parcelize

@Parcelize
data class Permission(
    var force: Boolean = true,
    var apply: Boolean = true
) : BaseBean(), Parcelable
