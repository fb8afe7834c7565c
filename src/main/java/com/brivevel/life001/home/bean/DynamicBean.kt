package com.brivevel.life001.home.bean

/**
 * 社区资讯文章（首页滚动资讯列表项）
 */
data class DynamicBean(
    val businessId: String? = null,
    val businessCode: String? = null,
    val title: String? = null,
    val articleImage: String? = null,
    val browseCount: String? = null,
    /** 内容类型：H5_URL 时 dyanicContent 为网页地址 */
    val contentType: String? = null,
    val dyanicContent: String? = null
)
