// Stand-in for the CCB payment SDK (vendor billing service, not served): told the result fields of a payment, or why it failed.
package com.ccb.ccbnetpay.message;

import java.util.Map;

public interface CcbPayResultListener {
    void onSuccess(Map<String, String> result);

    void onFailed(String msg);
}
