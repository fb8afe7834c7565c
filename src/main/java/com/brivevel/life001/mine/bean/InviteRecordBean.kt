package com.brivevel.life001.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * 邀请记录
 *
 * @param userId            注册用户id
 * @param avatar            注册用户头像
 * @param phone             注册用户手机号
 * @param inviteTime        邀请注册时间
 *
 * extra
 * @param groupDate     分组时间
 */
data class InviteRecordBean(
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName(value = "headImg", alternate = ["avatar"])
    val avatar: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("inviteTime")
    val inviteTime: String? = null,

    var groupDate: String? = null,
)
