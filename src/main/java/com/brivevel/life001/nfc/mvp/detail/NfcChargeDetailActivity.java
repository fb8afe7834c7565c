/*
 * Shows one charge record and, for a failed charge with patch-card enabled, lets the operator redo
 * the card write (补卡) by phone NFC or a Bluetooth reader, or confirm the write by hand. loadData
 * takes a record or an id from the Intent and asks the presenter for details, which come back
 * through setRecordDetail and fill the views. The buttons open a confirm dialog that passes
 * mPayment and mRecordBean to the presenter, and the presenter then drives the read, write and
 * device dialogs through the contract methods. The currentTouch flag turns on NFC foreground
 * dispatch and tag handling in onNewIntent.
 */
package com.brivevel.life001.nfc.mvp.detail;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivevel.life001.base.TfBaseActivity;
import com.brivevel.life001.commonutils.bean.SnowPayRecord;
import com.brivevel.life001.commonutils.bean.Toolbar;
import com.brivevel.life001.commonutils.util.MoneyUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.dialog.CardReplacementSuccessDialog;
import com.brivevel.life001.nfc.NfcChargeManager;
import com.brivevel.life001.snowlotus.SnowLotusSdkManager;
import com.brivevel.life001.snowlotus.widgets.ReadCardDialog;
import com.brivevel.life001.snowlotus.widgets.SelectBluetoolthDeviceDialog;
import com.brivevel.life001.snowlotus.widgets.WritingDialog;
import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.databinding.ActivityNfcChargeDetailBinding;

import java.util.List;
import java.util.Locale;

/**
 * nfc充值详情和补卡页
 *
 */
public class NfcChargeDetailActivity extends TfBaseActivity<NfcChargeDetailPresenter, ActivityNfcChargeDetailBinding> implements NfcChargeDetailContract.View {

    private ImageView ivChargeType;
    private TextView tvChargeType;
    private TextView tvChargeDevice;
    private TextView tvChargeCard;
    private TextView tvChargeTypeName;
    private TextView tvChargeTime;
    private TextView tvUserNumber;
    private TextView tvUserName;
    private TextView tvAddress;
    private TextView tvPrice;
    private TextView tvGasAmount;
    private TextView tvChargeAmount;
    private TextView tvPayAmount;
    /**
     * gas_layout and unit_price_layout are shown only for records whose Ynlx is "G".
     */
    private View gas_layout;
    private View unit_price_layout;
    /**
     * Hidden for REMOTE_PAYMENT records, which have no device.
     */
    private View device_layout;

    /**
     * 交易失败显示部分View
     */
    private View failed_info;//失败信息行
    private View failed_iv;//失败图标

    /**
     * 补卡相关
     */
    private View layout_bottom_patch_card;//底部补卡操作区
    private Button btn_recharge_fail;
    private Button btn_recharge_success;


    /**
     * 补卡提示弹窗
     */
    private NfcSureDialog mConfirmDialog;

    /**
     * Stays null on the recordId path when the Intent has no "payment" extra, and is passed as is
     * to checkNfcCardReplenishment.
     */
    private String mPayment;// 支付方式
    /**
     * Null until showRecordDetailData runs; the click handler reads it, and the patch buttons get
     * their listeners only in that method, so they act only after details load.
     */
    private SnowPayRecord mRecordBean;// 充值记录对象
    /**
     * Used by the manual write-success confirmation to identify the order.
     */
    private String recordPayId;// 充值记录订单号


    @Override
    protected void initVariable() {

    }

    /**
     * Both dialogs are created lazily, reused across show calls, and dropped in onStop.
     */
    private WritingDialog writingDialog;
    private ReadCardDialog readCardDialog;


    //是否为手机主动触碰补卡，或者蓝牙设备补卡
    private boolean currentTouch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If NfcChargeManager already holds a tag, the page uses it and phone NFC dispatch stays
        // off; otherwise it enters touch mode and sets up NFC here, before onResume enables
        // dispatch.
        if (!NfcChargeManager.INSTANCE.isTagDiscovered()) {
            currentTouch = true;
            NfcChargeManager.INSTANCE.initNfc(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Tags are handled only in touch mode; a tech-discovered intent is handed to the manager,
        // and an open confirm dialog changes its text to say the card is connected.
        if (intent != null && currentTouch) {
            if(NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())){
                NfcChargeManager.INSTANCE.onTagDiscovered(intent);
                if (mConfirmDialog!=null && mConfirmDialog.isShowing()){
                    mConfirmDialog.setContent("NFC与充值卡片已连接！");
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so dispatch is active only while this page is in the foreground.
        if (currentTouch) {
            NfcChargeManager.INSTANCE.enableForegroundDispatch(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the held tag in either mode, so the next page starts without one.
        NfcChargeManager.INSTANCE.removeTagDiscovered();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (currentTouch) {
            NfcChargeManager.INSTANCE.disableForegroundDispatch(this);
        }
    }

    @Override
    protected NfcChargeDetailPresenter injectPresenter() {
        return new NfcChargeDetailPresenter(this);
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void initView() {
        ivChargeType = findViewById(R.id.iv_type);
        tvChargeType = findViewById(R.id.tv_type);
        tvChargeDevice = findViewById(R.id.tv_device);
        tvChargeCard = findViewById(R.id.tv_card);
        tvChargeTypeName = findViewById(R.id.tv_charge_type);
        tvChargeTime = findViewById(R.id.tv_charge_time);
        tvUserNumber = findViewById(R.id.tv_user_number);
        tvUserName = findViewById(R.id.tv_user_name);
        tvAddress = findViewById(R.id.tv_address);
        tvPrice = findViewById(R.id.tv_price);
        tvGasAmount = findViewById(R.id.tv_gas_amount);
        tvChargeAmount = findViewById(R.id.tv_charge_amount);
        tvPayAmount = findViewById(R.id.tv_pay_amount);
        gas_layout = findViewById(R.id.gas_layout);
        unit_price_layout = findViewById(R.id.unit_price_layout);
        device_layout = findViewById(R.id.device_layout);

        /**
         * 充值失败提示部分
         */
        failed_info = findViewById(R.id.failed_info);
        failed_iv = findViewById(R.id.failed_iv);
        //补卡操作部分
        layout_bottom_patch_card = findViewById(R.id.layout_bottom_patch_card);
        btn_recharge_fail = findViewById(R.id.btn_recharge_fail);
        btn_recharge_success = findViewById(R.id.btn_recharge_success);


    }

    @Override
    protected boolean needState() {
        return true;
    }


    @Override
    protected void loadData() {
        showLoadingState();
        // Two entry forms: a whole SnowPayRecord under "recordBean", or an order id under
        // "recordId" with an optional "payment"; anything else shows an error toast and closes the
        // page.
        if (getIntent().hasExtra("recordBean") && getIntent().getSerializableExtra("recordBean") != null) {
            SnowPayRecord recordBean = (SnowPayRecord) getIntent().getSerializableExtra("recordBean");
            //获取充值详情数据
            recordPayId = recordBean.getPayId();
            mPresenter.getRecordDetail(recordBean.getPayId());
            // The payment type comes from the passed record's jfType, not from a separate extra.
            mPayment = recordBean.getJfType();
        } else if (getIntent().hasExtra("recordId") && getIntent().getStringExtra("recordId") != null) {
            recordPayId = getIntent().getStringExtra("recordId");
            if (getIntent().hasExtra("payment") && getIntent().getStringExtra("payment") != null) {
                mPayment = getIntent().getStringExtra("payment");
            }
            mPresenter.getRecordDetail(recordPayId);
        } else {
            ToastUtils.showErrorToast("充值详情数据有误");
            finish();
        }


    }

    /**
     * 获取卡名称
     *
     * @param cardKind String
     */
    private String getCardName(String cardKind) {
        // Maps a card kind code to a display name; null or any unlisted code gives "未知卡片".
        String cardName = "未知卡片";
        if ("P-CPU".equals(cardKind)) {
            cardName = "普通CPU";
        } else if ("G-CPU".equals(cardKind)) {
            cardName = "国密卡";
        } else if ("IC-HL442".equals(cardKind)) {
            cardName = " 海力442卡";
        } else if ("IC-HL102".equals(cardKind)) {
            cardName = " 海力102卡";
        } else if ("IC-QF442".equals(cardKind)) {
            cardName = "前锋442卡";
        }
        return cardName;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The toolbar action and the failure button both start the patch flow; the dialog text
        // depends on whether the card is touched to the phone or sits on a Bluetooth reader.
        if (v.getId() == R.id.toolbar_right || v.getId() == R.id.btn_recharge_fail) {
            //手机主动触碰补卡或蓝牙设备补卡
            String content = currentTouch? "请将" + mRecordBean.getYhName() + "的卡片放置到手机NFC读卡区域" : "请确认" + mRecordBean.getYhName() + "的卡片已放好,并感应成功";
            mConfirmDialog = new NfcSureDialog(this,content, "", new NfcSureDialog.ConfirmListener() {
                @Override
                public void conFirm() {
                    // Replenishment starts only if the manager holds a tag; otherwise a toast asks
                    // the user to place the card and nothing is sent.
                    if (NfcChargeManager.INSTANCE.isTagDiscovered()){
                        mPresenter.checkNfcCardReplenishment(mPayment, mRecordBean);
                    }else {
                        ToastUtils.showShortToast("请检查卡片是否放置到手机NFC读卡区域");
                    }
                }

                @Override
                public void onCancel() {

                }
            });
            mConfirmDialog.show();
        } else if (v.getId() == R.id.btn_recharge_success) {
            //Android操作人员确认写卡成功
            CardReplacementSuccessDialog successDialog = new CardReplacementSuccessDialog(NfcChargeDetailActivity.this, () -> mPresenter.payStateUpdateHandle("写卡成功（手动确认）", recordPayId));
            successDialog.show();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // All three dialogs are dismissed and nulled here, so later show calls build fresh
        // instances.
        if (mConfirmDialog != null) {
            mConfirmDialog.dismiss();
            mConfirmDialog = null;
        }
        if (writingDialog != null){
            writingDialog.dismiss();
            writingDialog = null;
        }
        if (readCardDialog != null){
            readCardDialog.dismiss();
            readCardDialog = null;
        }
    }

    @Override
    public void showReadLoading(String message) {
        // The message is applied on every call, so a reused instance shows the current text.
        if (readCardDialog == null)
            readCardDialog = new ReadCardDialog(this);
        // The text is set on every call, so a reused dialog shows the current message.
        readCardDialog.setText(message);
        readCardDialog.show();
    }

    @Override
    public void showWriteLoading() {
        if (writingDialog == null)
            writingDialog = new WritingDialog(this);
        writingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // The instances are only dismissed, not nulled, so the next show call reuses them.
        if (writingDialog != null) writingDialog.dismiss();
        if (readCardDialog != null) readCardDialog.dismiss();
    }

    @Override
    public void destroy() {
        // Ends the SDK session and returns RESULT_OK so the caller can tell the flow finished.
        SnowLotusSdkManager.getInstance().onDestroy();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void notifyBluetoothDevices(List<BluetoothDevice> bluetoothDevices) {
        // A null or empty list shows a warning and opens no picker.
        if (bluetoothDevices == null || bluetoothDevices.isEmpty()) {
            ToastUtils.showWarningToast("未搜索到设备，请检查农银宝处于开启状态。");
            return;
        }
        SelectBluetoolthDeviceDialog bluetoolthDialog = new SelectBluetoolthDeviceDialog(this);
        bluetoolthDialog.setDeviceList(bluetoothDevices);
        bluetoolthDialog.setOnBluetoolthSelectedListener(bluetoolth -> {
            // The chosen device goes straight to the presenter to run the Bluetooth replenishment.
            mPresenter.ReplenishmentCard(bluetoolth);
        });
        bluetoolthDialog.show();
    }

    @Override
    public void setRecordDetail(SnowPayRecord snowPayRecord) {
        // A null record or an already destroyed page shows the empty state instead of binding
        // views.
        if (snowPayRecord == null || isDestroyed()) {
            showEmptyState();
        } else {
            // This caller passes true, so the failure branch shows the bottom patch buttons rather
            // than the toolbar action.
            showRecordDetailData(true, snowPayRecord);
            showContentState();
        }
    }



    @Override
    public void refreshRecordDetail() {
        // Reruns loadData, which reads the same Intent extras and fetches the details again.
        loadData();
    }

    @Override
    public void onTagConnectedFailed() {
        // Falls back to phone touch mode when the tag connection fails and touch mode is not
        // already on; dispatch is enabled here because onResume has already run.
        if (!NfcChargeManager.INSTANCE.isTagDiscovered() && !currentTouch){
            currentTouch = true;
            NfcChargeManager.INSTANCE.initNfc(this);
            NfcChargeManager.INSTANCE.enableForegroundDispatch(this);
        }
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_nfc_charge_detail;
    }


    private void showRecordDetailData(boolean isFirst, SnowPayRecord snowPayRecord) {
        mRecordBean = snowPayRecord;

        //充值设备
        tvChargeDevice.setText(mRecordBean.getDeviceName());

        //充值卡片
        tvChargeCard.setText("REMOTE_PAYMENT".equals(mRecordBean.getJfType()) ? "远程充值" : getCardName(mRecordBean.getCardKind()));

        //充值图标
        ivChargeType.setImageResource(
                "E".equals(mRecordBean.getYnlx())
                        ? R.drawable.icon_charge_type_e
                        : "G".equals(mRecordBean.getYnlx())
                        ? R.drawable.icon_charge_type_gas
                        : "H".equals(mRecordBean.getYnlx())
                        ? R.drawable.icon_charge_type_h
                        : R.drawable.icon_charge_type_w
        );

        // Any Ynlx other than "E", "G" or "H", including null, is shown as water, matching the
        // water icon chosen above.
        String chargeTypeName = "水费";
        if ("E".equals(mRecordBean.getYnlx())) {
            chargeTypeName = "电费";
        } else if ("G".equals(mRecordBean.getYnlx())) {
            chargeTypeName = "燃气费";
        } else if ("H".equals(mRecordBean.getYnlx())) {
            chargeTypeName = "供暖费";
        }
        //充值类型
        tvChargeType.setText(chargeTypeName);
        tvChargeTypeName.setText(chargeTypeName);
        tvChargeTime.setText(mRecordBean.getPayTime());
        tvUserNumber.setText(mRecordBean.getSettleUserNumber());
        tvUserName.setText(mRecordBean.getYhName());
        tvAddress.setText(mRecordBean.getYnAddress());

        // Changing the device row's visibility can shift the rows around the address, so the
        // address row's parent is asked to lay out again.
        device_layout.setVisibility("REMOTE_PAYMENT".equals(mRecordBean.getJfType()) ? View.GONE : View.VISIBLE);
        tvAddress.getParent().requestLayout();

        // Only gas records show a unit price and quantity, e.g. a JlPrice formatted by MoneyUtils
        // as "3.50" is shown as "3.50元/立方".
        if ("G".equals(mRecordBean.getYnlx())) {
            tvPrice.setText(String.format("%s元/立方", MoneyUtils.getMoney(mRecordBean.getJlPrice())));
            tvGasAmount.setText(String.format(Locale.getDefault(), "%s立方", mRecordBean.getBuyNum()));
            gas_layout.setVisibility(View.VISIBLE);
            unit_price_layout.setVisibility(View.VISIBLE);
        } else {
            gas_layout.setVisibility(View.GONE);
            unit_price_layout.setVisibility(View.GONE);
        }

        tvChargeAmount.setText(String.format("%s元", MoneyUtils.getMoney(mRecordBean.getOrderMoney())));
        tvPayAmount.setText(String.format("%s元", MoneyUtils.getMoney(mRecordBean.getPayMoney())));

        if (("Y".equals(mRecordBean.getIsSuccess())
                || "REMOTE_PAYMENT".equals(mRecordBean.getJfType()))) {//充值成功
            // REMOTE_PAYMENT records count as successful whatever isSuccess holds; success turns
            // the amounts green and hides the patch area.
            failed_info.setVisibility(View.GONE);
            failed_iv.setVisibility(View.GONE);
            tvChargeAmount.setTextColor(Color.parseColor("#28B556"));
            tvPayAmount.setTextColor(Color.parseColor("#28B556"));
            layout_bottom_patch_card.setVisibility(View.GONE);
        } else {//充值失败
            // Failure shows the failure row and icon and turns the amounts orange-red; the patch
            // controls appear only when openPatchCard is "Y".
            failed_info.setVisibility(View.VISIBLE);
            failed_iv.setVisibility(View.VISIBLE);
            tvChargeAmount.setTextColor(Color.parseColor("#FF5519"));
            tvPayAmount.setTextColor(Color.parseColor("#FF5519"));
            // On the first display the bottom buttons are shown and wired to onClick; otherwise
            // the bottom area becomes INVISIBLE, keeping its space, and a "补卡" toolbar action
            // takes its place.
            if (isFirst) {
                if ("Y".equals(mRecordBean.getOpenPatchCard())) {
                    layout_bottom_patch_card.setVisibility(View.VISIBLE);
                    btn_recharge_fail.setOnClickListener(this);
                    btn_recharge_success.setOnClickListener(this);
                }
            }else {
                if ("Y".equals(mRecordBean.getOpenPatchCard())){
                    layout_bottom_patch_card.setVisibility(View.INVISIBLE);
                    setTbRightView(new Toolbar(false,"补卡",R.color.Color216E));
                }
            }
        }
    }




}
