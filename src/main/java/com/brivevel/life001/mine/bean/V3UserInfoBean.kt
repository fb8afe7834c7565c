/*
 * Holds user account fields, each with a default, so a no-argument instance has null strings and
 * Int flags set to 0.
 */
package com.brivevel.life001.mine.bean

data class V3UserInfoBean(
    val userId: String? = null,
    val userName: String? = null,
    val nickName: String? = null,
    val avatar: String? = null,
    val avatarKey: String? = null,
    val newUser: Int = 0,
    val beInvited: Int = 0,
    val promoterFlag: Int = 0,
    val inviteCode: String? = null,
    val regTime: String? = null,
)
