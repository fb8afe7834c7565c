/*
 * Models one category record whose string fields default to empty strings, with an optional banner
 * and an untyped sub-list, plus two flags that are set at runtime rather than read from the source
 * data.
 */
package com.brivevel.life001.mall.beans

/**
 * Because checked is a mutable constructor property, toggling it changes the results of equals and
 * hashCode.
 */
data class Category(
        val banner_info   :BannerInfo?=null,
        val  dateline:String?="",
        val  extract_percent:String?="",
        val  fid:String?="",
        val  give_score_percent:String?="",
        val  icon   :String?="",
        val  id   :String?="",
        val  image   :String?="",
        val  image_path   :String?="",
        val  is_hot   :String?="",
        val  is_promote   :String?="",
        val  jd_id   :String?="",
        val  name   :String?="",
        val  son_list   :List<Any>?=null,
        val  sort   :String?="",
        val  status   :String?="",
        val  url   :String?="",
        // 推荐分类：不是接口返回的，由首页在第一个位置加入
        val isRecommend:Boolean=false,
        // 这个字段  不是从本地获取的 是运行时 过程中 产生的
        var checked:Boolean=false
)
