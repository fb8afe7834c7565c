/*
 * Click on a function module, identified only by its sub-module name and event id.
 */
package com.brivevel.life001.tracking.events.actions

import com.brivevel.life001.tracking.CommonInfo
import com.brivevel.life001.tracking.Tracker
import com.brivevel.life001.tracking.events.EventType
import com.brivevel.life001.tracking.utils.GsonTool

/**
 *
 * @Description: 功能模块点击事件
 */
data class FunClickEvent(
    val subModelName: String?,
    val eventId: String?
) : ActionEvent() {
    override fun getEventType(): String {
        // Uses the same click type as the search, banner and service function events.
        return EventType.CLICK.value
    }

    override fun getCommonInfo(): CommonInfo {
        return Tracker.instance().commonInfo
    }

    override fun getPropertyMap(): MutableMap<String, String> {
        // The property map comes from GsonTool.object2Map applied to this instance.
        return GsonTool.object2Map(this)
    }
}
