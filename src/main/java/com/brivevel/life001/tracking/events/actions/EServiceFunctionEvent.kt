/*
 * Event for a tap on a service function button that records the title, service id, category code,
 * target, arrival flag, sub-module name and event id; it reports as a click and takes its common
 * info from the tracker.
 */
package com.brivevel.life001.tracking.events.actions

import com.brivevel.life001.tracking.CommonInfo
import com.brivevel.life001.tracking.Tracker
import com.brivevel.life001.tracking.events.EventType
import com.brivevel.life001.tracking.utils.GsonTool

/**
 * <p><b>点击服务功能按钮</b></p>
 *
 * @Description: 埋点事件
 */
data class EServiceFunctionEvent(
    val title: String?,
    val serviceId: String?,
    val serviceCategoryCode: String?,
    val target: String?,
    val isArrive: String?,
    val subModelName: String?,
    val eventId: String?
) : ActionEvent() {
    override fun getEventType(): String {
        return EventType.CLICK.value
    }

    override fun getCommonInfo(): CommonInfo {
        // Read through Tracker.instance() on each call instead of being stored in the event.
        return Tracker.instance().commonInfo
    }

    override fun getPropertyMap(): MutableMap<String, String> {
        return GsonTool.object2Map(this)
    }

}
