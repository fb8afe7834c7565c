/*
 * Logs a browse visit together with a createOrder value as a BROWSE tracking event with the
 * tracker's shared common info. getPropertyMap turns both times into local date strings and keeps
 * the entries in insertion order.
 */
package com.brivevel.life001.tracking.events.browse

import com.brivevel.life001.tracking.CommonInfo
import com.brivevel.life001.tracking.Tracker
import com.brivevel.life001.tracking.events.EventType
import com.brivevel.life001.tracking.events.TrackEvent
import java.text.SimpleDateFormat

data class EServiceOrderBrowseEvent(
    val inRecordTime: Long,
    val outRecordTime: Long,
    val modelName: String,
    val createOrder: Int

) : TrackEvent() {


    override fun getEventType(): String {
        return EventType.BROWSE.value
    }

    override fun getCommonInfo(): CommonInfo {
        return Tracker.instance().commonInfo

    }

    override fun getPropertyMap(): MutableMap<String, String> {

        val propertyMap = LinkedHashMap<String, String>()

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        propertyMap["inRecordTime"] = sdf.format(inRecordTime)
        propertyMap["outRecordTime"] = sdf.format(outRecordTime)
        propertyMap["modelName"] = modelName
        // The map holds only strings, so the Int goes out as decimal text, e.g. 1 becomes "1".
        propertyMap["createOrder"] = createOrder.toString()
        return propertyMap

    }
}
