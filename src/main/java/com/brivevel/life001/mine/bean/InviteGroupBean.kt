package com.brivevel.life001.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * @method 邀請人員 bean 對象
 */
data class InviteGroupBean(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("list")
    val list: MutableList<InviteRecordBean>? = null,
)
