/*
 * Shows one payment record and, when the record failed and patch-card is enabled, lets the user
 * retry writing it to a card. loadData takes the record id and payment kind from the launching
 * Intent and asks the presenter for details. The presenter answers through setRecordDetail, which
 * fills the views via showRecordDetailData and stores the record in mRecordBean. The retry button
 * opens a confirmation dialog that either takes the NFC route or, once Bluetooth permission is
 * granted, searches for devices. Found devices come back through notifyBluetoothDevices, and the
 * chosen one goes to ReplenishmentCard. Read and write dialogs are created lazily, reused, and
 * released in onStop.
 */
package com.brivevel.life001.snowlotus.mvp.detail;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivevel.life001.base.TfBaseActivity;
import com.brivevel.life001.commonutils.bean.SnowPayRecord;
import com.brivevel.life001.commonutils.bean.Toolbar;
import com.brivevel.life001.commonutils.util.MoneyUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.util.permission.PermissionUtils;
import com.brivevel.life001.dialog.CardReplacementSuccessDialog;
import com.brivevel.life001.snowlotus.SnowLotusSdkManager;
import com.brivevel.life001.snowlotus.widgets.ReadCardDialog;
import com.brivevel.life001.snowlotus.widgets.SelectBluetoolthDeviceDialog;
import com.brivevel.life001.snowlotus.widgets.WritingDialog;
import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.databinding.ActivityChargeDetailBinding;

import java.util.List;
import java.util.Locale;

public class ChargeDetailActivity extends TfBaseActivity<ChargeDetailPresenter, ActivityChargeDetailBinding> implements ChargeDetailContract.View {
    private View failed_iv;
    private View failed_info;
    private View device_layout;
    private View gas_layout;
    private View unit_price_layout;
    private View layout_bottom_patch_card;
    private Button btn_recharge_fail;
    private Button btn_recharge_success;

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
     * Set only by showRecordDetailData. onClick reads it to build the confirmation text and choose
     * the NFC route, so the retry buttons are wired only after details have arrived.
     */
    private SnowPayRecord mRecordBean;
    /**
     * Built on the first retry click and then reused, so its message keeps the user name from that
     * first build until onStop clears it.
     */
    private SureDialog mConfirmDialog;
    private WritingDialog writingDialog;
    private ReadCardDialog readCardDialog;
    /**
     * Pay id used both to request the details and to report a manual write success.
     */
    private String recordPayId;
    /**
     * Payment kind; "NFC_PAYMENT" selects the NFC path in onClick. On the recordId path it stays
     * unset unless a "payment" extra is present.
     */
    private String mPayment;

    @Override
    protected ChargeDetailPresenter injectPresenter() {
        return new ChargeDetailPresenter(this);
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
        failed_info = findViewById(R.id.failed_info);
        failed_iv = findViewById(R.id.failed_iv);
        layout_bottom_patch_card = findViewById(R.id.layout_bottom_patch_card);
        btn_recharge_fail = findViewById(R.id.btn_recharge_fail);
        btn_recharge_success = findViewById(R.id.btn_recharge_success);
    }

    @Override
    protected void loadData() {
        // The loading state stays until setRecordDetail replaces it with content or the empty
        // state.
        showLoadingState();
        // A serialized record is preferred over a plain id, but only its pay id and payment kind
        // are used; full details are always re-fetched. With neither extra, the screen shows an
        // error toast and closes.
        if (getIntent().hasExtra("recordBean") && getIntent().getSerializableExtra("recordBean") != null) {
            SnowPayRecord recordBean = (SnowPayRecord)
                    getIntent().getSerializableExtra("recordBean");
            recordPayId = recordBean.getPayId();
            mPresenter.getRecordDetail(recordBean.getPayId());
            mPayment=recordBean.getJfType();
        } else if (getIntent().hasExtra("recordId") && getIntent().getStringExtra("recordId") != null) {
            recordPayId = getIntent().getStringExtra("recordId");
            if (getIntent().hasExtra("payment") && getIntent().getStringExtra("payment") != null) {
                mPayment = getIntent().getStringExtra("payment");
            }
            mPresenter.getRecordDetail(recordPayId);
        }else{
            ToastUtils.showErrorToast("充值详情数据有误");
            finish();
        }
    }

    @Override
    protected void initVariable() {

    }

    /**
     * Maps a card kind code to its display name.
     */
    private String getCardName(String cardKind) {
        // Any unmatched code, including null, keeps the unknown-card label. Calling equals on the
        // constant means a null cardKind raises no exception.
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

        // The toolbar right button and the failure button open the same confirmation.
        if (v.getId() == R.id.toolbar_right || v.getId() == R.id.btn_recharge_fail) {
            // The message tail differs by payment kind: for NFC it asks that the card be placed
            // and sensed; otherwise it asks that the card be inserted into the reader and the
            // reader powered on.
            String sureMsg = "NFC_PAYMENT".equals(mPayment) ? "的卡片已放好,并感应成功。" : "的卡片已插入农银宝，并打开电源。";
            if (mConfirmDialog == null) {
                mConfirmDialog = new SureDialog(this,
                        "请确认" + mRecordBean.getYhName() + sureMsg, "",
                        new SureDialog.ConfirmListener() {
                            @Override
                            public void conFirm() {
                                // NFC is chosen if either the Intent's payment kind or the
                                // record's jfType is "NFC_PAYMENT".
                                if ("NFC_PAYMENT".equals(mPayment) || "NFC_PAYMENT".equals(mRecordBean.getJfType())) {
                                    mPresenter.checkNfcCardReplenishment(mPayment, mRecordBean);
                                } else {
                                    // The search starts only if permission is granted and the
                                    // presenter still exists. The callback has to return a value,
                                    // so it returns null.
                                    PermissionUtils.Companion.checkBleAccessPermission(ChargeDetailActivity.this, true, (requestPermissionResult) -> {
                                        if(requestPermissionResult && mPresenter!=null){
                                            mPresenter.searchDevices(mPayment, mRecordBean);}
                                        return null;
                                    });
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
            mConfirmDialog.show();
        } else if (v.getId() == R.id.btn_recharge_success) {
            // The user confirms by hand that the card write succeeded; the dialog callback reports
            // that success for recordPayId.
            CardReplacementSuccessDialog successDialog = new CardReplacementSuccessDialog(this,
                    () -> mPresenter.payStateUpdateHandle("写卡成功（手动确认）", recordPayId));
            successDialog.show();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dialogs are dismissed and nulled, so the next show builds fresh instances.
        if (mConfirmDialog != null) {
            mConfirmDialog.dismiss();
            mConfirmDialog = null;
        }
        if (writingDialog != null) {
            writingDialog.dismiss();
            writingDialog = null;
        }
        if (readCardDialog != null) {
            readCardDialog.dismiss();
            readCardDialog = null;
        }
    }

    @Override
    public void showReadLoading(String msg) {
        // The dialog is created once, so msg is applied only on that first call; later calls reuse
        // it with its original text.
        if (readCardDialog == null) {
            readCardDialog = new ReadCardDialog(this).setText(msg);
        }
        readCardDialog.show();
    }

    @Override
    public void showWriteLoading() {
        if (writingDialog == null) {
            writingDialog = new WritingDialog(this);
        }
        writingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // Only dismissed, not nulled, so the next show reuses the same instances.
        if (writingDialog != null) writingDialog.dismiss();
        if (readCardDialog != null) readCardDialog.dismiss();
    }

    @Override
    public void destroy() {
        // Releases the SDK, returns RESULT_OK to the caller, and closes the screen.
        SnowLotusSdkManager.getInstance().onDestroy();
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void notifyBluetoothDevices(List<BluetoothDevice> bluetoothDevices) {
        // A null or empty list gives a warning toast. Otherwise a picker dialog opens, and the
        // selected device is handed to the presenter.
        if (bluetoothDevices != null && !bluetoothDevices.isEmpty()) {
            SelectBluetoolthDeviceDialog sbDialog = new SelectBluetoolthDeviceDialog(this);
            sbDialog.setDeviceList(bluetoothDevices);
            sbDialog.setOnBluetoolthSelectedListener(item -> {
                mPresenter.ReplenishmentCard(item);
            });
            sbDialog.show();
        } else {
            ToastUtils.showWarningToast("未搜索到设备，请检查农银宝处于开启状态。");
        }
    }

    @Override
    public void setRecordDetail(SnowPayRecord getRecordBean) {
        // A result that arrives after destruction, or a null record, shows the empty state without
        // filling the views.
        if (getRecordBean == null || isDestroyed()) {
            showEmptyState();
            return;
        }

        // true sends failed records with patch-card enabled to the bottom-bar branch.
        showRecordDetailData(true, getRecordBean);

        showContentState();
    }

    @Override
    public void refreshRecordDetail() {
        // Re-reads the Intent extras and fetches the details again, starting from the loading
        // state.
        loadData();
    }


    @Override
    protected int getContentRes() {
        return R.layout.activity_charge_detail;
    }

    private void showRecordDetailData(boolean isSM1card, SnowPayRecord getRecordBean) {
        mRecordBean = getRecordBean;
        tvChargeDevice.setText(mRecordBean.getDeviceName());

        // Remote payments show a remote-charge label instead of a card name, and the device row is
        // hidden below.
        if ("REMOTE_PAYMENT".equals(mRecordBean.getJfType())) {
            tvChargeCard.setText("远程充值");
        } else {
            tvChargeCard.setText(getCardName(mRecordBean.getCardKind()));
        }

        // The ynlx code picks the icon: "E", "G" and "H" have their own icons, and any other
        // value, including null, gets the water icon. The labels below follow the same mapping.
        ivChargeType.setImageResource(
                "E".equals(mRecordBean.getYnlx()) ? R.drawable.icon_charge_type_e :
                        "G".equals(mRecordBean.getYnlx()) ? R.drawable.icon_charge_type_gas :
                                "H".equals(mRecordBean.getYnlx()) ? R.drawable.icon_charge_type_h :
                                        R.drawable.icon_charge_type_w);

        String chargeTypeName = "E".equals(mRecordBean.getYnlx()) ? "电费" :
                "G".equals(mRecordBean.getYnlx()) ? "燃气费" :
                        "H".equals(mRecordBean.getYnlx()) ? "供暖费" : "水费";

        tvChargeType.setText(chargeTypeName);
        tvChargeTypeName.setText(chargeTypeName);
        tvChargeTime.setText(mRecordBean.getPayTime());
        tvUserNumber.setText(mRecordBean.getSettleUserNumber());
        tvUserName.setText(mRecordBean.getYhName());
        tvAddress.setText(mRecordBean.getYnAddress());

        device_layout.setVisibility("REMOTE_PAYMENT".equals(mRecordBean.getJfType()) ?
                View.GONE : View.VISIBLE);
        tvAddress.getParent().requestLayout();

        // Unit price and quantity are shown only for gas ("G"); for every other type both rows are
        // hidden.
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

        // Remote payments count as successful whatever isSuccess says. Success shows green amounts
        // and hides the failure markers and the patch-card bar; failure shows orange amounts.
        boolean success = "Y".equals(mRecordBean.getIsSuccess()) ||
                "REMOTE_PAYMENT".equals(mRecordBean.getJfType());
        if (success) {
            failed_info.setVisibility(View.GONE);
            failed_iv.setVisibility(View.GONE);
            tvChargeAmount.setTextColor(Color.parseColor("#28B556"));
            tvPayAmount.setTextColor(Color.parseColor("#28B556"));
            layout_bottom_patch_card.setVisibility(View.GONE);
        } else {
            failed_info.setVisibility(View.VISIBLE);
            failed_iv.setVisibility(View.VISIBLE);
            tvChargeAmount.setTextColor(Color.parseColor("#FF5519"));
            tvPayAmount.setTextColor(Color.parseColor("#FF5519"));

            // Patch-card controls appear only when openPatchCard is "Y". When isSM1card is true,
            // the bottom bar is shown and its buttons routed to onClick. Otherwise the bar is made
            // invisible and a toolbar right button is added, which onClick also handles.
            if (isSM1card) {
                if ("Y".equals(mRecordBean.getOpenPatchCard())) {
                    layout_bottom_patch_card.setVisibility(View.VISIBLE);
                    // Listeners are set only here, so these buttons respond only for a failed
                    // record with patch-card enabled.
                    btn_recharge_fail.setOnClickListener(this);
                    btn_recharge_success.setOnClickListener(this);
                }
            } else {
                if ("Y".equals(mRecordBean.getOpenPatchCard())) {
                    layout_bottom_patch_card.setVisibility(View.INVISIBLE);
                    setTbRightView(new Toolbar(false, "补卡", R.color.Color216E));
                }
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected boolean needState() {
        return true;
    }
}
