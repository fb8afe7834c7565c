/*
 * Pairs two required strings; Kotlin rejects null for either at construction.
 */
package com.brivevel.life001.tfpayment.bean.post

data class SearchProgressBody(
    val cxbh: String,
    val cxlx: String
)
