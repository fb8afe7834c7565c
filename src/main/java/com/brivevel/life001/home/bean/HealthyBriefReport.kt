/*
 * Serializable brief report record: unit, report id, measure time, user.
 */
package com.brivevel.life001.home.bean

import java.io.Serializable

//简明报告
class HealthyBriefReport:Serializable {

    var unitName=""
    var reportId=""
    var measureTime=""
    var userId=""
}
