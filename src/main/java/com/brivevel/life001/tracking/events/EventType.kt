/*
 * Maps each action kind to the string that mergedParams writes as the actionType field.
 */
package com.brivevel.life001.tracking.events

/**
 * 事件类型
 */
internal enum class EventType(val value: String) {
    CLICK("EventAction"),
    EXPOSURE("ExposureAction"),
    BROWSE("BrowseAction")
}
