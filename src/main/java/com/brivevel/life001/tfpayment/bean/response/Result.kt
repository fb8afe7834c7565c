/*
 * Plain data class of five non-null strings, compared by value.
 */
package com.brivevel.life001.tfpayment.bean.response

data class Result(
        val areaCode: String,
        val cardType: String,
        val company: String,
        val phone: String,
        val province: String
)
