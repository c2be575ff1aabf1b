/*
 * Wraps a nullable friend list with a count and condition text.
 */
package com.lanrivio.nytz.entity

import java.util.ArrayList

data class FriendsModel(
    var apprenCount: Int = 0,

    var validFriendCondition: String? = null,

    var friendList: ArrayList<FirstFriend>? = null,)
