/*
 * Collects the event id strings used by tracking as compile-time constants on a companion object,
 * so callers read them without an instance. Going by the existing comments, the sy values belong
 * to the home page, while the eSy and eOrder values belong to the service-point detail and
 * order-confirmation screens.
 */
package com.brivevel.life001.tracking.events

class EventIds {
    companion object {
        /**
         * 开屏
         */
        const val SPLASH = "openTheScreen"

        /**
         * 首页banner点击
         */
        const val INDEX_BANNER = "syClickBanner"
        const val INDEX_AD_ACTIVE = "syClickRecommendActivity"
        const val INDEX_AD_MALL = "syClickRecommendMall"
        const val INDEX_AD_O2O = "syClickRecommendO2o"
        const val INDEX_FUNCTIONS = "syClickFunction"

        /**
         * 首页banner中腰部点击
         */
        const val INDEX_BANNER_MID = "syClickBannerXb"

        /**
         * 网点详情banner点击
         */
        const val REPAIR_BANNER = "eSyClickBanner"
        const val REPAIR_FUNCTIONS = "eSyClickFunction"

        /**
         * 一级分类点击区域
         */
        const val REPAIR_CLICK = "eSyClickRepairService"

        /**
         * 搜索的服务类别区域点击
         */
        const val REPAIR_SEARCH = "eSyClickSearchService"

        /**
         * 下单确认中的banner点击
         */
        const val REPAIR_CREATE_ORDER_BANNER = "eOrderClickBanner"
    }
}
