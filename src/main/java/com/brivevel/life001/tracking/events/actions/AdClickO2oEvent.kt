/*
 * Describes an O2O ad click, reported as a CLICK action with the Tracker's common info. Compared
 * with AdClickEvent it adds adOwnerId, lets isArrive be null and requires eventId. Its properties
 * come from passing this whole object to GsonTool.object2Map, so the constructor properties shape
 * the reported fields.
 */
package com.brivevel.life001.tracking.events.actions

import com.brivevel.life001.tracking.CommonInfo
import com.brivevel.life001.tracking.Tracker
import com.brivevel.life001.tracking.events.EventType
import com.brivevel.life001.tracking.utils.GsonTool

/**
 * O2O 广告点击事件
 *
 * @property title 点击广告的标题
 * @property adConfigId 点击广告标题的唯一ID
 * @property serviceCategoryCode 一级分类的ID
 * @property adOwnerId 点击广告的归属ID
 * @property eventId 唯一ID
 */
data class AdClickO2oEvent(
    val title: String?,
    val adConfigId: String?,
    val serviceCategoryCode: String?,
    val target: String?,
    val isArrive: Boolean?,
    val adOwnerId: String?,
    val eventId: String,
) : ActionEvent() {
    override fun getEventType(): String {
        return EventType.CLICK.value
    }

    override fun getCommonInfo(): CommonInfo {
        return Tracker.instance().getCommonInfo()
    }

    override fun getPropertyMap(): Map<String, String> {
        return GsonTool.object2Map(this)
    }
}
