/*
 * Holds an order number and a subcategory code, and derives a one-letter type from the code's
 * prefix each time `type` is read.
 */
package com.brivevel.life001.tfpayment.bean

import java.io.Serializable

/**
 * 业务子类别编码(E代表电 G代表气 H代表水 W代表物业) ：ywzlb
 */
data class EnergyOrderData(val ywzlb: String?, val orderNum: String?) : Serializable {

    val type: String
        get() {
            // The result stays A when ywzlb is null or matches none of the prefixes.
            var order_type = "A"
            if (ywzlb != null) {
                // Only the start is matched, so "F/E01" yields E.
                if (ywzlb!!.startsWith("F/E")) {
                    order_type = "E"
                } else if (ywzlb!!.startsWith("F/G")) {
                    order_type = "G"

                } else if (ywzlb!!.startsWith("F/H")) {
                    order_type = "H"
                } else if (ywzlb!!.startsWith("F/W")) {
                    order_type = "W"
                }
            }
            return order_type
        }
}
