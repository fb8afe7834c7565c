/*
 * Immutable record of three nullable String fields, made Serializable for Java object
 * serialization.
 */
package com.brivevel.life001.tfpayment.bean.response

import java.io.Serializable

data class EnergyChangeSimpleResponse(
    val jszt: String?,
    val yslbh: String?,
    val ycxx: String?

):Serializable
