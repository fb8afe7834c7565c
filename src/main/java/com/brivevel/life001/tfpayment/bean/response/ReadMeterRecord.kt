/*
 * Holds one meter-reading record entry from a response, with its list as MeterValue objects rather
 * than strings. Its state mapping repeats the approval type's.
 */
package com.brivevel.life001.tfpayment.bean.response

import com.brivevel.life001.tfpayment.R
import java.io.Serializable

data class ReadMeterRecord(
    val createTime: String?,
    val gzdbh: String?,
    val hszt: String,
    val hsztCh: String?,
    val id: String?,
    val list: List<MeterValue>?,
    val operatorRemark: String?,
    val operatorState: String,
    val operatorStateCh: String?,
    val yhName: String?,
    val yhbh: String?,
    val ynlx: String?
) : Serializable {

    /**
     * Codes "0", "1" and "-1" each get a fixed color resource; any unmatched code returns
     * Color3333.
     */
    val operatorStateColor: Int
        get() = when (operatorState) {
            "0" -> R.color.Color39E652
            "1" -> R.color.Color216E
            "-1" -> R.color.redF2624C
            else -> R.color.Color3333
        }

    /**
     * Only "-1" counts as failed.
     */
    val isFail: Boolean
        get() = operatorState == "-1"

}
