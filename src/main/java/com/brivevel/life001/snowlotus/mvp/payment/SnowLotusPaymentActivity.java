/*
 * Shows a recharge screen built from a card-data JSON string, checks the requested amount, and
 * hands off to PaymentActivity. It then drives the card write that follows a successful payment.
 * initVariable registers with EventBus and injects the extras, and loadData parses the JSON and
 * inserts the amount and user views. On commit, onClick checks the limits, then puts the amount
 * into the JSON and starts the payment. A successful SnowPayEvent makes the presenter write the
 * card. The presenter answers through startWriteCard, writeCardSuccess or writeCardFailed, and the
 * failure path retries once before opening the result page.
 */
package com.brivevel.life001.snowlotus.mvp.payment;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.brivevel.life001.base.TfBaseActivity;
import com.brivevel.life001.commonutils.util.GsonUtil;
import com.brivevel.life001.commonutils.util.LogUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.snowlotus.widgets.RechargeSelectView;
import com.brivevel.life001.snowlotus.widgets.SnowLotusGasFeeView;
import com.brivevel.life001.snowlotus.widgets.UserBasicInformationView;
import com.brivevel.life001.snowlotus.widgets.WritingDialog;
import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.bean.SnowPayEvent;
import com.brivevel.life001.tfpayment.databinding.ActivitySnowLotusPamentBinding;
import com.brivevel.life001.tfpayment.mvp.payment.PaymentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/tfpayment/SnowLotusPaymentActivity")
public class SnowLotusPaymentActivity extends TfBaseActivity<SnowLotusPaymentPresenter, ActivitySnowLotusPamentBinding> implements SnowLotusPaymentContract.View, RechargeSelectView.SelectMoneyCallBack {

    private LinearLayout rootLayout;

    private TextView mCommitText;
    private SnowLotusGasFeeView mSnowLotusGasFeeView;
    /**
     * Starts at 50. For "E" the RechargeSelectView overwrites it through money(), and for the
     * other types onClick replaces it with the gas view's total. It is sent on as "money" and as
     * the result page's totalMoney.
     */
    private double totalMoney = (double) 50;
    private JsonObject mJsonObject;
    private String mPayType;
    private String mYnlx; // 用户类型
    /**
     * Allows exactly one retry of a failed write. writeCardFailed clears it before the second
     * attempt, so a second failure goes straight to the failure result page.
     */
    private boolean isRetry = true;


    @Override
    protected int getContentRes() {
        return R.layout.activity_snow_lotus_pament;
    }

    @Override
    protected SnowLotusPaymentPresenter injectPresenter() {
        return new SnowLotusPaymentPresenter(this);
    }

    @Autowired
    public String readJsonStr;
    @Autowired
    public String SnowChargeType          ;

    @Override
    protected void initVariable() {
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        // An empty or null card payload shows an error toast and closes the screen.
        if (TextUtils.isEmpty(readJsonStr)) {
            ToastUtils.showErrorToast("读卡数据有误");
            finish();
        }
    }

    @Override
    protected void initView() {
        rootLayout = findViewById(R.id.linear);
        mCommitText = findViewById(R.id.commit);
        mCommitText.setOnClickListener(this);
        // Only "NFC" and "NYB" set a title; any other charge type keeps the layout's default.
        if ("NFC".equals(SnowChargeType)) {
            setTitleName("NFC充值");
        } else if ("NYB".equals(SnowChargeType)) {
            setTitleName("充值宝充值");
        }
    }
    private WritingDialog writingDialog;
    @Override
    protected void loadData() {
        // The parsed object is kept because onClick reads its limits and writes "money" and
        // "buyGNum" into it before passing it on.
        mJsonObject = GsonUtil.fromJson( readJsonStr, JsonObject.class);
        mYnlx = mJsonObject.has("ynlx") ? mJsonObject.get("ynlx").getAsString() : "";
        String bluetoothDeviceName = mJsonObject.has("BluetoothDeviceName") ? mJsonObject.get("BluetoothDeviceName").getAsString() : "";
        String YHBH = mJsonObject.has("YHBH") ? mJsonObject.get("YHBH").getAsString() : "";
        String YHMC = mJsonObject.has("YHMC") ? mJsonObject.get("YHMC").getAsString() : "";
        String YHDZ = mJsonObject.has("YHDZ") ? mJsonObject.get("YHDZ").getAsString() : "";
        String cardKind = mJsonObject.has("cardKind") ? mJsonObject.get("cardKind").getAsString() : "";
        // For any type other than "E", the payload must contain a numeric GQDJ; otherwise get
        // returns null and getAsNumber throws.
        double GQDJ = "E".equals(mYnlx) ? 0.0 : mJsonObject.get("GQDJ").getAsNumber().doubleValue();
        // "E" gets a RechargeSelectView that reports its amount through money(). "G" and "W" get a
        // SnowLotusGasFeeView, which onClick, onEventBus and the write callbacks all read. Any
        // other type adds no amount view.
        if (TextUtils.equals(mYnlx, "E")) {
            RechargeSelectView rechargeSelectView = new RechargeSelectView(mJsonObject, this);
            rechargeSelectView.setSelectMoneyCallBack(this);
            rootLayout.addView(rechargeSelectView, 0);
        } else if (TextUtils.equals(mYnlx, "G")) {
            mSnowLotusGasFeeView = new SnowLotusGasFeeView(this);
            rootLayout.addView(mSnowLotusGasFeeView, 0);
            mSnowLotusGasFeeView.setData(mJsonObject);
        } else if (TextUtils.equals(mYnlx, "W")) {
            mSnowLotusGasFeeView = new SnowLotusGasFeeView(this);
            rootLayout.addView(mSnowLotusGasFeeView, 0);
            mSnowLotusGasFeeView.setData(mJsonObject);
        }
        UserBasicInformationView userBasicInformationView = new UserBasicInformationView(this);
        userBasicInformationView.setData(bluetoothDeviceName, mYnlx, YHBH, YHMC, YHDZ, GQDJ, cardKind, SnowChargeType);
        // Each addView at index 0 goes above the views already added, so the user information view
        // ends up first, above the amount view.
        rootLayout.addView(userBasicInformationView, 0);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.commit) {
            // For "E", a zero amount is rejected. When ZDGML is present, its integer part is the
            // cap: for example, ZDGML 200.7 becomes 200, so 200.5 is rejected.
            if ("E".equals(mYnlx)) {
                if (totalMoney == 0.0) {
                    ToastUtils.showWarningToast("充值金额不能为0");
                    return;
                }
                if (mJsonObject.get("ZDGML") != null) {
                    int ZDGML = mJsonObject.get("ZDGML").getAsNumber().intValue();
                    if (totalMoney > ZDGML) {
                        ToastUtils.showWarningToast("购电量不得超过" + ZDGML + "元");
                        return;
                    }
                }

            } else {
                // For gas or water, a zero amount gets the purchase-limit message if the view is
                // limited, or a prompt to enter an amount otherwise. The amount is then checked
                // against the ZDGML and BCXGE caps. For example, BCXGE 30 rejects 31 but allows
                // 30.
                if (mSnowLotusGasFeeView.getBuyAmount() == 0) {
                    if (mSnowLotusGasFeeView.isLimited) {
                        ToastUtils.showWarningToast("您已被限购，请拨打95598或到营业厅处理！");
                    } else {
                        ToastUtils.showWarningToast("请输入购气量");
                    }
                    return;
                }
                if (mJsonObject.get("ZDGML") != null) {
                    int ZDGML = mJsonObject.get("ZDGML").getAsNumber().intValue();
                    if (mSnowLotusGasFeeView.getBuyAmount() > ZDGML) {
                        ToastUtils.showWarningToast("购气量不得超过" + ZDGML + "方");
                        return;
                    }
                }
                if (mJsonObject.get("BCXGE") != null) {
                    int BCXGE = mJsonObject.get("BCXGE").getAsNumber().intValue();
                    if (mSnowLotusGasFeeView.getBuyAmount() > BCXGE) {
                        ToastUtils.showWarningToast("购气量需少于" + BCXGE + "方限购额度");
                        return;
                    }
                }
                // Only after every check passes does totalMoney take the gas view's total and the
                // JSON receive buyGNum.
                totalMoney = mSnowLotusGasFeeView.getTotalmoney();
                mJsonObject.addProperty("buyGNum", mSnowLotusGasFeeView.getBuyAmount());

            }

            // addProperty replaces an existing key, so tapping commit again overwrites money and
            // buyGNum instead of duplicating them.
            mJsonObject.addProperty("money", totalMoney);
            // "NFC" selects NFC_PAYMENT, and any other value, "NYB" included, selects XLB_PAYMENT.
            // SnowChargeType must be non-null here, or equals throws.
            PaymentActivity.Companion.start(this,mJsonObject.toString(), SnowChargeType.equals("NFC") ? "NFC_PAYMENT" : "XLB_PAYMENT");
        }

    }

    /**
     * Callback from RechargeSelectView; only the "E" path relies on it.
     */
    @Override
    public void money(double money) {
        totalMoney = money;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy. The EventBus unregister pairs with the
        // register in initVariable.
        if (writingDialog != null) {
            writingDialog.dismiss();
            writingDialog = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SnowPayEvent paySuccessEvent) {
        // Failed payment events are ignored. payType is kept in mPayType because the retry in
        // writeCardFailed needs it again. The buy amount sent is 0 for "E".
        if (paySuccessEvent.isSuccess) {
            mPayType = paySuccessEvent.payType;
            if (mPresenter != null) {
                mPresenter.paySuccess(SnowChargeType, totalMoney, paySuccessEvent.payType, paySuccessEvent.orderId, "E".equals(mYnlx) ? 0 : mSnowLotusGasFeeView.getBuyAmount(),paySuccessEvent.hyOrderSn);
            }
        }
    }

    @Override
    public void startWriteCard() {
        // The dialog is created once and reused for later writes.
        if (writingDialog == null) {
            writingDialog = new WritingDialog(this);
        }
        writingDialog.show();
    }

    @Override
    public void writeCardSuccess(long spendTime, String orderId) {
        // Keeps the writing dialog visible for at least 1500 ms. For example, a 400 ms write posts
        // navigation after 1100 ms, while a 2000 ms write posts it at once. Either way it runs on
        // the main thread.
        if (spendTime > 1500) {
            new Handler(Looper.getMainLooper()).post(() ->
                toSuccessPage(orderId)
            );
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(() -> toSuccessPage(orderId), 1500 - spendTime);
        }

    }
    /**
     * Dismisses the dialog, opens the result page with success true and the order id as tftPayId,
     * then finishes this screen.
     */
    private void toSuccessPage(String orderId) {
        if (writingDialog != null) {
            writingDialog.dismiss();
        }
        // buyNum is the gas view amount for "G" and "W"; "E" sends 0.
        ARouter.getInstance().build("/snow/ChargeSuccessActivity")
                .withBoolean("success", true)
                .withString("readJsonStr", readJsonStr)
                .withString("SnowChargeType", SnowChargeType)
                .withString("tftPayId", orderId)
                .withDouble("totalMoney", totalMoney)
                .withInt("buyNum", !"E".equals(mYnlx) ? mSnowLotusGasFeeView.getBuyAmount() : 0)
                .navigation();
        finish();
    }

    @Override
    public void writeCardFailed(String msg) {
        // On the first failure, isRetry is cleared before the presenter is called, so the second
        // write runs with isRetry false. That lets the presenter report the failed state to the
        // backend if this attempt also fails.
        if (isRetry) {
            isRetry = false;
            LogUtils.e("===============重试写卡=======================");
            if (mPresenter != null) {
                mPresenter.writeCard(SnowChargeType, !"E".equals(mYnlx) ? mSnowLotusGasFeeView.getBuyAmount() : 0, mPayType, totalMoney, isRetry);
            }
        } else {
            // After the retry fails, the dialog is closed and the result page opens with success
            // false and no tftPayId. This runs on the UI thread because navigation and the dialog
            // are UI work.
            runOnUiThread(() -> {
                if (writingDialog != null) {
                    writingDialog.dismiss();
                }
                ARouter.getInstance().build("/snow/ChargeSuccessActivity")
                        .withBoolean("success", false)
                        .withString("readJsonStr", readJsonStr)
                        .withString("SnowChargeType", SnowChargeType)
                        .withDouble("totalMoney", totalMoney)
                        .withInt("buyNum", !"E".equals(mYnlx) ? mSnowLotusGasFeeView.getBuyAmount() : 0)
                        .navigation();
                finish();
            });
        }
    }
}
