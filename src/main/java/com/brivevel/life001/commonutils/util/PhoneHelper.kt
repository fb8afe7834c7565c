/*
 * Shows a confirm dialog with the phone number, and the confirm button calls
 * IntentUtils.getDialIntent. A null context does nothing, and a null or empty number shows an
 * error toast instead.
 */
package com.brivevel.life001.commonutils.util

import android.content.Context
import com.lxj.xpopup.XPopup

/**
 * @description 拨打电话辅助类
 */

object PhoneHelper {
    /**
     * Description:拨打电话
     * @param phoneNumber 电话号码
     */

    fun dialPhone(context: Context?, phoneNumber: String?) {
        if (context == null) {
            return
        }
        if (phoneNumber.isNullOrEmpty()) {
            ToastUtils.showErrorToast("电话号码不存在")
            return
        }
        XPopup.Builder(context)
                .asConfirm("", "拨打电话:$phoneNumber", "取消", "拨打", { IntentUtils.getDialIntent(phoneNumber) }, null, false)
                .show()
    }
}
