package com.brivevel.life001.commonutils.bean

/**
 * An advertisement slot entry (banner image) and the service link it opens through
 * ServerLinkUtils.navigationByServer. needLogin is "Y" or "N"; any field may be null.
 */
data class AdvertisementBean(
    val id: String?,
    val title: String?,
    /** 图片地址 */
    val imageUrl: String?,
    val type: String?,
    val needLogin: String?,
    val serviceCategoryCode: String?,
    val target: String?,
    val expandParam: String?
)
