/*
 * Shows a bottom dialog with a WeChat payment option and a close button. onCreateView inflates the
 * layout and sends clicks on both buttons to onClick. Choosing WeChat first runs the WXPay check
 * for the current activity. It then calls the optional WxItemClickListener set through
 * setWxItemClickListener, and finally dismisses the dialog.
 */
package com.brivevel.life001.repair.mvp.repair;

import android.content.Context;
import android.view.View;

import com.brivevel.life001.commonutils.optimization.base.ActivityTask;
import com.brivevel.life001.commonutils.pay.wxpay.WXPay;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.view.BottomBaseDialog;
import com.brivevel.life001.repair.R;

public class RepairPaymentDialog extends BottomBaseDialog<RepairPaymentDialog> implements View.OnClickListener {

    /**
     * Optional callback. While it is null, a WeChat tap that passes the check only dismisses the
     * dialog.
     */
    private WxItemClickListener mResultListener;

    public RepairPaymentDialog(Context context, View animateView) {
        super(context, animateView);
    }

    public RepairPaymentDialog(Context context) {
        super(context);
        // This constructor also passes null to dismissAnim before the dialog is shown.
        dismissAnim(null);
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.repair_payment_dialog, null);
        View wechatPayView = inflate.findViewById(R.id.wechat_pay);
        wechatPayView.setOnClickListener(this);
        View closeView = inflate.findViewById(R.id.dialog_close);
        closeView.setOnClickListener(this);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dialog_close) {
            dismiss();
        } else if (view.getId() == R.id.wechat_pay) {
            // 微信支付
            if (!WXPay.getInstance(ActivityTask.getInstance().currentActivity(), "YOUR_WECHAT_APP_ID").check()) {
                // When the check fails, the dialog stays open and the listener is not called, so
                // the user can close it or tap again.
                ToastUtils.showErrorToast("你还没有安装微信，请安装后再试");
                return;
            }

            // The listener is called before dismiss, so the dialog is still showing when it runs.
            if (mResultListener != null) {
                mResultListener.wxItemClick();
            }
            dismiss();
        }
    }

    public interface WxItemClickListener {
        void wxItemClick();
    }

    public void setWxItemClickListener(WxItemClickListener resultListener) {
        mResultListener = resultListener;
    }
}
