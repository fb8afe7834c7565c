/*
 * Bundles the home page sections into one mutable holder for caching. Every constructor argument
 * defaults to null, so a partial cache can be built first and its fields filled in later.
 */
package com.brivevel.life001.home.bean

import com.brivevel.life001.commonutils.bean.AdvertisementBean

/**
 * The constructor parameters only seed the mutable properties below, which callers may reassign
 * after construction.
 */
class HomeIndexCacheData(
    homeIcon: HomeIconData? = null,
    banners: List<AdvertisementBean>? = null,
    indexServices: List<EServiceBean>? = null,
    announcements: List<Announcement>? = null,
    recommendServiceOne: List<HomeRecommend>? = null,
    recommendServiceTwo: List<HomeRecommend>? = null,

    //附近服务
    recommendAround: List<HomeRecommend>? = null,

    careNewsTabs: HomeCareNewsCache? = null
) {
    /**
     * 新图标
     */
    var homeIcon: HomeIconData? = homeIcon
    /**
     * banner广告
     */
    var banners: List<AdvertisementBean>? = banners

    /**
     * 首页服务
     */
    var indexServices: List<EServiceBean>? = indexServices

    /**
     * 公告列表
     */
    var announcements: List<Announcement>? = announcements

    /**
     * 推荐服务第一部分
     */
    var recommendServiceOne: List<HomeRecommend>? = recommendServiceOne

    /**
     * 推荐服务第二部分
     */
    var recommendServiceTwo: List<HomeRecommend>? = recommendServiceTwo


    /**
     * Recommended services nearby, seeded from the constructor argument of the same name.
     */
    var recommendAround: List<HomeRecommend>? = recommendAround

    /**
     * Cached care-news tab data, or null when it was not supplied.
     */
    var careNewsTabs: HomeCareNewsCache? = careNewsTabs
}
