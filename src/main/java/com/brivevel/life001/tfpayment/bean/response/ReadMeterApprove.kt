/*
 * Holds one meter-reading approval entry from a response, with its list as plain strings. It is
 * Serializable so it can be passed whole. The state code in operatorState drives both the display
 * color and the failure check below.
 */
package com.brivevel.life001.tfpayment.bean.response

import com.brivevel.life001.tfpayment.R
import java.io.Serializable

data class ReadMeterApprove(
    val createTime: String?,
    val gzdbh: String?,
    val hszt: String,
    val hsztCh: String?,
    val id: String?,
    val list: List<String>?,
    val operatorRemark: String?,
    val operatorState: String,
    val operatorStateCh: String?,
    val yhName: String?,
    val yhbh: String?,
    val ynlx: String?
) :
    Serializable {

    /**
     * Maps state "0", "1" and "-1" each to its own color resource id; any other code, such as "2",
     * falls back to Color3333.
     */
    val operatorStateColor: Int
        get() = when (operatorState) {
            "0" -> {
                R.color.Color39E652
            }
            "1" -> {
                R.color.Color216E
            }
            "-1" -> {//失败
                R.color.redF2624C
            }
            else -> R.color.Color3333
        }

    /**
     * True only for the exact string "-1", the same case that gets the red color.
     */
    val isFail: Boolean
        get() = operatorState == "-1"

}
