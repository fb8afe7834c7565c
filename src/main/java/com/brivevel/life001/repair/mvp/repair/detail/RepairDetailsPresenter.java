/*
 * Drives the repair order detail screen. It loads the order, its cancel reasons and a banner,
 * cancels orders, starts after-sale requests, pays through WeChat and fetches a number to call.
 * Each method makes one API request, registers the subscription with addDisposable, and handles
 * the answer through an AppCallBack's onSuccess, onFail and finished steps. View calls are guarded
 * by a non-null mView check. A cancel, a successful after-sale request and a successful payment
 * each post UpdateRepairEvent(false) on EventBus, so listening screens can refresh.
 */
package com.brivevel.life001.repair.mvp.repair.detail;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.AdvertisementBean;
import com.brivevel.life001.commonutils.bean.SmallPayData;
import com.brivevel.life001.commonutils.bean.TongLianParam;
import com.brivevel.life001.commonutils.bean.UpdateRepairEvent;
import com.brivevel.life001.commonutils.bean.WeChatPayInfo;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.optimization.base.ActivityTask;
import com.brivevel.life001.commonutils.pay.IPayCallback;
import com.brivevel.life001.commonutils.pay.PayUtil;
import com.brivevel.life001.commonutils.pay.wxpay.WXPay;
import com.brivevel.life001.commonutils.pay.wxpay.WXPayInfoImpli;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.repair.base.RepairBasePresenter;
import com.brivevel.life001.repair.bean.ReasonListBean;
import com.brivevel.life001.repair.bean.RepairDetailsBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RepairDetailsPresenter extends RepairBasePresenter<RepairDetailsContract.View> implements RepairDetailsContract.Presenter {

    RepairDetailsPresenter(RepairDetailsContract.View view) {
        super(view);
    }

    /**
     * 获取维修订单详情
     */
    public void getRepairDetails(String orderId, String id) {
        // The loading state is shown before the request. If onSuccess gets a null body, that state
        // stays, because content state is only set together with real data.
        if (mView != null) {
            mView.showLoadingState();
        }

        getRepairApi().getRepairDetails(orderId, id)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<RepairDetailsBean>() {
                    @Override
                    protected void onSuccess(RepairDetailsBean data) {
                        if (mView != null && data != null) {
                            mView.showContentState();
                            mView.notifyRepairDetails(data);
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        if (mView != null) {
                            handleError(e);
                        }
                    }

                    @Override
                    protected void finished(boolean isSuccessful) {

                    }
                });
    }

    /**
     * 获取平台取消原因
     */
    public void getRepairCancelReason() {
        if (mView != null) {
            mView.showLoading();
        }

        // Requests the reasons listed for the USER side and shows a loading indicator while
        // waiting.
        getRepairApi().getRepairCancelReason("USER")
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<List<ReasonListBean>>() {
                    @Override
                    protected void onSuccess(List<ReasonListBean> data) {
                        if (mView != null && data != null) {
                            // One extra ReasonListBean, built with true, is added after the
                            // server's entries. So 3 reasons from the server reach the view as 4,
                            // and the list from the response itself is changed.
                            data.add(new ReasonListBean(true));
                            mView.notifyRepairCancelReason(data);
                        }
                    }

                    @Override
                    protected void finished(boolean isSuccessful) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        handleError(e);
                    }
                });
    }

    /**
     * 取消维修订单
     *
     * @param orderId  维修订单id
     * @param reasonId 取消原因id
     * @param reason   取消原因
     */
    public void cancelRepair(String orderId, String reasonId, String reason) {
        // Sends the current user id from Data along with the chosen reason. No loading indicator
        // is shown for this request.
        getRepairApi().cancelRepair(orderId, reasonId, reason, Data.getUserId())
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        // The event is posted and the screen closed only when a view is still
                        // attached.
                        if (mView != null) {
                            EventBus.getDefault().post(new UpdateRepairEvent(false));
                            mView.finishActivity();
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        handleError(e);
                    }

                    @Override
                    protected void finished(boolean isSuccessful) {

                    }
                });
    }

    /**
     * 发起售后申请
     *
     * @param orderId 订单id
     */
    public void applyAfterSale(String orderId) {
        getRepairApi().applyAfterSale(orderId, Data.getUserId())
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        // The toast and the event happen even if the view is gone; only the
                        // refresh through updateRepairDetails needs an attached view.
                        ToastUtils.showSuccessToast("售后发起成功");
                        EventBus.getDefault().post(new UpdateRepairEvent(false));
                        if (mView != null) {
                            mView.updateRepairDetails();
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        // A failure shows a fixed toast and does not pass the error to
                        // handleError.
                        ToastUtils.showErrorToast("售后发起失败，重新进入页面再次尝试");
                    }

                    @Override
                    protected void finished(boolean isSuccessful) {

                    }
                });
    }

    /**
     * 获取维修订单详情页顶部banner
     */
    public void getBanner() {
        // Asks the common API for the ads of the TF_REPAIR_ORDER_DETAIL_TOP placement.
        getCommonApi().advertisement("TF_REPAIR_ORDER_DETAIL_TOP")
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<List<AdvertisementBean>>() {
                    @Override
                    protected void onSuccess(List<AdvertisementBean> data) {
                        if (mView != null) {
                            mView.setBanner(data);
                        }
                    }

                    @Override
                    protected void finished(boolean isSuccessful) {
                        // onLoadFinish is told whether the banner request succeeded.
                        if (mView != null) {
                            mView.onLoadFinish(isSuccessful);
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        handleError(e);
                    }
                });
    }

    /**
     * 微信支付
     *
     * @param orderId 订单id
     * @param id      付款id
     * @param isPlus  true 追加付款需求费 false 普通维修付款
     */
    public void wxPay(String orderId, String id, boolean isPlus) {
        if (mView != null) {
            mView.showLoading();
        }
        // The single payment id is wrapped in a one-element String array for SmallPayData. isPlus
        // picks the append order type instead of the plain repair type. The two remaining fields
        // are sent as empty strings.
        List<String> objToStringList = new ArrayList<>();
        objToStringList.add(id);
        SmallPayData data = new SmallPayData(objToStringList.toArray(new String[1])
                , isPlus ? TongLianParam.ORDER_TYPE_TF_REPAIR_APPEND : TongLianParam.ORDER_TYPE_TF_REPAIR, "", "");

        getCommonApi().wechatPayCreateOrder(Data.getUserId(), data)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<WeChatPayInfo>() {

                    @Override
                    protected void onFail(ApiException e) {
                        // A null exception still shows a toast, with empty text.
                        ToastUtils.showErrorToast(e != null ? e.getMessage() : "");
                    }

                    @Override
                    protected void onSuccess(WeChatPayInfo info) {
                        // Without payment info, WeChat is never launched.
                        if (info == null) {
                            ToastUtils.showErrorToast("支付失败");
                            return;
                        }

                        WXPayInfoImpli wxPayInfo = getWxPayInfoImpli(info);
                        // The WXPay instance is built for the current activity using the app id
                        // the server returned. PayUtil then runs the payment with that same
                        // activity and the mapped info.
                        PayUtil.pay(WXPay.getInstance(ActivityTask.getInstance().currentActivity(), wxPayInfo.getAppId()), ActivityTask.getInstance().currentActivity(), wxPayInfo, new IPayCallback() {
                            @Override
                            public void success(String msg) {
                                if (mView != null) {
                                    // The screen closes before the success page opens. The
                                    // navigation and the event run even when no view is attached.
                                    mView.finishActivity();
                                }

                                // 支付成功跳转到支付成功页面
                                ARouter.getInstance().build("/repair/RepairPaySuccessActivity")
                                        .withString("id", orderId)
                                        .navigation();

                                EventBus.getDefault().post(new UpdateRepairEvent(false));
                            }

                            @Override
                            public void failed(int code) {
                                ToastUtils.showErrorToast("支付失败");
                            }

                            @Override
                            public void cancel() {
                                ToastUtils.showErrorToast("支付取消");
                            }
                        });
                    }

                    @Override
                    protected void finished(boolean isSuccessful) {
                        // Hides the loading shown at the start of wxPay once the order-creation
                        // request ends. The WeChat payment result arrives separately through
                        // IPayCallback.
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }
                });
    }

    /**
     * Copies each field of the server's WeChatPayInfo into the WXPayInfoImpli used by PayUtil.
     * There are no checks, so a missing value is passed on as the server returned it.
     */
    private WXPayInfoImpli getWxPayInfoImpli(WeChatPayInfo info) {
        WXPayInfoImpli wxPayInfo = new WXPayInfoImpli();
        wxPayInfo.setAppId(info.getAppid());
        wxPayInfo.setNonceStr(info.getNoncestr());
        wxPayInfo.setPackageName(info.getPackage());
        wxPayInfo.setPartnerId(info.getPartnerid());
        wxPayInfo.setPrepayId(info.getPrepayid());
        wxPayInfo.setSign(info.getSign());
        wxPayInfo.setTimeStamp(info.getTimestamp());
        return wxPayInfo;
    }

    /**
     * Fetches a phone number for the given ids and asks the view to dial it, showing a loading
     * indicator around the request.
     */
    public void getPrivatePhone(String  id, String orderId) {

        if (mView != null) {
            mView.showLoading();
        }

        getRepairApi().getPrivatePhone(Data.getUserId(), id, orderId)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<JsonObject>() {
                    @Override
                    protected void onSuccess(JsonObject result) {
                        if (mView != null) {
                            String privatePhone = "";
                            // privatePhone stays empty when the body is null, lacks the key, or
                            // holds JSON null. An empty value shows an error toast instead of
                            // dialing.
                            if (result != null && result.has("privatePhone") && !result.get("privatePhone").isJsonNull()) {
                                privatePhone = result.get("privatePhone").getAsString();
                            }

                            if (!TextUtils.isEmpty(privatePhone)) {
                                mView.dialNumber(privatePhone);
                            } else {
                                ToastUtils.showErrorToast("联系方式不存在");
                            }
                        }
                    }

                    @Override
                    protected void finished(boolean isSuccessful) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        // Only a non-null exception shows its message. The loading indicator is
                        // hidden separately in finished.
                        if (e != null) {
                            ToastUtils.showErrorToast(e.getMessage());
                        }
                    }
                });
    }

}
