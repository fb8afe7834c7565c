/*
 * Re-writes a paid purchase onto a card, either through a Bluetooth reader chosen after
 * searchDevices or through NFC via checkNfcCardReplenishment. Both entry points store the payment
 * channel and the SnowPayRecord in fields that later callbacks read, so one of them must run
 * before ReplenishmentCard, readCardSuccess or payStateUpdate. The Bluetooth path reads the card
 * with this presenter as the ReadCardCallback and writes it in readCardSuccess, while the NFC path
 * nests its own read and write callbacks. A successful write reports the result to the server
 * through payStateUpdate, and outcomes are uploaded as log lines keyed by the stored channel.
 */
package com.brivevel.life001.snowlotus.mvp.detail;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.torroria.rxpanda.utils.ThreadUtils;
import com.brivevel.life001.commonutils.bean.SnowPayRecord;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.optimization.base.ActivityTask;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.util.UpLogHelper;
import com.brivevel.life001.nfc.NfcChargeManager;
import com.brivevel.life001.nfc.util.CardUtils;
import com.brivevel.life001.snowlotus.SnowLotusSdkManager;
import com.brivevel.life001.snowlotus.base.TfSnowBasePresenter;
import com.brivevel.life001.snowlotus.callback.BluetoothSearchCallback;
import com.brivevel.life001.snowlotus.callback.ReadCardCallback;
import com.brivevel.life001.snowlotus.callback.WriteCardCallback;
import com.brivevel.life001.snowlotus.widgets.ReplenishmentCardSuccessDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : MVP P 类
 */
public class ChargeDetailPresenter extends TfSnowBasePresenter<ChargeDetailContract.View> implements ChargeDetailContract.Presenter, ReadCardCallback {
    /**
     * Payment channel passed by the caller. upLoadReadLog uses it as the log key, and when it
     * equals "NFC_PAYMENT" it attaches NFC read info instead of the Bluetooth SDK's card property.
     */
    private String mPayment = "";
    /**
     * Record set by the two entry points. Later callbacks read its pay type, pay sn, buy number,
     * order money and pay id, so it must be set before any read or write callback fires.
     */
    private SnowPayRecord snowPayRecord;

    ChargeDetailPresenter(ChargeDetailContract.View view) {
        super(view);
    }


    @Override
    public void searchDevices(String mPayment, SnowPayRecord snowPayRecord) {
        // Both fields are stored before validation, so a record that is then rejected still
        // replaces the previous one.
        this.mPayment = mPayment;
        this.snowPayRecord = snowPayRecord;

        if (TextUtils.isEmpty(snowPayRecord.getCardKind()) || TextUtils.isEmpty(snowPayRecord.getYnlx())) {
            ToastUtils.showErrorToast("检查传入的卡类型和充值类型");
            return;
        }

        // "CPU" is tested first, so a kind such as "CPU_IC" yields "CPU". "IC_X" yields "IC", and
        // any kind containing neither yields null.
        String cardType = (snowPayRecord.getCardKind().contains("CPU")) ? "CPU" : (snowPayRecord.getCardKind().contains("IC")) ? "IC" : null;

        if (cardType == null) {
            ToastUtils.showErrorToast("检查传入的卡类型");
            return;
        }

        if (null != mView) {
            mView.showReadLoading("搜索设备中•请稍等......");
        }

        // Maps the record's Ynlx value through CardUtils into the type argument passed to the
        // Bluetooth search.
        String type = CardUtils.INSTANCE.getPropertyValueBy(snowPayRecord.getYnlx());
        SnowLotusSdkManager.getInstance().searchBluetoothDevices(ActivityTask.getInstance().currentActivity(),
                cardType, type, new BluetoothSearchCallback() {
                    @Override
                    public void bluetoothSearchSuccess(List<BluetoothDevice> devices) {

                        // keep only devices whose name has 12 characters
                        List<BluetoothDevice> blueList = new ArrayList<>();
                        // Only devices whose name has exactly 12 characters are kept, and unnamed
                        // devices are dropped. For example, a 12-character name passes, while an
                        // 11-character name or a null name is skipped.
                        for (BluetoothDevice device : devices) {
                            if (device.getName() != null && device.getName().length() == 12) {
                                blueList.add(device);
                            }
                        }

                        if (null != mView) {
                            mView.notifyBluetoothDevices(blueList);
                            mView.dismissLoading();
                        }
                    }

                    @Override
                    public void bluetoothSearchError() {
                        if (null != mView) {
                            // On a search error the view receives null rather than an empty list,
                            // so notifyBluetoothDevices must accept null.
                            mView.notifyBluetoothDevices(null);
                            mView.dismissLoading();
                        }
                    }
                });

    }

    @Override
    public void checkNfcCardReplenishment(String mPayment, SnowPayRecord snowPayRecord) {

        // A null channel defaults to "NFC_PAYMENT", which makes upLoadReadLog read the NFC
        // manager's card info.
        this.mPayment = mPayment != null ? mPayment : "NFC_PAYMENT";
        this.snowPayRecord = snowPayRecord;

        if (TextUtils.isEmpty(snowPayRecord.getCardKind()) || TextUtils.isEmpty(snowPayRecord.getYnlx())) {
            ToastUtils.showErrorToast("检查传入的卡类型和充值类型");
            return;
        }

        String cardType = (snowPayRecord.getCardKind().contains("CPU")) ? "CPU" : (snowPayRecord.getCardKind().contains("IC")) ? "IC" : null;

        if (cardType == null) {
            ToastUtils.showErrorToast("检查传入的卡类型");
            return;
        }
        // The NFC path has no device search. Once both checks pass, it goes straight to reading
        // the card.
        ReplenishmentCardNfc(cardType);
    }

    @Override
    public void ReplenishmentCard(BluetoothDevice device) {
        if (null != mView) {
            mView.showWriteLoading();
        }
        // Passing this presenter as the callback routes the result to readCardSuccess or
        // readCardError below, which continue with the write.
        SnowLotusSdkManager.getInstance().readCard(device, ChargeDetailPresenter.this, true);
    }

    /**
     * Reads the card over NFC and, on success, writes it with the record's pay type converted by
     * CardUtils and its pay sn. It depends on snowPayRecord already being set.
     */
    public void ReplenishmentCardNfc(String cardType) {

        if (null != mView) {
            mView.showWriteLoading();
        }
        NfcChargeManager.INSTANCE.readCard(cardType,snowPayRecord.getYnlx(), true, new ReadCardCallback() {
            @Override
            public void readCardSuccess(JsonObject assetsBean) {
                NfcChargeManager.INSTANCE.writeCard(CardUtils.INSTANCE.convertPayType(snowPayRecord.getPayType()), snowPayRecord.getPaySn(), false, new WriteCardCallback() {
                    @Override
                    public void success() {

                        upLoadReadLog("补卡成功");
                        if (null != mView) {
                            new ReplenishmentCardSuccessDialog(mView.getContext()).show();
                        }
                        // Loading is dismissed once the server answers. With no pay id,
                        // payStateUpdate dismisses it at once and returns.
                        payStateUpdate("补卡成功");
                    }

                    @Override
                    public void error(String errorMessage) {
                        // Dismissing the loader and showing the toast are posted to the main
                        // thread handler. The log upload after the post runs on the callback's own
                        // thread.
                        ThreadUtils.getMainHandler().post(() -> {
                            if (null != mView) {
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
                    if (null != mView) {
                        mView.dismissLoading();
                    }
                    ToastUtils.showErrorToast(errorMessage);
                    upLoadReadLog(errorMessage);
                });

            }
        });

    }

    @Override
    public void readCardSuccess(JsonObject assetsBean) {
        // The buy number becomes an int: an empty value gives 0, and "30.00" becomes "30" and then
        // 30. Only a ".00" suffix is removed, so a value like "30.50" makes parseInt throw. Pay
        // type maps WX to "1", ABC to "2" and TELECOM_WING to "3", and any other value, including
        // null, maps to "0".
        SnowLotusSdkManager.getInstance().writeCard(TextUtils.isEmpty(snowPayRecord.getBuyNum()) ? 0 : Integer.parseInt(snowPayRecord.getBuyNum().replace(".00", "").trim()),
                "WX".equals(snowPayRecord.getPayType()) ? "1" : "ABC".equals(snowPayRecord.getPayType()) ? "2" :
                        "TELECOM_WING".equals(snowPayRecord.getPayType()) ? "3" : "0", snowPayRecord.getOrderMoney(), snowPayRecord.getPaySn(), false, new WriteCardCallback() {
                    @Override
                    public void success() {
                        upLoadReadLog("补卡成功");
                        if (null != mView) {
                            new ReplenishmentCardSuccessDialog(mView.getContext()).show();
                        }
                        // Loading stays visible until payStateUpdate dismisses it, either at once
                        // when there is no pay id or after the server answers.
                        payStateUpdate("补卡成功");
                    }

                    @Override
                    public void error(String errorMessage) {

                        ThreadUtils.getMainHandler().post(() -> {
                            if (null != mView) {
                                mView.dismissLoading();
                            }
                            ToastUtils.showErrorToast("补卡失败：" + errorMessage);
                        });
                        upLoadReadLog("补卡失败：" + errorMessage);
                    }
                });
    }

    /**
     * 支付状态更新
     *
     * @param payResult
     */
    public void payStateUpdate(String payResult) {

        // Without a pay id there is nothing to report. Loading is dismissed on the main thread,
        // and the view is not refreshed.
        if (TextUtils.isEmpty(snowPayRecord.getPayId())) {
            ThreadUtils.getMainHandler().post(() -> {
                if (null != mView) {
                    mView.dismissLoading();
                }
            });
            return;
        }

        upLoadReadLog("写卡状态（更新写），调用营销系统接口/api/v1/tft/update/xlbWriteCardState");
        // Sends the current user id, the record's pay id, the fixed flag "Y" and the result text.
        // autoDispose ties the subscription to the presenter's lifecycle. Success dismisses
        // loading and refreshes the record detail, while failure only dismisses loading.
        getTfMineApi()
                .xlbWriteCardState(Data.getUserId(), snowPayRecord.getPayId(), "Y", payResult)
                .compose(RxScheduler.autoDispose())
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<String>() {
                    @Override
                    protected void onSuccess(String normal) {
                        if (null != mView) {
                            mView.dismissLoading();
                            mView.refreshRecordDetail();
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        if (null != mView) {
                            mView.dismissLoading();
                        }
                    }

                    @Override
                    protected void finished(boolean success) {

                    }
                });

    }

    /**
     * Performs the same server update, but for an explicit pay id rather than the stored record.
     * An empty id returns without touching the loader, and a failed call also destroys the view.
     */
    public void payStateUpdateHandle(String payResult, String mPayId) {

        if (TextUtils.isEmpty(mPayId)) {
            return;
        }

        upLoadReadLog("写卡状态（更新写），调用营销系统接口/api/v1/tft/update/xlbWriteCardState");
        getTfMineApi()
                .xlbWriteCardState(Data.getUserId(), mPayId, "Y", payResult)
                .compose(RxScheduler.autoDispose())
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<String>() {
                    @Override
                    protected void onSuccess(String normal) {
                        if (null != mView) {
                            mView.dismissLoading();
                            mView.refreshRecordDetail();
                        }
                    }

                    @Override
                    protected void onFail(ApiException e) {
                        if (null != mView) {
                            mView.dismissLoading();
                            mView.destroy();
                        }
                    }

                    @Override
                    protected void finished(boolean success) {

                    }
                });
    }


    /**
     * Builds "【补卡日志】:" + text + "&&&&" + card info. For example, "补卡成功" on the NFC channel appends
     * getReadCardInfo().toString().
     */
    private void upLoadReadLog(String error) {
        UpLogHelper.Companion.uplog(mPayment, new StringBuilder("【补卡日志】:")
                .append(error)
                .append("&&&&")
                .append("NFC_PAYMENT".equals(mPayment) ? NfcChargeManager.INSTANCE.getReadCardInfo().toString() : SnowLotusSdkManager.getInstance().getCardProperty()).toString());
    }


    public static void main(String[] args) {
    }

    @Override
    public void readCardError(String errorMessage) {
        // Unlike the write-error handlers, the log upload here is posted to the main thread along
        // with the UI updates.
        ThreadUtils.getMainHandler().post(() -> {
            if (null != mView) {
                mView.dismissLoading();
            }
            ToastUtils.showErrorToast(errorMessage);
            upLoadReadLog(errorMessage);
        });

    }

    /**
     * Fetches one pay record by id and hands it to the view. The callback parameter shadows the
     * snowPayRecord field, so the field is not updated. On failure the view gets null, and a toast
     * appears only when an exception object is present.
     */
    public void getRecordDetail(String payId) {
        getTfMineApi().getPayResultInfo(Data.getUserId(), payId)
                .compose(RxScheduler.autoDispose())
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<SnowPayRecord>() {
                    @Override
                    protected void onFail(ApiException e) {
                        mView.setRecordDetail(null);
                        if (e != null) {
                            ToastUtils.showErrorToast(e.getMessage());
                        }
                    }

                    @Override
                    protected void onSuccess(SnowPayRecord snowPayRecord) {
                        mView.setRecordDetail(snowPayRecord);
                    }

                    @Override
                    protected void finished(boolean success) {

                    }
                });
    }


}
