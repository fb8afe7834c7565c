package com.brivevel.life001.repair.bean

/**
 * 生活服务类数据
 *
 * @param id 服务ID
 * @param parentId 分类ID
 * @param name 服务名称
 */
data class ServiceSearchItem(
    val id: String?,
    val name: String?,
    val parentId: String?
)
