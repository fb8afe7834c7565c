/*
 * Records a browse visit for one model as a BROWSE tracking event with the tracker's shared common
 * info, and getPropertyMap emits three string entries in insertion order.
 */
package com.brivevel.life001.tracking.events.browse

import com.brivevel.life001.tracking.CommonInfo
import com.brivevel.life001.tracking.Tracker
import com.brivevel.life001.tracking.events.EventType
import com.brivevel.life001.tracking.events.TrackEvent
import java.text.SimpleDateFormat

data class EServiceIndexBrowseEvent(
    val inRecordTime: Long,
    val outRecordTime: Long,
    val modelName: String

) : TrackEvent() {


    override fun getEventType(): String {
        return EventType.BROWSE.value
    }

    override fun getCommonInfo(): CommonInfo {
        return Tracker.instance().commonInfo

    }

    override fun getPropertyMap(): MutableMap<String, String> {

        val propertyMap = LinkedHashMap<String, String>()

        // A new formatter is built on each call with the default time zone, so a time of 0 prints
        // as the epoch in local time, e.g. 1970-01-01 00:00:00 under UTC.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        propertyMap["inRecordTime"] = sdf.format(inRecordTime)
        propertyMap["outRecordTime"] = sdf.format(outRecordTime)
        propertyMap["modelName"] = modelName
        return propertyMap

    }
}
