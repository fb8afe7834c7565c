/*
 * Describes a function-button click as a CLICK action with the Tracker's common info. Its
 * properties are subModelId, subModelName and eventId, all nullable, turned into a map by passing
 * this object to GsonTool.object2Map.
 */
package com.brivevel.life001.tracking.events.actions

import com.brivevel.life001.tracking.CommonInfo
import com.brivevel.life001.tracking.Tracker
import com.brivevel.life001.tracking.events.EventType
import com.brivevel.life001.tracking.utils.GsonTool

/**
 * 功能按钮点击事件
 *
 * @property subModelId 功能区域ID
 * @property subModelName 点击的功能区域名称
 * @property eventId 唯一ID
 */
data class EFunClickEvent(
    val subModelId: String?,
    val subModelName: String?,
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
