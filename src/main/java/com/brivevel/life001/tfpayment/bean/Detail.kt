/*
 * A plain holder of three nullable strings, so any field may be missing.
 */
package com.brivevel.life001.tfpayment.bean

data class Detail(val earnest: String?,//周转金金额
                  val name: String?,
                  val price: String?)
