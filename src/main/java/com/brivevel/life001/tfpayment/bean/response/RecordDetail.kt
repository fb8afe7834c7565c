/*
 * Immutable record response that can be Java-serialized; every field may be null except hszt and
 * operatorState, and list holds MeterValue entries. Its only logic maps operatorState to a colour
 * resource.
 */
package com.brivevel.life001.tfpayment.bean.response

import com.brivevel.life001.tfpayment.R
import java.io.Serializable

data class RecordDetail(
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
    val ynlx: String?,
    val yhAddress: String?
) : Serializable {

    /**
     * A computed getter, so it is not part of equals, hashCode or copy. Only "0", "1" and "-1" get
     * their own colours; any other string falls back to R.color.Color3333.
     */
    val stateColor: Int
        get() = when (operatorState) {
            "0" -> R.color.Color39E652
            "1" -> R.color.Color216E
            "-1" -> R.color.redF2624C
            else -> R.color.Color3333
        }
}
