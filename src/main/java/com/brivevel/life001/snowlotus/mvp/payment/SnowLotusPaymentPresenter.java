/*
 * After a successful payment, writes the purchase onto the card through either the NFC manager or
 * the recharge-box SDK, chosen by charge type. It reports the outcome to the view and to a backend
 * state call. paySuccess stores orderId and hyOrderSn, shows the writing dialog and calls
 * writeCard with isRetry true, and the view may call writeCard once more with false. The fields
 * orderId, hyOrderSn, chargeType, isSuccess and writeCardStartTime are shared between writeCard
 * calls and the SDK callbacks. Every outcome is uploaded as a log entry together with the card
 * properties.
 */
package com.brivevel.life001.snowlotus.mvp.payment;

import android.text.TextUtils;

import com.torroria.rxpanda.exception.ApiException;
import com.torroria.rxpanda.transformer.RxScheduler;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.UpLogHelper;
import com.brivevel.life001.nfc.NfcChargeManager;
import com.brivevel.life001.snowlotus.SnowLotusSdkManager;
import com.brivevel.life001.snowlotus.base.TfSnowBasePresenter;
import com.brivevel.life001.snowlotus.callback.WriteCardCallback;

public class SnowLotusPaymentPresenter extends TfSnowBasePresenter<SnowLotusPaymentContract.View> implements SnowLotusPaymentContract.Presenter {
    private String orderId;
    private String hyOrderSn;
    /**
     * Set once the current attempt succeeds, so a later error callback does not report failure to
     * the view. Each writeCard call resets it.
     */
    private boolean isSuccess = false;
    /**
     * Milliseconds at which the current attempt began; subtracted from the current time to give
     * the spendTime passed to writeCardSuccess.
     */
    private long writeCardStartTime = 0;
    private String chargeType = "";
    public SnowLotusPaymentPresenter(SnowLotusPaymentContract.View mView) {
        super(mView);
    }


    @Override
    public void paySuccess(String SnowChargeType, double totalMoney, String payType, String orderId,int buyType,String hyOrderSn) {
        if(mView!=null){
            mView.startWriteCard();
        }
        // Both fields must be stored before writeCard, because both write paths and payStateUpdate
        // read them.
        this.orderId=orderId;
        this.hyOrderSn=hyOrderSn;
        writeCard(SnowChargeType,buyType,payType,totalMoney,true);
    }
    @Override
    public void writeCard(String SnowChargeType, int buyType, String payType, double totalMoney,boolean isRetry) {
        this.chargeType=SnowChargeType;
        isSuccess = false;
        writeCardStartTime = System.currentTimeMillis();
        // Only exactly "NFC" uses the NFC manager; every other value uses the recharge-box SDK. A
        // null charge type throws here.
        if(SnowChargeType.equals("NFC")){
            nfcWriteCard(buyType,payType,totalMoney,isRetry);
        }else {
            snowLotusWriteCard(buyType,payType,totalMoney,isRetry);
        }
    }
    /**
     * 充值宝写卡
     */
    private void snowLotusWriteCard(int buyType, String payType, double totalMoney,boolean isRetry) {
        SnowLotusSdkManager.getInstance().writeCard(buyType,payType,totalMoney,hyOrderSn, isRetry,new WriteCardCallback() {
            @Override
            public void success() {
                upLoadReadLog("XLB_PAYMENT","写卡成功&&卡片属性" +SnowLotusSdkManager.getInstance().getCardProperty());
                // The backend gets "Y" before the view is told, so the state update is sent even
                // if the view is gone.
                payStateUpdate(orderId,"Y","写卡成功");
                if(mView!=null){
                    isSuccess = true;
                    mView.writeCardSuccess(System.currentTimeMillis()-writeCardStartTime,orderId);
                }
            }

            @Override
            public void error(String reason) {
                upLoadReadLog("XLB_PAYMENT","写卡失败："+reason+"&&卡片属性" +SnowLotusSdkManager.getInstance().getCardProperty());
                if(mView!=null){
                    // A failure arriving after this attempt already succeeded is not passed on to
                    // the view.
                    if(!isSuccess){
                        mView.writeCardFailed(reason);
                    }
                }
                // The first attempt's failure is not sent to the backend, because the view
                // retries. Only a failure with isRetry false records "N" with the reason.
                if(!isRetry){
                    payStateUpdate(orderId,"N",reason);
                }

            }
        });
    }

    /**
     * 写NFC卡
     */
    private void nfcWriteCard(int buyType, String payType, double totalMoney, boolean isRetry) {
        // The NFC path passes only payType, hyOrderSn and isRetry; buyType and totalMoney are not
        // handed to the manager.
        NfcChargeManager.INSTANCE.writeCard(payType,hyOrderSn,isRetry,new WriteCardCallback() {
            @Override
            public void success() {
                upLoadReadLog("NFC_PAYMENT","写卡成功&&卡片属性" +NfcChargeManager.INSTANCE.getReadCardInfo().toString());
                payStateUpdate(orderId,"Y","写卡成功");
                if(mView!=null){
                    isSuccess = true;
                    mView.writeCardSuccess(System.currentTimeMillis()-writeCardStartTime,orderId);
                }
            }

            @Override
            public void error(String reason) {
                upLoadReadLog("NFC_PAYMENT","写卡失败："+reason+"&&卡片属性" +NfcChargeManager.INSTANCE.getReadCardInfo().toString());
                if(mView!=null){
                    if(!isSuccess){
                        mView.writeCardFailed(reason);
                    }
                }
                if(!isRetry){
                    payStateUpdate(orderId,"N",reason);
                }
            }
        });
    }

    /**
     * 更新写卡状态调接口
     */
    private void payStateUpdate(String orderId,String isSuccess,String errorMsg) {
        // With an empty orderId, both the backend update and its log entry are skipped.
        if(TextUtils.isEmpty(orderId)){
           return;
        }
        // The log tag follows chargeType from the most recent writeCard call.
        upLoadReadLog(chargeType.equals("NFC")?"NFC_PAYMENT":"XLB_PAYMENT","写卡状态（更新写），调用营销系统接口/api/v1/tft/update/xlbWriteCardState");
        // The result of this call does not feed back into the view or the retry logic.
        getTfMineApi().xlbWriteCardState(Data.getUserId(),orderId,isSuccess,errorMsg)
                .compose(RxScheduler.autoDispose())
                .compose(RxScheduler.sync())
                .subscribe(new AppCallBack<String>() {

                    @Override
                    protected void onSuccess(String baseBean) {

                    }

                    @Override
                    protected void onFail(ApiException apiException) {

                    }

                    @Override
                    protected void finished(boolean isSuccess) {

                    }
                });
    }
    /**
     * 上传操作日志
     */
    private void upLoadReadLog(String flag,String content) {
        UpLogHelper.Companion.uplog(flag, content);
    }
}
