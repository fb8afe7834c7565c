/*
 * Promoter details read by Gson, with every field nullable and null by default.
 */
package com.brivevel.life001.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * promoterName also accepts the userName key, and inviteTime also accepts createTime; if one JSON
 * object holds both keys of a pair, Gson keeps the value it reads last.
 */
data class PromoterInfoBean(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName(value = "promoterName", alternate = ["userName"])
    val promoterName: String? = null,
    @SerializedName("inviteCode")   // 推荐码
    val inviteCode: String? = null,
    @SerializedName(value = "inviteTime", alternate = ["createTime"])   // 和createTime二选一
    val inviteTime: String? = null,  // 推广时间
    @SerializedName("promotionStatus") // 推广状态
    val promotionStatus: String? = null,
    @SerializedName("employStatus") // 聘用状态
    val employStatus: String? = null,
)
