/*
 * Data class for one ad entry with all fields nullable; unlike the account beans, it is not
 * Serializable.
 */
package com.brivevel.life001.commonutils.bean

data class AdInfoBean(
    /**
     * 新用户才能参入
     */
    val applyNewUser: String?,
    val id: String?,
    /**
     * 图片地址
     */
    val imgName: String?,
    /**
     * 是否需要登录
     */
    val needLogin: String?,
    val serviceCategoryCode: String?,
    val target: String?,
    val title: String?,
    val duration: Int?,

    val expandParam: String?,
)
