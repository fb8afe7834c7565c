/*
 * Describes an ad click reported as a CLICK action. Common info comes from the shared Tracker
 * instance. The properties are this object itself passed to GsonTool.object2Map, so changing the
 * constructor properties changes what the event reports. Here isArrive is non-null, while every
 * other field may be null.
 */
package com.brivevel.life001.tracking.events.actions

import com.brivevel.life001.tracking.CommonInfo
import com.brivevel.life001.tracking.Tracker
import com.brivevel.life001.tracking.events.EventType
import com.brivevel.life001.tracking.utils.GsonTool

/**
 * 广告点击事件
 *
 * @property title 点击广告的标题
 * @property adConfigId 点击广告标题的唯一ID
 * @property serviceCategoryCode 一级分类的ID
 * @property eventId 唯一ID
 */
data class AdClickEvent(
    val title: String?,
    val adConfigId: String?,
    val serviceCategoryCode: String?,
    val target: String?,
    val isArrive: Boolean,
    val eventId: String?,
) : ActionEvent() {
    override fun getEventType(): String {
        return EventType.CLICK.value
    }

    override fun getCommonInfo(): CommonInfo {
        return Tracker.instance().getCommonInfo()
    }

    override fun getPropertyMap(): Map<String, String> {
        return GsonTool.object2Map(this)
    }
}
