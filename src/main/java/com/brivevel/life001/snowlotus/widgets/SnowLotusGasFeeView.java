/*
 * Gas purchase view where the user enters a whole number of units and sees the total price update.
 * setData reads ynlx, BCXGE, ZDGML and GQDJ from a JsonObject to work out a purchase limit and a
 * unit price. It then calls initData, which attaches a watcher that caps the entry at the limit
 * and recomputes the total. getBuyAmount and getTotalmoney return the latest values. setData must
 * follow construction, because the watcher and the limited notice depend on it.
 */
package com.brivevel.life001.snowlotus.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.brivevel.life001.commonutils.util.MoneyUtils;
import com.brivevel.life001.tfpayment.R;

public class SnowLotusGasFeeView extends LinearLayout {

    private EditText mBuyGasNumberEdit;
    private TextView mTotalMoneyText;
    /**
     * Both are updated by the watcher and stay 0 until text is entered.
     */
    private int mBuyAmount;
    private double mTotalmoney;
    /**
     * True only when the computed limit is exactly 0.
     */
    public boolean isLimited = false;

    public SnowLotusGasFeeView(Context context) {
        super(context);
        initView();
    }

    public void setData(JsonObject fetchBalanceResult) {
        // ynlx must be present. "E" sets the limit to -1 and the price to 0.
        String ynlx = fetchBalanceResult.get("ynlx").getAsString();
        JsonElement bcxgeElement = fetchBalanceResult.get("BCXGE");
        // Applies when neither BCXGE nor ZDGML is given; -1 below means no cap.
        int limit = 999999;
        if (bcxgeElement != null) {
            //不限额
            if ("E".equals(ynlx)) {
                limit = -1;
            } else {
                limit = fetchBalanceResult.get("BCXGE").getAsNumber().intValue();
            }
            if (fetchBalanceResult.get("ZDGML") != null) {
                int zdgml = "E".equals(ynlx) ? -1 : fetchBalanceResult.get("ZDGML").getAsNumber().intValue();
                // The smaller value wins, e.g. BCXGE 100 and ZDGML 80 give 80; with ynlx "E", both
                // are -1.
                limit = Math.min(limit, zdgml);
            }
        } else {
            if (fetchBalanceResult.get("ZDGML") != null) {
                //不限额
                int zdgml = "E".equals(ynlx) ? -1 : fetchBalanceResult.get("ZDGML").getAsNumber().intValue();
                limit = zdgml;
            }
        }
        // A limit of 0 shows the limited notice; the entry stays editable but is capped at 0.
        isLimited = limit == 0;
        if (isLimited) {
            findViewById(R.id.tv_limited_info).setVisibility(VISIBLE);
        } else {
            findViewById(R.id.tv_limited_info).setVisibility(GONE);
        }
        // GQDJ must be present unless ynlx is "E".
        double gqdj = "E".equals(ynlx) ? 0D : fetchBalanceResult.get("GQDJ").getAsNumber().doubleValue();
        initData(limit, gqdj);
    }

    /**
     * Each call adds another watcher that holds its own limit and gqdj.
     */
    private void initData(int limit, double gqdj) {

        // A limit of -1 means no cap and no hint.
        if (limit >= 0) {
            mBuyGasNumberEdit.setHint("本次最大购买量为：" + limit + "立方");
        }
        mBuyGasNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    // The key listener admits digits only, so the text is a non-negative integer;
                    // one too large for an int is taken as the largest int.
                    try {
                        mBuyAmount = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        mBuyAmount = Integer.MAX_VALUE;
                    }
                    // Rewriting the text runs onTextChanged again with the capped value, e.g. 95
                    // with a limit of 80 becomes "80".
                    if (limit >= 0) {
                        if (mBuyAmount > limit) {
                            mBuyAmount = limit;
                            mBuyGasNumberEdit.setText(mBuyAmount + "");
                        }
                    }
                } else {
                    mBuyAmount = 0;
                }
                // Total is gqdj × amount via MoneyUtils.mul, e.g. 3.5 × 80 = 280, shown through
                // MoneyUtils.getMoney.
                mTotalmoney = MoneyUtils.mul(gqdj, mBuyAmount);
                mTotalMoneyText.setText(MoneyUtils.getMoney(mTotalmoney) + "元");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void initView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.snow_lotus_gas_fee_view, this);
        mBuyGasNumberEdit = inflate.findViewById(R.id.buy_gas_number_edit);
        // Digits only: no sign and no decimal point.
        mBuyGasNumberEdit.setKeyListener(new DigitsKeyListener(false, false));
        mTotalMoneyText = inflate.findViewById(R.id.total_money_text);
    }

    /**
     * 0 when the entry is empty; never above the limit when a cap is set.
     */
    public int getBuyAmount() {
        return mBuyAmount;
    }

    public double getTotalmoney() {
        return mTotalmoney;
    }
}
