/*
 * Quantity picker built as a LinearLayout that inflates view_amount into itself and steps an
 * integer amount with two buttons, from 1 up to goods_storage. A click changes amount and writes
 * it into the edit text. Every text change, whether from a click or from typing, is parsed back in
 * afterTextChanged, which recolours the buttons, replaces out-of-range input and notifies the
 * listener. Because a changing click triggers afterTextChanged and then notifies again itself, the
 * listener can hear the same amount twice.
 */
package com.brivevel.life001.mall.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.widget.SecureEditText;
import com.brivevel.life001.mall.R;

/**
 * des: 手动输入件数
 */

public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    private Button btnDecrease;
    private Button btnIncrease;
    private SecureEditText etAmount;
    private OnAmountChangeListener mListener;
    /**
     * Both values start at 1, so until setGoods_storage is called, a tap on increase only shows
     * the purchase-limit toast.
     */
    private int amount = 1;
    private int goods_storage = 1;
    private final static String TAG = "AmountView";

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated layout under this view, so the
        // findViewById calls below can reach its children.
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        etAmount = findViewById(R.id.etAmount);
        btnDecrease = findViewById(R.id.btnDecrease);
        btnIncrease = findViewById(R.id.btnIncrease);

        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        mListener = listener;
    }

    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    /**
     * Returns the raw text, which can be empty while amount still holds its previous value.
     */
    public String getGoodNum() {
        return etAmount.getText().toString();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnDecrease) {
            // Decrease stops at 1. Increase stops at goods_storage and shows the per-person limit
            // toast instead; for example, with a storage of 3 and an amount of 3, the toast
            // appears and amount stays at 3.
            if (amount > 1) {
                amount--;
                etAmount.setText(amount + "");
            }
        } else if (id == R.id.btnIncrease) {
            if (amount < goods_storage) {
                amount++;
                etAmount.setText(amount + "");
            } else {
                ToastUtils.showWarningToast("该商品每人限购" + goods_storage + "件");
            }
        }
        // The listener is told the amount even when nothing changed, such as a decrease at 1.
        etAmount.clearFocus();
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field is tolerated while the user edits; amount keeps its last value and no
        // listener call is made.
        if (s.toString().isEmpty()) {
            return;
        }
        amount = Integer.valueOf(s.toString());

        // #999999 dims a button whose end of the range has been reached, and #333333 shows it as
        // usable.
        if (amount == 1) {
            btnDecrease.setTextColor(Color.parseColor("#999999"));
        } else {
            btnDecrease.setTextColor(Color.parseColor("#333333"));
        }
        if (amount < goods_storage) {
            btnIncrease.setTextColor(Color.parseColor("#333333"));
        } else {
            btnIncrease.setTextColor(Color.parseColor("#999999"));
        }

        // Setting the text from inside afterTextChanged re-enters this method with the replaced
        // value, which then reaches the listener. For example, with a storage of 5, typing 9
        // becomes 5 and the listener receives 5.
        if (amount > goods_storage) {
            etAmount.setText(goods_storage + "");
            ToastUtils.showWarningToast("该商品每人限购" + goods_storage + "件");
        } else if (amount == 0 && goods_storage > 0) {
            etAmount.setText("1");
        } else {
            if (mListener != null) {
                mListener.onAmountChange(this, amount);
            }
        }
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
