/*
 * A mode entry made of five non-null strings: type, energy kind, two codes and title.
 */
package com.brivevel.life001.tfpayment.bean

data class EnergyModeBean(val type: String,
                          val energyType: String/*水电气*/, val ywlbbm: String/*业务类别编码*/,
                          val ywzlbm: String/*业务子类别编码*/, val title: String/*文字描述*/)
