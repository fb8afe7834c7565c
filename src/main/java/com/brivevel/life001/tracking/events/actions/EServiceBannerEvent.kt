/*
 * Banner-click event that holds the banner's title, ad config id, service category code, target,
 * arrival flag and event id, and reports itself to the tracker as a click that uses the tracker's
 * common info.
 */
package com.brivevel.life001.tracking.events.actions

import com.brivevel.life001.tracking.CommonInfo
import com.brivevel.life001.tracking.Tracker
import com.brivevel.life001.tracking.events.EventType
import com.brivevel.life001.tracking.utils.GsonTool

/**
 *
 * @Description: 点击banner事件
 */
data class EServiceBannerEvent(
    val title: String?,
    val adConfigId: String?,
    val serviceCategoryCode: String?,
    val target: String?,
    val isArrive: String?,
    val eventId: String?
) : ActionEvent() {
    override fun getEventType(): String {
        return EventType.CLICK.value
    }

    override fun getCommonInfo(): CommonInfo {
        return Tracker.instance().commonInfo
    }

    override fun getPropertyMap(): MutableMap<String, String> {
        // Passes this whole instance to GsonTool.object2Map and returns that map unchanged.
        return GsonTool.object2Map(this)
    }

}
