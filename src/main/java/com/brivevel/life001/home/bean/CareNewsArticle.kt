package com.brivevel.life001.home.bean

/**
 * 关爱资讯详情
 */
data class CareNewsArticle(
    val businessId: String? = null,
    val businessCode: String? = null,
    val title: String? = null,
    val articleImage: String? = null,
    val releaseTime: String? = null,
    val isTop: String? = null
)
