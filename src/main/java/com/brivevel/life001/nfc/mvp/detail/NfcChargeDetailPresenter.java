/*
 * Re-writes a paid top-up onto a card, either through the phone's NFC or through a
 * Bluetooth-connected reader, and then reports the write result to the server. Both paths first
 * read the card and only after a successful read write it with values taken from the stored
 * SnowPayRecord. A successful write shows a success dialog and calls payStateUpdate, which
 * dismisses the loading. Every failure dismisses the loading on the main thread, shows a toast and
 * uploads a log line. snowPayRecord and mPayment are set only by checkNfcCardReplenishment, and
 * the read, write and log steps all read them.
 */
package com.brivevel.life001.nfc.mvp.detail;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.torroria.rxpanda.utils.ThreadUtils;
import com.brivevel.life001.commonutils.bean.SnowPayRecord;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.util.UpLogHelper;
import com.brivevel.life001.nfc.NfcChargeManager;
import com.brivevel.life001.nfc.util.CardUtils;
import com.brivevel.life001.snowlotus.SnowLotusSdkManager;
import com.brivevel.life001.snowlotus.base.TfSnowBasePresenter;
import com.brivevel.life001.snowlotus.callback.ReadCardCallback;
import com.brivevel.life001.snowlotus.callback.WriteCardCallback;
import com.brivevel.life001.snowlotus.widgets.ReplenishmentCardSuccessDialog;

public class NfcChargeDetailPresenter extends TfSnowBasePresenter<NfcChargeDetailContract.View> implements NfcChargeDetailContract.Presenter, ReadCardCallback {
    /**
     * The record being replenished; its card kind, recharge type, pay type, pay serial, amounts
     * and pay id feed the read, the write and the state update.
     */
    private SnowPayRecord snowPayRecord;
    /**
     * Channel tag sent with every log upload; the value "NFC_PAYMENT" makes upLoadReadLog attach
     * the NFC read info instead of the Bluetooth SDK's card property.
     */
    private String mPayment="";

    NfcChargeDetailPresenter(NfcChargeDetailContract.View view) {
        super(view);
    }

    @Override
    public void checkNfcCardReplenishment(String mPayment, SnowPayRecord snowPayRecord) {
        // Both fields are stored before validation, so even a rejected call replaces the previous
        // record and channel.
        this.snowPayRecord=snowPayRecord;
        this.mPayment =mPayment;
        String cardKind=null;
        // Card kind and recharge type are both required; if either is blank only a toast is shown
        // and no read starts.
        if(TextUtils.isEmpty(snowPayRecord.getCardKind()) || TextUtils.isEmpty(snowPayRecord.getYnlx())){
            ToastUtils.showErrorToast("检查传入的卡类型和充值类型");
            return ;
        }
        // Matched by substring with CPU checked first: a kind containing "CPU" gives "CPU" even if
        // it also contains "IC", one containing only "IC" gives "IC", and anything else is
        // rejected below.
        if(snowPayRecord.getCardKind().contains("CPU"))cardKind="CPU";
        else if(snowPayRecord.getCardKind().contains("IC"))cardKind="IC";
        if(cardKind==null){
            ToastUtils.showErrorToast("检查传入的卡类型");
            return ;
        }
        ReplenishmentCardNfc(cardKind);
    }

    @Override
    public void ReplenishmentCard(BluetoothDevice mTagConnectedDevice) {
        if (mView != null) {
            mView.showWriteLoading();
        }
        SnowLotusSdkManager.getInstance().readCard(mTagConnectedDevice, this,true);
    }

    /**
     * NFC path: reads the card for the given kind and the record's recharge type, and on success
     * writes it with the converted pay type and the pay serial, using anonymous callbacks instead
     * of the presenter's own.
     */
    public void ReplenishmentCardNfc(String cardKind) {
        if (mView != null) {
            mView.showWriteLoading();
        }
        NfcChargeManager.INSTANCE.readCard(cardKind,snowPayRecord.getYnlx(), true, new ReadCardCallback() {
            @Override
            public void readCardSuccess(JsonObject obj) {
                NfcChargeManager.INSTANCE.writeCard(CardUtils.INSTANCE.convertPayType(snowPayRecord.getPayType()),
                        snowPayRecord.getPaySn(),false,new WriteCardCallback() {
                            @Override
                            public void success() {
                                upLoadReadLog("补卡成功");
                                if (mView != null) {
                                    new ReplenishmentCardSuccessDialog(mView.getContext()).show();
                                }
                                // Loading is not dismissed here; payStateUpdate dismisses it,
                                // once the server answers or at once without a pay id.
                                payStateUpdate("补卡成功");
                            }

                            @Override
                            public void error(String errorMessage) {
                                // Posted to the main handler so the loading and toast are handled
                                // on the UI thread whatever thread calls back; the log upload runs
                                // on the calling thread.
                                ThreadUtils.getMainHandler().post(() -> {
                                    if (mView != null) {
                                        mView.dismissLoading();
                                    }
                                    ToastUtils.showErrorToast("补卡失败：" + errorMessage);
                                });
                                upLoadReadLog("补卡失败：" + errorMessage);
                            }
                        });
            }

            @Override
            public void readCardError(String errorMessage) {
                ThreadUtils.getMainHandler().post(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                    ToastUtils.showErrorToast(errorMessage);
                    // When no tag is discovered any more, the view is also told the tag connection
                    // failed, which the Bluetooth read-error path does not do.
                    if(!NfcChargeManager.INSTANCE.isTagDiscovered() && mView != null){
                        mView.onTagConnectedFailed();
                    }
                    upLoadReadLog(errorMessage);
                });
            }
        });
    }

    @Override
    public void readCardSuccess(JsonObject obj) {
            // Buy count: blank gives 0, otherwise ".00" is stripped before parsing, so "12.00"
            // becomes 12. Pay type "WX" maps to "1", "ABC" to "2", "TELECOM_WING" to "3" and any
            // other value to "0"; order money and pay serial follow.
            SnowLotusSdkManager.getInstance().writeCard(TextUtils.isEmpty(snowPayRecord.getBuyNum()) ? 0 : Integer.parseInt(snowPayRecord.getBuyNum().replace(".00","").trim()), "WX".equals(snowPayRecord.getPayType()) ? "1" : "ABC".equals(snowPayRecord.getPayType()) ? "2" : "TELECOM_WING".equals(snowPayRecord.getPayType()) ? "3" : "0", snowPayRecord.getOrderMoney(), snowPayRecord.getPaySn(),false, new WriteCardCallback() {
                        @Override
                        public void success() {
                            upLoadReadLog("补卡成功");
                            if (mView != null) {
                                new ReplenishmentCardSuccessDialog(mView.getContext()).show();
                            }
                            // As on the NFC path, the loading stays up until payStateUpdate
                            // dismisses it.
                            payStateUpdate("补卡成功");
                        }

                        @Override
                        public void error(String errorMessage) {
                            ThreadUtils.getMainHandler().post(() -> {
                                if (mView != null) {
                                    mView.dismissLoading();
                                }
                                ToastUtils.showErrorToast("补卡失败：" + errorMessage);
                            });
                            upLoadReadLog("补卡失败：" + errorMessage);
                        }
                    });
    }

    @Override
    public void readCardError(String errorMessage) {
        // Bluetooth read failure: the loading is dismissed, the message toasted and logged, with
        // no tag check.
        ThreadUtils.getMainHandler().post(() -> {
            if (mView != null) {
                mView.dismissLoading();
            }
            ToastUtils.showErrorToast(errorMessage);
            upLoadReadLog(errorMessage);
        });
    }
    /**
     * 更新对应支付记录中的写卡状态（写卡成功 参数）
     */
    public void payStateUpdate(String writeState) {
        // With no pay id there is no record to update, so no request is sent; the loading is
        // dismissed at once.
        if (TextUtils.isEmpty(snowPayRecord.getPayId())) {
            ThreadUtils.getMainHandler().post(() -> {
                if (mView != null) {
                    mView.dismissLoading();
                }
            });
            return;
        }
        upLoadReadLog("写卡状态（更新写），调用营销系统接口/api/v1/tft/update/xlbWriteCardState");
        // Sends the current user, the pay id, the flag "Y" and the state text; success also asks
        // the view to refresh the record detail, failure only dismisses the loading.
        getTfMineApi().xlbWriteCardState(Data.getUserId(), snowPayRecord.getPayId(), "Y",
                writeState).compose(RxScheduler.autoDispose()).compose(RxScheduler.sync()).subscribe(new AppCallBack<String>() {
            @Override
            protected void onSuccess(String s) {
                if (mView != null) {
                    mView.dismissLoading();
                    mView.refreshRecordDetail();
                }
            }

            @Override
            protected void onFail(ApiException e) {
                if (mView != null) {
                    mView.dismissLoading();
                }
            }

            @Override
            protected void finished(boolean success) {
            }
        });
    }/**
     * 更新对应支付记录中的写卡状态（写卡成功 参数）
     */
    public void payStateUpdateHandle(String writeState,String payId) {
        // Takes the pay id as an argument instead of reading snowPayRecord; with a blank id it
        // returns without sending a request or changing the loading state.
        if (TextUtils.isEmpty(payId)) return;
        upLoadReadLog("写卡状态（更新写），调用营销系统接口/api/v1/tft/update/xlbWriteCardState");
        getTfMineApi().xlbWriteCardState(Data.getUserId(),payId, "Y",
                writeState).compose(RxScheduler.autoDispose()).compose(RxScheduler.sync()).subscribe(new AppCallBack<String>() {
            @Override
            protected void onSuccess(String s) {
                if (mView != null) {
                    mView.dismissLoading();
                    mView.refreshRecordDetail();
                }
            }

            @Override
            protected void onFail(ApiException e) {
                if (mView != null) {
                    mView.dismissLoading();
                    // On failure the view is also destroyed, which payStateUpdate does not do.
                    mView.destroy();
                }
            }

            @Override
            protected void finished(boolean success) {
            }
        });
    }
    /**
     * Appends, after a "&&&&" separator, card info from the reader the channel uses:
     * NfcChargeManager's read info for "NFC_PAYMENT", otherwise the Bluetooth SDK's card property.
     */
    private void upLoadReadLog(String message){
        UpLogHelper.Companion.uplog(mPayment,"【补卡日志】:"+message+
                "&&&&"+("NFC_PAYMENT".equals(mPayment)?NfcChargeManager.INSTANCE.getReadCardInfo().toString():SnowLotusSdkManager.getInstance().getCardProperty()));
    }

    /**
     * Loads a pay record by order id for the current user and passes it to the view; on failure
     * the view receives null and any error message is shown as a toast.
     */
    public void getRecordDetail(String orderId) {
        getTfMineApi().getPayResultInfo(Data.getUserId(), orderId)
                .compose(RxScheduler.autoDispose())
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<SnowPayRecord>() {
                    @Override
                    protected void onSuccess(SnowPayRecord result) {
                        mView.setRecordDetail(result);
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        mView.setRecordDetail(null);
                        if(e!=null)ToastUtils.showErrorToast(e.getMessage());
                    }

                    @Override
                    protected void finished(boolean success) {

                    }
                });
    }

    public static void main(String[] args) {
    }
}
