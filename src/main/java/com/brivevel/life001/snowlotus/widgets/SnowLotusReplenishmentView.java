/*
 * Collects input for a card top-up: a payment channel, a transaction number, and either a quantity
 * or an amount, labelled by the code passed to setYnlx. Callers set the code first, then call
 * checkIsComplete, and only then read the getters. The getters parse the entered text, and the
 * total depends on the stored code and unit price.
 */
package com.brivevel.life001.snowlotus.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.tfpayment.R;

/**
 * 补卡 视图
 */
public class SnowLotusReplenishmentView extends FrameLayout {
    private LastInputEditText mBuyNumber;
    private LastInputEditText mBuyPayNo;
    private TextView mBuyNumberText;
    private RadioGroup mPayTypeRg;
    private RadioButton mRbWx, mRbZfb;

    public SnowLotusReplenishmentView(@NonNull Context context)

    {

        super(context);
        initView();
    }

    private String ynlx;
    private double mGqdj;

    /**
     * Stores the code and unit price that getBuyNumber and getToTalMoney use; "E" labels the field
     * 购电金额 in yuan, and any other code labels it 购气数量 in cubic metres.
     */
    public void setYnlx(String ynlx, double gqdj) {
        this.ynlx = ynlx;
        mGqdj = gqdj;
        mBuyNumberText.setText("E".equals(ynlx) ? "购电金额" : "购气数量");
        mBuyNumber.setHint("E".equals(ynlx) ? "单位（元）" : "单位（立方）");
    }

    /**
     * Returns "1" only when rb_wx is checked; rb_zfb, or no selection at all (id -1), gives "0".
     */
    public String getPayType() {
        return mPayTypeRg.getCheckedRadioButtonId() == R.id.rb_wx ? "1" : "0";
    }

    public String getPayNo() {
        return mBuyPayNo.getText().toString().trim();
    }

    /**
     * Only code "G" reads the field as an integer count, and other codes return 0; text that isn't
     * an integer throws NumberFormatException.
     */
    public int getBuyNumber() {
        if ("G".equals(ynlx)) {


            return Integer.parseInt(mBuyNumber.getText().toString().trim());

        } else {
            return 0;
        }
    }

    /**
     * For "G" the total is the count times the unit price, e.g. 12 × 3.5 = 42.0; for any other
     * code the field already holds the amount and is parsed as a double.
     */
    public double getToTalMoney() {
        if ("G".equals(ynlx)) {


            return Integer.parseInt(mBuyNumber.getText().toString().trim()) * mGqdj;

        } else {
            return Double.parseDouble(mBuyNumber.getText().toString().trim());
        }
    }

    /**
     * Fails, with a warning toast, when no code was set or either field is blank after trimming; a
     * null code words the toast as 购气数量.
     */
    public boolean checkIsComplete() {
        if (TextUtils.isEmpty(ynlx) || TextUtils.isEmpty(mBuyPayNo.getText().toString().trim()) || TextUtils.isEmpty(mBuyNumber.getText().toString().trim())) {
            ToastUtils.showWarningToast("请填写交易单号和".concat("E".equals(ynlx) ? "购电金额" : "购气数量"));
            return false;
        } else {
            return true;
        }
    }

    private void initView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.snow_lotus_replenish_card_view, this);
        mRbWx = ((RadioButton) inflate.findViewById(R.id.rb_wx));
        mRbZfb = ((RadioButton) inflate.findViewById(R.id.rb_zfb));
        mPayTypeRg = ((RadioGroup) inflate.findViewById(R.id.payType_rg));
        mBuyPayNo = ((LastInputEditText) inflate.findViewById(R.id.buy_payNo));
        mBuyNumberText = ((TextView) inflate.findViewById(R.id.buy_number_text));
        mBuyNumber = ((LastInputEditText) inflate.findViewById(R.id.buy_number));
    }

}
