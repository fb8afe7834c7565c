/*
 * Serializable family member record: user id, label, type and brief reports.
 */
package com.brivevel.life001.home.bean

import java.io.Serializable

//家庭成员
class HealthyFamilyMember: Serializable {

    var userId=""
    var label=""
    var type=""
    var reportList:ArrayList<HealthyBriefReport> = ArrayList()
}
