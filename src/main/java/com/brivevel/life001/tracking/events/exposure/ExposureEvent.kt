/*
 * Describes an exposure tracking event with the exposure type value. Common info comes from the
 * shared Tracker instance, and the property map comes from passing the whole data object to
 * GsonTool.object2Map.
 */
package com.brivevel.life001.tracking.events.exposure

import com.brivevel.life001.tracking.CommonInfo
import com.brivevel.life001.tracking.Tracker
import com.brivevel.life001.tracking.events.EventType
import com.brivevel.life001.tracking.events.TrackEvent
import com.brivevel.life001.tracking.utils.GsonTool

/**
 * 埋点-曝光埋点
 */
data class ExposureEvent(val subModelName: String,//子模块名称
                         val eventId: String, //控件ID
                         val eventName: String = "",//控件名称
                         val eventLabel: String = ""
                         ) : TrackEvent() {
    override fun getEventType(): String
        = EventType.EXPOSURE.value
    /**
     * Common info is fetched from the Tracker instance on every call and is never stored in the
     * event.
     */
    override fun getCommonInfo(): CommonInfo
        = Tracker.instance().commonInfo
    //子类包含的独有的属性
    override fun getPropertyMap(): Map<String, String>
        {
            return GsonTool.object2Map(this)
        }
}
