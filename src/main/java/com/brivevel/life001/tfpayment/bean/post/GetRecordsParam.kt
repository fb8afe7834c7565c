/*
 * Only startTime has a default, the string 2000-01-01; passing null explicitly replaces it.
 */
package com.brivevel.life001.tfpayment.bean.post

data class GetRecordsParam(
    val cbyId: String?,
    val endTime: String?,
    val operatorState: String?,
    val startTime: String? = "2000-01-01",
    val username: String?,
    val ynlx: String?
)
