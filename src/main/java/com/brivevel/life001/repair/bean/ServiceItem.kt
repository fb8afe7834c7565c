package com.brivevel.life001.repair.bean

/**
 * 生活服务类数据
 *
 * @param id category id
 * @param categoryList 所包含的服务列表
 * @param tabIndex tab栏索引
 */
data class ServiceItem(
    val categoryList: String?,
    val iconUrlOne: String?,
    val iconUrlTwo: String?,
    val id: String?,
    val name: String?,
    var tabIndex: Int = 0
)
