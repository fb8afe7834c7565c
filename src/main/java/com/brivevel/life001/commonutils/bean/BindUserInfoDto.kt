/*
 * Data holder for yhmc, yndz, yhbh and remark, all nullable; unlike AccountInfo, it is not
 * Serializable.
 */
package com.brivevel.life001.commonutils.bean

data class BindUserInfoDto(
    /**
     * 用户名称
     */
    val yhmc: String?,
    /**
     * 用能地址
     */
    val yndz: String?,
    /**
     * 用户编号
     */
    val yhbh: String?,
    /**
     * 备注
     */
    val remark: String?,
)
