/*
 * Holds five non-null CommonItem lists keyed E, G, H, W and ALL.
 */
package com.brivevel.life001.tfpayment.bean

data class ModelListBean(val E: List<CommonItem>, val G: List<CommonItem>,
             val H: List<CommonItem>, val W: List<CommonItem>,
                         val ALL: List<CommonItem>)
