/*
 * Wraps one required, non-null VideoBean.UserBean in a data class.
 */
package com.lanrivio.nytz.entity

data class CurUserBean(
    var userBean: VideoBean.UserBean
)
