// Stand-in for the CCB payment SDK (vendor billing service, not served): without the bank's SDK and app no payment can be made, so it fails unpaid.
package com.ccb.ccbnetpay.platform;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ccb.ccbnetpay.message.CcbPayResultListener;

public class CcbPayPlatform extends Platform {
    private final CcbPayResultListener listener;

    private CcbPayPlatform(Builder builder) {
        this.listener = builder.listener;
    }

    /** Reports the failure (the bank's payment service is not installed) on the main thread. */
    @Override
    public void pay() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailed("未安装建设银行支付服务，支付未完成"));
        }
    }

    public static class Builder {
        private CcbPayResultListener listener;

        public Builder setActivity(Activity activity) {
            return this;
        }

        public Builder setListener(CcbPayResultListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setParams(String params) {
            return this;
        }

        public Builder setPayStyle(PayStyle payStyle) {
            return this;
        }

        public Platform build() {
            return new CcbPayPlatform(this);
        }
    }
}
