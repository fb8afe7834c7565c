/*
 * Pairs two nullable strings, image and url, which equality compares by value.
 */
package com.brivevel.life001.mall.beans

data class BannerInfo(
    val image: String?,
    val url: String?
)
