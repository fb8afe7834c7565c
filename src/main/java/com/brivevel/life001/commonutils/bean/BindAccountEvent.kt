/*
 * Not a data class, so instances compare by reference; both fields have defaults.
 */
package com.brivevel.life001.commonutils.bean

class BindAccountEvent(
    /**
     * 是否展示帐号信息
     */
    val showInfo: Boolean = false,
    /**
     * 默认选中的帐号编号
     */
    val yhbh: String = ""
)
