/*
 * Serializable holder of nullable string fields, where valid() checks openType and statusType to
 * decide whether the permission is active.
 */
package com.brivevel.life001.mine.bean

import android.text.TextUtils
import java.io.Serializable

data class WriteOffPermission(
    val createTime: String?,
    val id: String?,
    val isValid: String?,
    val openType: String?,
    val phone: String?,
    val receiveEndTime: String?,
    val receiveStartTime: String?,
    val statusType: String?,
    val userName: String?
) : Serializable {

    /**
     * 是否有核销权限
     */
    fun valid():Boolean{
        // A null openType becomes "null" and fails the check; only openType "Y" with statusType
        // exactly "EFFECTIVE" returns true.
        return TextUtils.equals("Y", openType.toString()) && statusType == "EFFECTIVE"
    }
}
