/*
 * Describes a user, read by Gson under primary or alternate JSON names, that can copy its profile
 * onto the global current user and persist itself as JSON in MMKV.
 */
package com.lanrivio.nytz.entity

import com.dreamlin.data_core.helper.GsonHelper
import com.dreamlin.data_core.model.BaseBean
import com.dreamlin.data_core.share.CoreMMKV
import com.lanrivio.nytz.global.GlobalInstance
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class User(

    @field:SerializedName(value = "id", alternate = ["userId"])
    var id: Int = 0,
    var nickName: String? = null,
    var mobile: String? = null,
    var photoUrl: String? = null,
    var createTime: Long = 0,
    var accessKey: String = "",
    @field:SerializedName(value = "wxCode", alternate = ["unionId"])
    var wxCode: String = "",
    @field:SerializedName(value = "anonymousUser", alternate = ["isRestricted"])
    var isRestricted: Boolean = false,
    var isAnonymous: Boolean = false

) : BaseBean(), Serializable {
    fun applyToAppUser(): User? {
        // With no current user nothing is copied and null is returned; id and isAnonymous stay
        // unchanged.
        return GlobalInstance.currentUser?.also {
            it.mobile = this.mobile
            it.photoUrl = this.photoUrl
            it.nickName = this.nickName
            it.createTime = this.createTime
            it.isRestricted = this.isRestricted
            it.wxCode = this.wxCode
            it.accessKey = this.accessKey
        }
    }

    /**
     * The class name is the key, so every User shares one stored entry that save overwrites and
     * delete removes.
     */
    fun delete() {
        CoreMMKV.mmkv.removeValueForKey(this.javaClass.name)
    }

    fun save() {
        CoreMMKV.mmkv.encode(this.javaClass.name, GsonHelper.toJson(this))
    }
}
