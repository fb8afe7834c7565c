/*
 * Promotion counts read from JSON by Gson, each zero when its key is absent.
 */
package com.brivevel.life001.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * The totalCount key fills totalInvite, so the property name and JSON key differ.
 */
data class PromoteStatBean(
    @SerializedName("todayCount")  // 今日推荐量
    var todayCount: Int = 0,
    @SerializedName("yesterdayCount")  // 昨日推荐
    val yesterdayCount: Int = 0,
    @SerializedName("weekCount")
    var weekCount: Int = 0,
    @SerializedName("totalCount")  // 总推荐量
    val totalInvite: Int = 0,
)
