/*
 * Bottom sheet dialog that pays for a phone recharge through the WeChat app. A click on the commit
 * button first checks that WeChat is installed. It then creates a recharge order from the chosen
 * item and the phone, carrier and province held in the lookup result. The new order id is chained
 * into a pay-code request, and the returned WeChat parameters go to PayUtil. The loading indicator
 * opened before the request is hidden in each terminal branch. On payment success the dialog
 * routes to the result screen with the saved order id.
 */
package com.brivevel.life001.tfpayment.mvp.rechargephone.user;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.base.TfRequestHelper;
import com.brivevel.life001.commonutils.bean.PayInfo;
import com.brivevel.life001.commonutils.bean.TongLianParam;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.optimization.api.RequestHelper;
import com.brivevel.life001.commonutils.optimization.base.ActivityTask;
import com.brivevel.life001.commonutils.optimization.loading.LoadingDialogUtil;
import com.brivevel.life001.commonutils.pay.IPayCallback;
import com.brivevel.life001.commonutils.pay.PayUtil;
import com.brivevel.life001.commonutils.pay.wxpay.WXPay;
import com.brivevel.life001.commonutils.pay.wxpay.WXPayInfoImpli;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.view.BottomBaseDialog;
import com.brivevel.life001.commonutils.view.MutilRadioGroup;
import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.bean.response.MobileHome;
import com.brivevel.life001.tfpayment.bean.response.RechargeMoneyItem;
import com.brivevel.life001.tfpayment.bean.response.Result;

import java.util.Collections;

public class RechargePaymentDialog extends BottomBaseDialog<RechargePaymentDialog> implements View.OnClickListener, MutilRadioGroup.OnCheckedChangeListener {
    private MutilRadioGroup mutilRadioGroup;
    private RadioButton aliRadio, wechatRadio;
    private LinearLayout aliLayout, wechatLayout;
    /**
     * Holds the value set by onCheckedChanged: "0" for the ali radio, "1" for the WeChat radio; it
     * starts at "1" to match WeChat.
     */
    private String payType = "1";
    private TextView pay_commit;
    private TextView mMoney;
    /**
     * Set inside the order-creation flatMap and read later in the payment success callback, so it
     * stays null until an order has been created.
     */
    private String orderId = null;

    /**
     * This constructor leaves item and mobileHome unset, and setUiBeforShow reads item.getPrice(),
     * so a dialog built this way fails when it is shown.
     */
    public RechargePaymentDialog(Activity context, View animView) {
        super(context, animView);
        setOwnerActivity(context);
    }

    private RechargeMoneyItem item;
    /**
     * Supplies the phone, company and province sent when creating the recharge order.
     */
    private Result mobileHome;

    /**
     * The result is unwrapped here, so mobileHome must be non-null and its result must be present
     * before the commit button is pressed.
     */
    public RechargePaymentDialog(Activity context, RechargeMoneyItem item, MobileHome mobileHome) {
        super(context);
        setOwnerActivity(context);
        // Passes null to dismissAnim, so this constructor sets no dismiss animation.
        dismissAnim(null);
        this.item = item;
        this.mobileHome = mobileHome.getResult();
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.payment_bottom_dialog, null);
        mutilRadioGroup = view.findViewById(R.id.payment_group);
        aliRadio = view.findViewById(R.id.ali_check);
        wechatRadio = view.findViewById(R.id.wechat_check);
        aliLayout = view.findViewById(R.id.ali_layout);
        // Hides the ali row, which leaves WeChat as the only payment row the user can tap.
        aliLayout.setVisibility(View.GONE);
        wechatLayout = view.findViewById(R.id.wechat_layout);
        pay_commit = view.findViewById(R.id.pay_commit);
        view.findViewById(R.id.close).setOnClickListener(this);
        mMoney = view.findViewById(R.id.money);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        mutilRadioGroup.setOnCheckedChangeListener(this);
        aliLayout.setOnClickListener(this);
        wechatLayout.setOnClickListener(this);
        pay_commit.setOnClickListener(this);
        // Formats the price with a yuan sign; for example, a price of 30 shows as ¥30.
        mMoney.setText(String.format("¥%s", item.getPrice()));
    }

    @Override
    public void onClick(View v) {
        // A tap on a whole row checks that row's radio button, which in turn fires
        // onCheckedChanged.
        if (v.getId() == R.id.ali_layout) {
            aliRadio.setChecked(true);
        } else if (v.getId() == R.id.close) {
            dismiss();
        } else if (v.getId() == R.id.wechat_layout) {
            wechatRadio.setChecked(true);
        } else if (v.getId() == R.id.pay_commit) {
            // Checks that WeChat is installed using the fixed app id; the actual payment later
            // builds its WXPay instance from the app id returned by the server.
            if (!WXPay.getInstance(ActivityTask.getInstance().currentActivity(), "YOUR_WECHAT_APP_ID").check()) {
                ToastUtils.showErrorToast("你还没有安装微信，请安装后再试");
                return;
            }
            // Shown before the request starts; every outcome of the chain below must call
            // hideProgress, or the indicator stays on screen.
            LoadingDialogUtil.show(ActivityTask.getInstance().currentActivity());

            // Creates the order first, then flatMaps its id into the pay-code request, so a
            // failure in either request reaches the same onFail.
            TfRequestHelper.Companion.get().getTfMineApi().createRechargeOrder(Data.getUserId(), mobileHome.getPhone(), item.getId(), mobileHome.getCompany(), mobileHome.getProvince())
                    .compose(RxScheduler.sync()).flatMap(bean -> {
                // The order id is saved here because the pay-code response does not carry it, and
                // the result screen needs it.
                orderId = bean.getRechargeOrderId();
                TongLianParam param = new TongLianParam();
                // The pay-code request takes a list of order ids; this recharge sends exactly one.
                param.setOrderIds(Collections.singletonList(bean.getRechargeOrderId()));
                param.setPayBusinessType(TongLianParam.ORDER_TYPE_PHONE_RECHARGE);
                param.setPayCode(TongLianParam.PAY_CODE_UNION_WX_APP);
                return RequestHelper.Companion.get()
                        .getCommApi()
                        .getPayCode(Data.getUserId(), param)
                        .compose(RxScheduler.sync());
            })
                    .subscribe(new AppCallBack<PayInfo>() {
                        @Override
                        protected void onSuccess(PayInfo bean) {
                            // A response without WeChat app info cannot start a payment, so the
                            // flow stops with an error toast and hides the loading indicator.
                            if (bean.getWeChatAPPInfo() == null) {
                                ToastUtils.showErrorToast("支付失败");
                                LoadingDialogUtil.hideProgress();
                                return;
                            }
                            // Copies each WeChat field from the server response into the request
                            // object that PayUtil passes to the WeChat SDK.
                            PayInfo.WeChatAPPInfoBean info = bean.getWeChatAPPInfo();
                            WXPayInfoImpli implis = new WXPayInfoImpli();
                            implis.setAppId(info.getAppid());
                            implis.setNonceStr(info.getNoncestr());
                            implis.setPackageName(info.getPackageX());
                            implis.setPartnerId(info.getPartnerid());
                            implis.setPrepayId(info.getPrepayid());
                            implis.setSign(info.getSign());
                            implis.setTimeStamp(info.getTimestamp());

                            PayUtil.pay(WXPay
                                            .getInstance(ActivityTask.getInstance().currentActivity(), implis
                                                    .getAppId()),
                                    ActivityTask.getInstance().currentActivity(), implis, new IPayCallback() {
                                        @Override
                                        public void success(String info) {
                                            // On success, routes to the recharge result screen
                                            // with the order id that was saved when the order was
                                            // created.
                                            ARouter.getInstance().build("/tfpayment/RechargePhoneResultActivity")
                                                    .withString("orderId", orderId)
                                                    .navigation();
                                            LoadingDialogUtil.hideProgress();
                                        }

                                        @Override
                                        public void failed(int code) {
                                            ToastUtils.showWarningToast("支付失败");
                                            LoadingDialogUtil.hideProgress();
                                        }

                                        @Override
                                        public void cancel() {
                                            ToastUtils.showWarningToast("支付取消");
                                            LoadingDialogUtil.hideProgress();
                                        }
                                    });
                        }

                        @Override
                        protected void onFail(ApiException e) {
                            // Shows the server or network message and hides the loading indicator
                            // that onClick opened.
                            ToastUtils.showErrorToast(e.getMessage());
                            LoadingDialogUtil.hideProgress();
                        }

                        @Override
                        protected void finished(boolean success) {
                            // Dismisses the dialog in the finished callback, whatever the value of
                            // success.
                            dismiss();
                        }
                    });
        }
    }

    @Override
    public void onCheckedChanged(MutilRadioGroup group, int checkedId) {
        // Any id other than these two radios leaves payType unchanged.
        if (checkedId == R.id.ali_check) {
            payType = "0";
        } else if (checkedId == R.id.wechat_check) {
            payType = "1";
        }
    }
}
