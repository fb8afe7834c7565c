// Stand-in for the Alipay SDK's PayTask (vendor billing service, not served): without the SDK and the Alipay app no payment can be made, so every order comes back unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers as the SDK does for an order that was not paid: resultStatus 4000 (订单支付失败). */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "未安装支付宝支付服务，支付未完成");
        result.put("result", "");
        return result;
    }
}
