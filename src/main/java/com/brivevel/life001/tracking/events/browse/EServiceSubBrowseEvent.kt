/*
 * Reports a browse visit with its current and next page as a BROWSE tracking event with the
 * tracker's shared common info. getPropertyMap builds an ordered map of formatted times, the model
 * and both page names.
 */
package com.brivevel.life001.tracking.events.browse

import com.brivevel.life001.tracking.CommonInfo
import com.brivevel.life001.tracking.Tracker
import com.brivevel.life001.tracking.events.EventType
import com.brivevel.life001.tracking.events.TrackEvent
import java.text.SimpleDateFormat

data class EServiceSubBrowseEvent(
    val inRecordTime: Long,
    val outRecordTime: Long,
    val modelName: String,
    val currentPage: String,
    val nextPage: String?

) : TrackEvent() {


    override fun getEventType(): String {
        return EventType.BROWSE.value
    }

    override fun getCommonInfo(): CommonInfo {
        return Tracker.instance().commonInfo

    }

    override fun getPropertyMap(): MutableMap<String, String> {

        // LinkedHashMap keeps insertion order, so the times come first, then the model and the
        // pages.
        val propertyMap = LinkedHashMap<String, String>()

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        propertyMap["inRecordTime"] = sdf.format(inRecordTime)
        propertyMap["outRecordTime"] = sdf.format(outRecordTime)
        propertyMap["modelName"] = modelName
        propertyMap["currentPage"] = currentPage
        // A null nextPage is sent as an empty string, so the map always holds all five keys.
        propertyMap["nextPage"] = nextPage ?: ""
        return propertyMap

    }
}
