/*
 * Parameters shared by every tracking event. Tracker fills the device fields in init and refreshes
 * userId before each event.
 */
package com.brivevel.life001.tracking

/**
 * 埋点公共参数，每个事件都带上
 */
class CommonInfo {
    var userId: String = ""
    var platform: String = "Android"
    var appVersion: String = ""
    var osVersion: String = ""
    var brand: String = ""
    var model: String = ""
}
