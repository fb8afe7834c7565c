/*
 * One month's payment count and BigDecimal total, as a multi-item entity.
 */
package com.brivevel.life001.tfpayment.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.math.BigDecimal

data class PayRecordMonth(
        val date: String?,
        val count: Int,
        /**
         * 本月付款总额
         */
        val totalMoney: BigDecimal
) : MultiItemEntity {


    /**
     * Always 0, so every instance reports the same item type.
     */
    override val itemType: Int
        get() = 0
}
