/*
 * Describes a service entry; all fields are nullable but have no defaults, and flags such as
 * needLogin are typed as strings.
 */
package com.brivevel.life001.home.bean

data class CommonService(
    val expandParam: String?,
    val iconUrl: String?,
    val isFixedService: String?,
    val isTimeLimit: String?,
    val isUserSet: String?,
    val needLogin: String?,
    val serviceCategoryCode: String?,
    val serviceId: String?,
    val sortIndex: Int?,
    val target: String?,
    val title: String?
)
