/*
 * Models one banner record: its six nullable fields have no defaults, so every one must be passed.
 */
package com.brivevel.life001.mall.beans

data class CategoryBanner(
        val cat_id   :String?,
        val dateline   :String?,
        val id   :String?,
        val image   :String?,
        val type  :String?,
        val url  :String?
)
