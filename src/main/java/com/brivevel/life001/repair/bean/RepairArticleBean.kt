package com.brivevel.life001.repair.bean

/**
 * An article of the service home's article list. contentType tells an H5 article, whose
 * dyanicContent is the page URL, from one opened by businessId in the detail screen.
 */
data class RepairArticleBean(
    val businessId: String?,
    val title: String?,
    val articleImage: String?,
    val browseCount: String?,
    val contentType: String?,
    val dyanicContent: String?,
    val releaseTime: String?
)
