/*
 * Describes a click in the service-point screens, reported as a CLICK action with the Tracker's
 * common info. It carries serviceId and subModelName in place of the ad ids, with a required
 * eventId. getPropertyMap passes this object to GsonTool.object2Map, so the constructor properties
 * shape the reported fields.
 */
package com.brivevel.life001.tracking.events.actions

import com.brivevel.life001.tracking.CommonInfo
import com.brivevel.life001.tracking.Tracker
import com.brivevel.life001.tracking.events.EventType
import com.brivevel.life001.tracking.utils.GsonTool

/**
 * 维修点点击事件
 *
 * @property title 点击的标题
 * @property serviceId 服务的ID
 * @property serviceCategoryCode 一级分类的ID
 * @property subModelName 具体的一级分类点击事件
 * @property eventId 唯一ID
 */
data class EActionClickEvent(
    val title: String?,
    val serviceId: String?,
    val serviceCategoryCode: String?,
    val target: String?,
    val isArrive: Boolean?,
    val subModelName: String?,
    val eventId: String,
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
