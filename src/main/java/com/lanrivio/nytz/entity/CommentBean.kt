/*
 * Mutable comment with author, likes and liked flag; reading null content yields "".
 */
package com.lanrivio.nytz.entity

class CommentBean {
    var userBean:VideoBean.UserBean? = null
    var content: String? = null
        get() = if (field == null) "" else field
    var likeCount: Int = 0
    var isLiked: Boolean = false
}
