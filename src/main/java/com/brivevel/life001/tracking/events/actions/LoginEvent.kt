/*
 * Login or registration event whose module name and event id have defaults; because isRegister
 * comes after the defaulted modelName, a caller who leaves out modelName must pass isRegister by
 * name.
 */
package com.brivevel.life001.tracking.events.actions

import com.brivevel.life001.tracking.CommonInfo
import com.brivevel.life001.tracking.Tracker
import com.brivevel.life001.tracking.events.EventType
import com.brivevel.life001.tracking.utils.GsonTool

/**
 *
 * @Description: 登录事件
 */
data class LoginEvent(
    // 子模块名称
    val subModelName: String?,
    // 模块名称
    val modelName: String = "用户登录",
    // true：注册  false：登录
    val isRegister: Boolean,
    // 事件id
    val eventId: String? = "clickLoginFunction"
) : ActionEvent() {
    override fun getEventType(): String {
        return EventType.CLICK.value
    }

    override fun getCommonInfo(): CommonInfo {
        return Tracker.instance().commonInfo
    }

    /**
     * Built by handing this instance, including any defaulted fields, to GsonTool.object2Map.
     */
    override fun getPropertyMap(): MutableMap<String, String> {
        return GsonTool.object2Map(this)
    }
}
