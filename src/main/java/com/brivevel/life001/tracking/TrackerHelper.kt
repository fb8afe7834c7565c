/*
 * Entry points that build a tracking event from page data and hand it to Tracker.instance().track.
 * Each method uses its own fixed event id and turns the reached flag into "Y" or "N". Like every
 * tracked event, nothing is sent before Tracker.init has run.
 */
package com.brivevel.life001.tracking

import com.brivevel.life001.tracking.events.EventIds
import com.brivevel.life001.tracking.events.actions.EServiceBannerEvent
import com.brivevel.life001.tracking.events.actions.EServiceFunctionEvent
import com.brivevel.life001.tracking.events.browse.EServiceSubBrowseEvent

/**
 * 服务厅、生活页埋点入口
 */
object TrackerHelper {

    /**
     * 点击服务功能按钮
     */
    fun clickEServiceFunction(
        title: String?, serviceId: String?, serviceCategoryCode: String?, target: String?,
        isArrive: Boolean, subModelName: String?
    ) {
        Tracker.instance().track(
            EServiceFunctionEvent(
                title, serviceId, serviceCategoryCode, target, if (isArrive) "Y" else "N",
                subModelName, EventIds.REPAIR_FUNCTIONS
            )
        )
    }

    /**
     * 点击服务banner
     */
    fun clickEServiceBanner(
        title: String?, adConfigId: String?, serviceCategoryCode: String?, target: String?,
        isArrive: Boolean
    ) {
        Tracker.instance().track(
            EServiceBannerEvent(
                title, adConfigId, serviceCategoryCode, target, if (isArrive) "Y" else "N",
                EventIds.REPAIR_BANNER
            )
        )
    }

    /**
     * 二级服务页浏览时长，离开页面时记录
     */
    fun recordEServiceSubpage(inRecordTime: Long, modelName: String?, currentPage: String, nextPage: String?) {
        // The end time is taken when this is called, so it must be called as the page is left. A
        // null model name is sent as an empty string, and the duration follows from the two
        // timestamps.
        Tracker.instance().track(
            EServiceSubBrowseEvent(inRecordTime, System.currentTimeMillis(), modelName ?: "", currentPage, nextPage)
        )
    }
}
