/*
 * Carries one browse visit as a tracking event: entry and exit times in epoch milliseconds, a
 * model name and optional service fields. Each instance reports the BROWSE type and the tracker's
 * shared common info, and getPropertyMap flattens all fields into text on every call.
 */
package com.brivevel.life001.tracking.events.browse

import com.brivevel.life001.tracking.CommonInfo
import com.brivevel.life001.tracking.Tracker
import com.brivevel.life001.tracking.events.EventType
import com.brivevel.life001.tracking.events.TrackEvent
import java.text.SimpleDateFormat

data class BrowseEvent(
    val inRecordTime: Long,
    val outRecordTime: Long,
    val modelName: String?,
    val serviceTypeName: String? = "",
    val serviceId: String? = "",
    val serviceName: String? = ""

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
        // Kotlin's toString on a null value yields the text "null", so an explicit null differs
        // from the empty-string defaults.
        propertyMap["modelName"] = modelName.toString()
        propertyMap["serviceTypeName"] = serviceTypeName.toString()
        propertyMap["serviceId"] = serviceId.toString()
        propertyMap["serviceName"] = serviceName.toString()
        return propertyMap

    }
}
