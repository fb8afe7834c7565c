// Stand-in for the ICBC payment SDK (vendor billing service, not served): without the bank's SDK and app no payment can be made, so every order answers unpaid.
package com.icbc.ndf.jft;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.icbc.ndf.jft.contants.PayResultVO;
import com.icbc.ndf.jft.utils.OrderResultCallBack;

public class PayNoActivity {
    private PayNoActivity() {
    }

    /** Reports the order as not paid (the bank's payment service is not installed), on the main thread. */
    public static void payForItem(String payType, Activity activity, String orderInfo, OrderResultCallBack callBack) {
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callBack.onError(new PayResultVO("未安装工商银行支付服务，支付未完成")));
    }
}
