/*
 * Fills a read-only account summary from a single setData call: fee type with icon, user code,
 * name, address, an optional notice number, an optional card type, and a unit price for gas and
 * water. Optional rows are hidden when their value is null. An NFC warning is shown only for the
 * "NFC" recharge way.
 */
package com.brivevel.life001.snowlotus.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivevel.life001.commonutils.util.MoneyUtils;
import com.brivevel.life001.tfpayment.R;

/**
 * 用户基本信息 视图
 */
public class UserBasicInformationView extends LinearLayout {
    private TextView mRechargeTypeText, mUserCodeText, mUserNameText,
            mAddressText, mUnitPriceText, mAdviceCodeText, mRechargeCardTypeText;
    /**
     * Row that holds the unit price; it is hidden for electricity and shown for gas and water.
     */
    RelativeLayout mUnitPriceLayout;
    private View advice_code_layout;
    private View recharge_card_type_layout;
    private ImageView mTypeImage;
    private View nfc_recharge_warning_view;



    public UserBasicInformationView(Context context) {
        super(context);
        initView();
    }

    /**
     * @param adviceCode   通知单编号
     * @param rechargeType 充值类型
     * @param userCode     用户编号
     * @param userName     用户名称
     * @param address      地址
     * @param unitPrice    单价
     */
    public void setData(String adviceCode, String rechargeType, String userCode, String userName,
                        String address, double unitPrice, String cardType, String rechargeWay) {
        // Only "E", "G" and "W" are matched; any other rechargeType leaves the type text, icon and
        // unit-price row as they were. For gas and water the price goes through
        // MoneyUtils.getMoney and gets the suffix 元/立方.
        if (TextUtils.equals("E", rechargeType)) {
            mRechargeTypeText.setText("电费");
            mTypeImage.setImageResource(R.drawable.snow_icon_electricity_fee2);
            // Electricity has no unit price, so the row is set to GONE and takes up no space,
            // rather than showing an empty value.
            mUnitPriceLayout.setVisibility(GONE);
        } else if (TextUtils.equals("G", rechargeType)) {
            mRechargeTypeText.setText("燃气费");
            mTypeImage.setImageResource(R.drawable.snow_icon_gas_fee2);
            mUnitPriceText.setText(String.format("%s元/立方", MoneyUtils.getMoney(unitPrice)));
            mUnitPriceLayout.setVisibility(VISIBLE);
        } else if (TextUtils.equals("W", rechargeType)) {
            mRechargeTypeText.setText("水费");
            mTypeImage.setImageResource(R.drawable.icon_water_enable_small);
            mUnitPriceText.setText(String.format("%s元/立方", MoneyUtils.getMoney(unitPrice)));
            mUnitPriceLayout.setVisibility(VISIBLE);
        }
        // A null notice number hides its whole row; an empty string still shows the row, with
        // empty text.
        if (adviceCode == null) {
            advice_code_layout.setVisibility(GONE);
        } else {
            mAdviceCodeText.setText(adviceCode);
        }

        mUserCodeText.setText(userCode);
        mUserNameText.setText(userName);
        mAddressText.setText(address);
        // Card type follows the same rule: null hides the row, and any other value is shown
        // through getCardName.
        if (cardType == null) {
            recharge_card_type_layout.setVisibility(GONE);
        } else {
            mRechargeCardTypeText.setText(getCardName(cardType));
        }
        // Only the exact string "NFC" makes the warning visible; this call doesn't change it for
        // other values.
        if ("NFC".equals(rechargeWay))
            nfc_recharge_warning_view.setVisibility(VISIBLE);
    }

    /**
     * Maps a card-type code to its display name, e.g. "G-CPU" gives 国密卡; a code not listed gives
     * 未知卡片.
     */
    private String getCardName(String cardType) {
        if ("P-CPU".equals(cardType)) {
            return "普通CPU";
        } else if ("G-CPU".equals(cardType)) {
            return "国密卡";
        } else if ("IC-HL442".equals(cardType)) {
            return " 海力442卡";
        } else if ("IC-HL102".equals(cardType)) {
            return " 海力102卡";
        } else if ("IC-QF442".equals(cardType)) {
            return "前锋442卡";
        } else {
            return "未知卡片";
        }
    }

    private void initView() {
        // Because the layout is attached to this, the returned view is the container itself, and
        // each lookup searches its inflated children. Every field must be assigned here before
        // setData runs.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.user_basic_information_view, this);
        mRechargeTypeText = ((TextView) inflate.findViewById(R.id.recharge_type_text));
        mUserCodeText = ((TextView) inflate.findViewById(R.id.user_code_text));
        mUserNameText = ((TextView) inflate.findViewById(R.id.user_name_text));
        mAddressText = ((TextView) inflate.findViewById(R.id.address_text));
        mUnitPriceText = ((TextView) inflate.findViewById(R.id.unit_price_text));
        mTypeImage = ((ImageView) inflate.findViewById(R.id.image_type));
        mUnitPriceLayout = ((RelativeLayout) inflate.findViewById(R.id.unit_price_layout));
        mAdviceCodeText = ((TextView) inflate.findViewById(R.id.advice_code_text));
        advice_code_layout = inflate.findViewById(R.id.advice_code_layout);
        mRechargeCardTypeText = ((TextView) inflate.findViewById(R.id.recharge_card_type_text));
        recharge_card_type_layout = inflate.findViewById(R.id.recharge_card_type_layout);
        nfc_recharge_warning_view = inflate.findViewById(R.id.nfc_recharge_warning_view);
    }
}
