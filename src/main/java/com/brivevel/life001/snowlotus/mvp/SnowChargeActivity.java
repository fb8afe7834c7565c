/*
 * Drives a card-recharge screen that reads a card through a Bluetooth reader and hands the result
 * to a payment page. The user picks a card type in a two-page ViewPager and an energy type in a
 * radio group, ticks the agreement box, then taps read. clickReadCard runs its checks and asks
 * ChargePresenter to scan. The device list comes back through notifyBluetoothDevices, and the
 * chosen device goes through verifyBluetoothDevice. The presenter then reports readCardSuccess or
 * readCardError. When SnowChargeType is "NYB", the title, colours, banner and brand name in
 * messages all switch to the alternate branding.
 */
package com.brivevel.life001.snowlotus.mvp;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.brivevel.life001.base.TfBaseActivity;
import com.brivevel.life001.commonutils.bean.SnowPayRecord;
import com.brivevel.life001.commonutils.bean.Toolbar;
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoExtendBean;
import com.brivevel.life001.commonutils.util.ImageUrlKt;
import com.brivevel.life001.commonutils.util.ScreenUtils;
import com.brivevel.life001.commonutils.util.SizeUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.util.permission.PermissionUtils;
import com.brivevel.life001.commonutils.widget.QRCodeInfoPop;
import com.brivevel.life001.snowlotus.SnowLotusSdkManager;
import com.brivevel.life001.snowlotus.SnowLotusSdkTools;
import com.brivevel.life001.snowlotus.adapter.ChargeCardsAdapter;
import com.brivevel.life001.snowlotus.bean.ChargeCard;
import com.brivevel.life001.snowlotus.callback.ReadCardCallback;
import com.brivevel.life001.snowlotus.mvp.detail.ChargeDetailActivity;
import com.brivevel.life001.snowlotus.mvp.detail.SureDialog;
import com.brivevel.life001.snowlotus.widgets.BluetoolthFailedDialog;
import com.brivevel.life001.snowlotus.widgets.LocationFailedDialog;
import com.brivevel.life001.snowlotus.widgets.ReadCardDialog;
import com.brivevel.life001.snowlotus.widgets.SelectBluetoolthDeviceDialog;
import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.databinding.ActivitySnowChargeBinding;
import com.brivevel.life001.tfpayment.widgets.SelectChargeTypePop;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/snow/SnowChargeActivity")
public class SnowChargeActivity extends TfBaseActivity<ChargePresenter, ActivitySnowChargeBinding>
        implements ChargeContract.View, ReadCardCallback {

    @Autowired
    public String ynlx;//E 电 G 气

    /**
     * Equal to "NYB" selects the alternate branding throughout this screen; any other value,
     * including null, keeps the default branding.
     */
    @Autowired
    public String SnowChargeType;

    SnowLotusSdkTools mSnowLotusSdkTools;

    private ImageView bottomBanner;
    private RadioGroup mSnowChargeTypes;
    private RadioButton electricityRB;

    private ViewPager cardsVP;
    private AppCompatCheckBox remarkCB;

    private TextView remindNormalTV, remindFailedTV, readCardTV, snow_charge_protocol, tvApplyDevice;
    private View remindFailedTV1;

    /**
     * Tap thresholds set in initView: 60dp from the left, and screen width minus 60dp. A tap
     * released outside them steps the pager one page.
     */
    private int vpStartX, vpEndX;

    private ReadCardDialog readCardDialog;
    private SureDialog mConfirmDialog;
    /**
     * Held in a field because the confirm dialog is built once and reused. Each
     * showNotWriteCardRecordDialog call overwrites it, so the listener always opens the most
     * recent record id.
     */
    private String mConfirmRecordId;

    /**
     * Index equals pager position, so onPageSelected and clickReadCard read the current card's
     * type with cardsVP.getCurrentItem().
     */
    private List<ChargeCard> cardList = new ArrayList<>();
    /**
     * Set in readCardSuccess to the last successful read result.
     */
    private JsonObject readCardResult;

    private ChargeCardsAdapter cardsAdapter;

    @Override
    protected ChargePresenter injectPresenter() {
        return new ChargePresenter(this);
    }

    @Override
    protected void initVariable() {
        // Fills ynlx and SnowChargeType, which initView reads for preselection and branding.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initView() {
        mSnowLotusSdkTools = new SnowLotusSdkTools();
        mSnowLotusSdkTools.initSnowLotusSdk(this);
        // The right toolbar entry is routed by the toolbar_right branch of onClick to the payment
        // record list. Its colour follows the branding.
        setTbRightView(new Toolbar(false, "缴费记录", "NYB".equals(SnowChargeType) ? R.color.ColorFF578A : R.color.ColorFF216E));
        LinearLayout vpParent = findViewById(R.id.snow_charge_cards_parent);
        cardsVP = findViewById(R.id.snow_charge_cards);
        readCardTV = findViewById(R.id.snow_charge_read_card);
        remindNormalTV = findViewById(R.id.snow_remind_normal);
        remindFailedTV = findViewById(R.id.snow_remind_failed);
        remindFailedTV1 = findViewById(R.id.snow_remind_failed1);
        mSnowChargeTypes = findViewById(R.id.snow_charge_types);
        electricityRB = findViewById(R.id.snow_charge_types_electricity);
        tvApplyDevice = findViewById(R.id.tv_apply_device);

        tvApplyDevice.setOnClickListener(this);

        // With only two cards, a limit of 5 keeps every page created.
        cardsVP.setOffscreenPageLimit(5);
        // Pager width is the screen width minus 120dp, and the card height keeps a 5:8 ratio with
        // the width plus room for a 15dp gap and 15sp text. Example: a 1080px screen at 3x density
        // gives a width of 1080 - 360 = 720 and a card height of 720*5/8 = 450.
        int dp = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(120);
        cardsVP.getLayoutParams().width = dp;
        int dp2px = (int) (dp * 5 / 8f);
        cardsVP.getLayoutParams().height = dp2px + SizeUtils.dp2px(15) + SizeUtils.sp2px(15);
        cardsVP.setPageMargin(SizeUtils.dp2px(25));

        cardsAdapter = new ChargeCardsAdapter(this);
        cardsVP.setAdapter(cardsAdapter);
        cardsVP.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // An IC card allows only gas, so gas is forced and the electricity button
                // disabled. Other cards re-enable electricity but leave the current choice
                // unchanged.
                if (TextUtils.equals(cardList.get(i).type, "IC")) {
                    mSnowChargeTypes.check(R.id.snow_charge_types_gas);
                    electricityRB.setEnabled(false);
                } else {
                    electricityRB.setEnabled(true);
                }
            }
        });
        vpStartX = SizeUtils.dp2px(60);
        vpEndX = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
        // On ACTION_UP, x below vpStartX moves back one page, clamped to 0, and x beyond vpEndX
        // moves forward one page, clamped to count - 1. Every event is still forwarded to the
        // pager and consumed by returning true, so drags on the parent also swipe the pager.
        vpParent.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int currentItem = cardsVP.getCurrentItem();
                float x = event.getX();
                if (x < vpStartX) {
                    currentItem--;
                    if (currentItem < 0)
                        currentItem = 0;
                    cardsVP.setCurrentItem(currentItem);
                }
                if (x > vpEndX) {
                    currentItem++;
                    if (currentItem >= cardsAdapter.getCount())
                        currentItem = cardsAdapter.getCount() - 1;
                    cardsVP.setCurrentItem(currentItem);
                }
            }
            cardsVP.onTouchEvent(event);
            return true;
        });

        LinearLayout remarkLL = findViewById(R.id.snow_charge_cb_remark);
        remarkCB = findViewById(R.id.snow_charge_cb);
        remarkLL.setOnClickListener(this);
        readCardTV.setOnClickListener(this);
        bottomBanner = findViewById(R.id.bottom_banner);
        bottomBanner.setOnClickListener(this);
        snow_charge_protocol = findViewById(R.id.snow_charge_protocol);
        snow_charge_protocol.setOnClickListener(this);

        readCardDialog = new ReadCardDialog(this);

        // Skipped when no presenter exists. Later code guards mPresenter against null the same way
        // in most places.
        if (mPresenter != null)
            mPresenter.getNeedLocationDevices();
        // Fixed order: position 0 is the CPU card and position 1 is the IC card.
        // initLastCharegeState relies on these positions when it selects a page by card type.
        cardList.clear();
        cardList.add(new ChargeCard("一卡通", R.drawable.card_1, "CPU", 1));
        cardList.add(new ChargeCard("燃气充值IC卡", R.drawable.card_2, "IC", 2));
        cardsAdapter.setDatas(cardList);
        cardsAdapter.notifyDataSetChanged();

        // An energy type passed in the Intent preselects its button. Any other value leaves the
        // layout's default selection.
        if ("E".equals(ynlx)) {
            mSnowChargeTypes.check(R.id.snow_charge_types_electricity);
        }

        if ("G".equals(ynlx)) {
            mSnowChargeTypes.check(R.id.snow_charge_types_gas);
        }

        if ("NYB".equals(SnowChargeType)) {
            setTitleName("农银宝充值");
            remindNormalTV.setText("请开启蓝牙，将充值卡插入农银宝，点击读卡");
            bottomBanner.setImageResource(R.drawable.snow_bottom_banner_nyb);
            readCardTV.setBackgroundResource(R.drawable.snow_btn_bg_nyb_selector);
            snow_charge_protocol.setTextColor(Color.parseColor("#578AFF"));
        }

    }

    @Override
    protected void loadData() {
        // Opens the charge-type popup on every load. Its apply-device action fetches customer
        // info, as the tv_apply_device click does.
        showSelectRechargeType();
    }

    /**
     * true shows the retry state: the button reads as re-read, both failure hints are shown and
     * the normal hint is hidden. false restores the idle state. Both paths close the progress
     * dialog. onResume resets to idle, and failure paths call this with true before setting
     * remindFailedTV's text.
     */
    private void changeReadCardStatus(boolean reRead) {
        if (reRead) {
            readCardTV.setText("重新读卡");
            remindFailedTV.setVisibility(View.VISIBLE);
            remindFailedTV1.setVisibility(View.VISIBLE);
            remindNormalTV.setVisibility(View.GONE);
        } else {
            readCardTV.setText("读卡");
            remindFailedTV.setVisibility(View.GONE);
            remindFailedTV1.setVisibility(View.GONE);
            remindNormalTV.setVisibility(View.VISIBLE);
        }
        if (readCardDialog != null)
            readCardDialog.dismiss();
    }

    /**
     * Fails with a toast when the phone has no adapter, or with a dialog when Bluetooth is off. In
     * both cases clickReadCard stops before scanning.
     */
    private boolean CheckBluetoothEnable() {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter == null) {
            ToastUtils.showErrorToast("当前手机蓝牙不可用！");
            return false;
        } else {
            if (!defaultAdapter.isEnabled()) {
                BluetoolthFailedDialog dialog = new BluetoolthFailedDialog(this);
                dialog.show();
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        changeReadCardStatus(false);
    }

    @Override
    public void onClick(View view) {
        // The base class sees every click first. Ids not matched below are ignored here.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.tv_apply_device) {
            mPresenter.getCustomerInfo();
        } else if (id == R.id.toolbar_right) {
            ARouter.getInstance().build("/snow/ChargeRecordActivity").navigation(this);
        } else if (id == R.id.snow_charge_cb_remark) {
            // The whole row toggles the agreement box, and clickReadCard refuses to read until it
            // is checked.
            remarkCB.setChecked(!remarkCB.isChecked());
        } else if (id == R.id.snow_charge_protocol) {
            // The intro page title uses the alternate brand name in "NYB" mode. The bottom banner
            // branch opens the same page.
            String url = "https://api.lotus-portal.example/h5/webapp/xlbIntro.html";
            String title = "雪莲宝";
            if ("NYB".equals(SnowChargeType)) {
                title = "农银宝";
            }
            ARouter.getInstance().build("/common/html5")
                    .withString("url", url).withString("title", title).navigation();
        } else if (id == R.id.snow_charge_read_card) {
            clickReadCard();
        } else if (id == R.id.bottom_banner) {
            String url = "https://api.lotus-portal.example/h5/webapp/xlbIntro.html";
            String title = "雪莲宝";
            if ("NYB".equals(SnowChargeType)) {
                title = "农银宝";
            }
            ARouter.getInstance()
                    .build("/common/html5")
                    .withString("url", url)
                    .withString("title", title)
                    .navigation(this);
        }
    }

    /**
     * Gates run in order: agreement ticked, Bluetooth present and on, location on (only when
     * hasContainBrand is true), then BLE permission. Only after all of them pass does the scan
     * start, with the current card's type and the energy code "03" for gas or "01" otherwise.
     */
    private void clickReadCard() {
        if (!remarkCB.isChecked()) {
            ToastUtils.showWarningToast("你还未同意《用户使用协议》");
            return;
        }
        if (CheckBluetoothEnable()) {
            if (mPresenter != null && mPresenter.hasContainBrand()) {
                boolean locationEnable = isLocationEnabled();
                if (!locationEnable) {
                    LocationFailedDialog dialog = new LocationFailedDialog(this);
                    dialog.show();
                    return;
                }
            }
            // The Kotlin callback must return a value, hence the null returns. A denied permission
            // or a missing presenter ends the attempt without any message.
            PermissionUtils.Companion.checkBleAccessPermission(this, true, haveAccess -> {
                if (mPresenter == null || !haveAccess) return null;
                readCardDialog.setText("搜索设备中•请稍等......").show();
                mPresenter.scanBluetoothDevices(cardList.get(cardsVP.getCurrentItem()).type,
                        mSnowChargeTypes.getCheckedRadioButtonId() == R.id.snow_charge_types_gas ? "03" : "01");
                return null;
            });
        }
    }

    private void testWriteCard(BluetoothDevice device) {
        mSnowLotusSdkTools.writeCard(device);
    }

    @Override
    public void hasNotWriteCardRecord(JsonObject readJsonResult) {
        if (readJsonResult != null) {
            ARouter.getInstance().build("/tfpayment/SnowLotusPaymentActivity").withString("readJsonStr", readJsonResult.toString()).withBoolean("isReplenishmentCard", false).withString("SnowChargeType", SnowChargeType).navigation();
        }
    }

    @Override
    public void showNotWriteCardRecordDialog(String id) {
        mConfirmRecordId = id;
        // Built on the first call only. Later calls just replace mConfirmRecordId and show the
        // same dialog again.
        if (mConfirmDialog == null) {
            mConfirmDialog = new SureDialog(this, "您可能有一笔交易未充值成功，是否前往查看？", "查看详情", new SureDialog.ConfirmListener() {
                @Override
                public void conFirm() {
                    SnowChargeActivity.this.startActivity(new
                            Intent(
                            SnowChargeActivity.this,
                            ChargeDetailActivity.class).putExtra("recordId", mConfirmRecordId)
                    );
                }

                @Override
                public void onCancel() {

                }
            });
        }
        mConfirmDialog.show();
    }

    @Override
    public void notifyBluetoothDevices(List<BluetoothDevice> bluetoothDevices) {
        // A null or empty list switches to the retry state with a brand-specific not-found hint
        // and skips the picker. Otherwise the searching dialog closes and the user's choice goes
        // to verifyBluetoothDevice.
        if (bluetoothDevices == null || bluetoothDevices.isEmpty()) {
            changeReadCardStatus(true);
            if ("NYB".equals(SnowChargeType)) {
                remindFailedTV.setText("未搜索到设备，请检查农银宝处于开启状态。");
            } else {
                remindFailedTV.setText("未搜索到设备，请检查雪莲宝处于开启状态。");
            }
            return;
        } else {
            if (readCardDialog != null)
                readCardDialog.dismiss();
        }

        SelectBluetoolthDeviceDialog dialog = new SelectBluetoolthDeviceDialog(this);
        dialog.setDeviceList(bluetoothDevices);
        dialog.setOnBluetoolthSelectedListener(SnowChargeActivity.this::verifyBluetoothDevice);
        dialog.show();
    }

    @Override
    public void initLastCharegeState(SnowPayRecord lastSnowPayRecord) {
        // Restores the previous choice. A card type containing "IC" (ignoring case) selects page
        // 1, and one containing "CPU" selects page 0. IC is tested first, so a type containing
        // both selects the IC page. Then E or G checks the matching energy button.
        if (lastSnowPayRecord == null)
            return;
        if (lastSnowPayRecord.getCardType().toUpperCase().contains("IC"))
            cardsVP.setCurrentItem(1);
        else if (lastSnowPayRecord.getCardType().toUpperCase().contains("CPU"))
            cardsVP.setCurrentItem(0);
        if ("E".equals(lastSnowPayRecord.getYnlx()))
            mSnowChargeTypes.check(R.id.snow_charge_types_electricity);
        if ("G".equals(lastSnowPayRecord.getYnlx()))
            mSnowChargeTypes.check(R.id.snow_charge_types_gas);
    }

    @Override
    public void showQRCodeInfo(CustomerInfoExtendBean extend) {
        // Does nothing when the target URL is empty. The popup ignores outside taps, and its save
        // action saves the image at that same URL.
        if (TextUtils.isEmpty(extend.getTargetUrl())) return;
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(new QRCodeInfoPop(this, extend.getTargetUrl(), new QRCodeInfoPop.SaveQRCodeListener() {
                    @Override
                    public void onSave() {
                        ImageUrlKt.INSTANCE.saveImg(extend.getTargetUrl());
                    }
                }))
                .show();
    }

    /**
     * Receives the device picked in SelectBluetoolthDeviceDialog. It shows the reading prompt and
     * asks the presenter to read, passing this activity as the ReadCardCallback.
     */
    public void verifyBluetoothDevice(BluetoothDevice bluetoothDevice) {
        readCardDialog.setText("读卡中，请稍候").show();
        if (mPresenter != null)
            mPresenter.readCardFromDevice(bluetoothDevice, this, false);
    }

    @Override
    public void readCardSuccess(JsonObject readJsonResult) {
        if (readCardDialog != null)
            readCardDialog.dismiss();
        this.readCardResult = readJsonResult;
        mPresenter.checkHasNotWriteCardRecord(readJsonResult);
    }

    @Override
    public void readCardError(String errMessage) {
        String message = errMessage;
        if (errMessage.contains("雪莲宝")) {
            if ("NYB".equals(SnowChargeType)) {
                message = errMessage.replaceAll("雪莲宝", "农银宝");
            }
        }
        final String failMessage = message;
        mPresenter.sendFailRecord(failMessage);
        runOnUiThread(() -> {
            changeReadCardStatus(true);
            remindFailedTV.setText(String.format("%s", mPresenter.handErrorMsg(failMessage)));
        });
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and dropped, and the SDK manager is released, before
        // super.onDestroy runs.
        if (readCardDialog != null) {
            readCardDialog.dismiss();
            readCardDialog = null;
        }
        SnowLotusSdkManager.getInstance().onDestroy();
        super.onDestroy();
    }

    /**
     * Reads the system location mode. A missing setting counts as disabled, and any mode other
     * than LOCATION_MODE_OFF counts as enabled.
     */
    public boolean isLocationEnabled() {
        int locationMode;
        try {
            locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_snow_charge;
    }

    /**
     * The popup's only action handled here fetches customer info through the presenter.
     */
    private void showSelectRechargeType() {
        new XPopup.Builder(this)
                .asCustom(new SelectChargeTypePop(this, new SelectChargeTypePop.SelectChargeTypeListener() {
                    @Override
                    public void onApplyDevice() {
                        mPresenter.getCustomerInfo();
                    }
                }))
                .show();
    }
}
