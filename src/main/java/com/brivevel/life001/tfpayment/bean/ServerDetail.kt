/*
 * Has the same three nullable string fields as Detail, none required.
 */
package com.brivevel.life001.tfpayment.bean

data class ServerDetail(val earnest: String?,//周转金金额
                  val name: String?,//名称
                  val price: String?)
