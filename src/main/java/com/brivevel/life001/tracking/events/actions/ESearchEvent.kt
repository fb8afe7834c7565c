/*
 * Search action event that carries a keyword and an event id; the tracker reads its type, common
 * info and properties through the three overrides below.
 */
package com.brivevel.life001.tracking.events.actions

import com.brivevel.life001.tracking.CommonInfo
import com.brivevel.life001.tracking.Tracker
import com.brivevel.life001.tracking.events.EventType
import com.brivevel.life001.tracking.utils.GsonTool

/**
 *
 * @Description: 搜索行为
 */
data class ESearchEvent(
    val keyWord: String?,
    val eventId: String?
) : ActionEvent() {

    override fun getEventType(): String {
        return EventType.CLICK.value
    }

    /**
     * Fetched from Tracker.instance() on each call, so it reflects the tracker's current info and
     * not the info at the time the event was built.
     */
    override fun getCommonInfo(): CommonInfo {
        return Tracker.instance().commonInfo
    }

    override fun getPropertyMap(): MutableMap<String, String> {
        return GsonTool.object2Map(this)
    }

}
