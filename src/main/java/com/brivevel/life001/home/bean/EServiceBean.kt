/*
 * Has the same field names as CommonService, but needLogin is non-null and expandParam comes last,
 * so positional constructor arguments differ between the two.
 */
package com.brivevel.life001.home.bean

data class EServiceBean(
    val iconUrl: String?,
    val isFixedService: String?,
    val isTimeLimit: String?,
    val isUserSet: String?,
    val needLogin: String,
    val serviceCategoryCode: String?,
    val serviceId: String?,
    val sortIndex: Int?,
    val target: String?,
    val title: String?,
    val expandParam: String?,
)
