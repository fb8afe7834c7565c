/*
 * Describes a service with its dtdServiceFee amount, string flags and parent id and name, and is
 * Serializable.
 */
package com.brivevel.life001.repair.bean

import java.io.Serializable

data class ServiceInfo(
    val description: String?,
    val dtdServiceFee: Double,
    val hasDtdServiceFee: String?,
    val isPrepayDtd: String?,
    val id: String?,
    val name: String?,
    val parentId: String?,
    val parentName: String?,
    val servicePromiseImages: String?
) : Serializable
