/*
 * Runs a wallet top-up: fillMoney shows loading, builds the rechargeMoney parameter and routes by
 * pay type to one of three flows. Each flow first asks the mine API to create a recharge, takes
 * its rechargeId and requests payment data for a WALLET_RECHARGE entry from the common API. The
 * wechat and alipay flows pass that data to PayUtil.pay; on success they post
 * FillMoneyEvent(true), which makes the wallet screen reload, and then close this screen. The ywt
 * flow instead opens a bank-return screen through ARouter with the result. Every flow hides
 * loading in finished and sends request failures to handleError.
 */
package com.brivevel.life001.mine.mvp.wallet.fillmoney;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.bean.CmbResult;
import com.brivevel.life001.commonutils.bean.FillMoneyEvent;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.pay.IPayCallback;
import com.brivevel.life001.commonutils.pay.PayEntry;
import com.brivevel.life001.commonutils.pay.PayUtil;
import com.brivevel.life001.commonutils.pay.alipay.AliPay;
import com.brivevel.life001.commonutils.pay.alipay.AlipayInfoImpli;
import com.brivevel.life001.commonutils.pay.wxpay.WXPay;
import com.brivevel.life001.commonutils.pay.wxpay.WXPayInfoImpli;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.mine.base.MineBasePresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MineFillMoneyPresenter extends MineBasePresenter<MineFillMoneyContract.IView>
        implements MineFillMoneyContract.IPresenter {

    /**
     * Package-private, so only code in this package, such as MineFillMoneyActivity, creates it.
     */
    MineFillMoneyPresenter(MineFillMoneyContract.IView iView) {
        super(iView);
    }

    /**
     * wechat pay
     */
    private void wechatPay(Map<String, Object> params) {
        getMineApi().getAccountRecharge(Data.getUserId(), params).doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .flatMap(stringStringMap -> {
                    if (stringStringMap == null) {
                        // A null recharge response ends the chain as an ApiException, so onFail
                        // runs and no payment starts.
                        return Observable.error(new ApiException(4368L));
                    }
                    /*调用接口*/
                    List rechargeList = new ArrayList<>();
                    // The payment entry carries a one-element list with the rechargeId just
                    // created.
                    rechargeList.add(stringStringMap.get("rechargeId"));
                    return getCommonApi().weChatPay(Data.getUserId(), new PayEntry("WALLET_RECHARGE", rechargeList))
                            .doOnSubscribe(this::addDisposable);
                })
                .subscribe(new AppCallBack<WXPayInfoImpli>() {
                    @Override
                    protected void onSuccess(WXPayInfoImpli weChatPayResultBean) {
                        // With the view gone the payment is not started, though finished still
                        // hides nothing since it checks the view too.
                        if (mView != null) {
                            /*调起微信支付*/
                            PayUtil.pay(WXPay.getInstance(mView.getActivity(), weChatPayResultBean.getAppId()),
                                    mView.getActivity(), weChatPayResultBean, new IPayCallback() {
                                @Override
                                public void success(String result) {
                                    ToastUtils.showSuccessToast("充值成功");
                                    // Posted only on success; failure and cancel just show a toast
                                    // and keep this screen open for another try.
                                    EventBus.getDefault().post(new FillMoneyEvent(true));
                                    if (mView != null) {
                                        mView.finishActivity();
                                    }
                                }

                                @Override
                                public void failed(int errCode) {
                                    ToastUtils.showErrorToast("支付失败");
                                }

                                @Override
                                public void cancel() {
                                    ToastUtils.showWarningToast("支付取消");
                                }
                            });
                        }
                    }

                    @Override
                    protected void finished(boolean isSuccess) {
                        if (mView != null) {
                            // Undoes the showLoading in fillMoney once the server requests have
                            // ended.
                            mView.hideLoading();
                        }
                    }

                    @Override
                    protected void onFail(ApiException exception) {
                        handleError(exception);
                    }
                });
    }

    /**
     * ali pay
     */
    private void aliPay(Map<String, Object> params) {
        getMineApi().getAccountRecharge(Data.getUserId(), params).doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .flatMap(stringStringMap -> {
                    if (stringStringMap == null) {
                        // Same null guard as the wechat flow, so a missing recharge also ends in
                        // onFail.
                        return Observable.error(new ApiException(4368L));
                    }
                    /*调用接口*/
                    List rechargeList = new ArrayList<>();
                    // As in the wechat flow, the entry holds the single new rechargeId.
                    rechargeList.add(stringStringMap.get("rechargeId"));
                    return getCommonApi().alipayPay(Data.getUserId(), new PayEntry("WALLET_RECHARGE", rechargeList))
                            .doOnSubscribe(this::addDisposable);
                })
                .subscribe(new AppCallBack<String>() {
                    @Override
                    protected void onSuccess(String orderInfo) {
                        if (mView != null) {
                            /*调起支付宝支付*/
                            AliPay aliPay = new AliPay();
                            // The order string from the server is wrapped as the pay data for
                            // PayUtil.pay.
                            AlipayInfoImpli alipayInfoImpli = new AlipayInfoImpli();
                            alipayInfoImpli.setOrderInfo(orderInfo);
                            PayUtil.pay(aliPay, mView.getActivity(), alipayInfoImpli, new IPayCallback() {
                                @Override
                                public void success(String result) {
                                    ToastUtils.showSuccessToast("充值成功");
                                    EventBus.getDefault().post(new FillMoneyEvent(true));
                                    if (mView != null) {
                                        mView.finishActivity();
                                    }
                                }

                                @Override
                                public void failed(int errCode) {
                                    ToastUtils.showErrorToast("支付失败");
                                }

                                @Override
                                public void cancel() {
                                    ToastUtils.showWarningToast("支付取消");
                                }
                            });
                        }
                    }

                    @Override
                    protected void finished(boolean isSuccess) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    protected void onFail(ApiException exception) {
                        handleError(exception);
                    }
                });
    }

    /**
     * ywt pay
     */
    private void ywtPay(Map<String, Object> params) {
        getMineApi().getAccountRecharge(Data.getUserId(), params).doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .flatMap(stringStringMap -> {
                    if (stringStringMap == null) {
                        return Observable.error(new ApiException(4368L));
                    }
                    /*调用接口*/
                    List rechargeList = new ArrayList<>();
                    rechargeList.add(stringStringMap.get("rechargeId"));
                    // Only this flow adds the channel string "CMB_H5" to the payment entry.
                    return getCommonApi().cmbPay(Data.getUserId(), new PayEntry("WALLET_RECHARGE", rechargeList,"CMB_H5"))
                            .doOnSubscribe(this::addDisposable);
                })
                .subscribe(new AppCallBack<CmbResult>() {
                    @Override
                    protected void onSuccess(CmbResult cmbResult) {
                        // Opens the bank-return screen with the result and type "FillMoney"; this
                        // flow itself neither posts FillMoneyEvent nor closes the top-up screen.
                        ARouter.getInstance().build("/mall/MallBankBackActivity")
                                .withParcelable("cmbResult", cmbResult)
                                .withString("type", "FillMoney")
                                .navigation();
                    }

                    @Override
                    protected void finished(boolean isSuccess) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    protected void onFail(ApiException exception) {
                        handleError(exception);
                    }
                });
    }

    /**
     * 充值
     *
     * @param payType 1.ywt 2.wechat 3.ali
     */
    @Override
    public void fillMoney(double money, int payType) {
        // Without a logged-in user there is no loading state and no request.
        if (!Data.isLogin()) {
            return;
        }
        if (mView != null) {
            mView.showLoading();
        }
        /*接口参数*/
        Map<String, Object> params = new HashMap<>();
        // The amount is sent as the parsed double, for example 10.5.
        params.put("rechargeMoney", money);

        // Routing matches the activity's pay types; any other value starts no flow.
        if (payType == 2) {
            wechatPay(params);
        } else if (payType == 3) {
            aliPay(params);
        } else if (payType == 1) {
            ywtPay(params);
        }

    }
}
