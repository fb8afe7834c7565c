/*
 * Recharge-amount picker that pairs a grid of preset amounts with a text entry and reports the
 * chosen amount through SelectMoneyCallBack. Both paths go through the entry: tapping a preset
 * writes its amount into the text, and the text watcher validates it, keeps the grid highlight in
 * step and caps it at zdgml when a cap is set. zdgml comes from the ZDGML field of the JsonObject
 * given to the second constructor, or from setZdgml; the XML constructor starts without a cap and
 * hides the warning. initView must run before initData, which uses the views it finds.
 */
package com.brivevel.life001.snowlotus.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.brivevel.life001.commonutils.theme.CareModeManager;
import com.brivevel.life001.commonutils.util.RegexUtils;
import com.brivevel.life001.snowlotus.adapter.RechargeSelectAdapter;
import com.brivevel.life001.tfpayment.R;

public class RechargeSelectView extends LinearLayout {
    /**
     * Preset amounts. The watcher maps an amount m that is a multiple of 50 to index m/50 − 1,
     * which relies on this order.
     */
    private double[] arr = {50, 100, 150, 200, 250, 300};
    private RecyclerView mRecyclerView;
    private EditText editText;
    private TextView titleView;
    private FrameLayout warningfl;
    private TextView warningTv;
    private RechargeSelectAdapter mAdapter;

    private SelectMoneyCallBack selectMoneyCallBack;

    /**
     * Cap on a single entry; -1 means no cap.
     */
    private int zdgml = -1;


    public RechargeSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
        initData(null);
    }

    public RechargeSelectView(JsonObject fetchBalanceResult, Context context) {
        super(context);
        initView(null);
        initData(fetchBalanceResult);

    }

    private void initData(JsonObject fetchBalanceResult) {
        mRecyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = null;
        // Care mode shows two columns and a larger bold entry; otherwise the grid has three
        // columns.
        if (CareModeManager.isCareMode()) {
            gridLayoutManager = new GridLayoutManager(getContext(), 2);
        } else {
            gridLayoutManager = new GridLayoutManager(getContext(), 3);
        }
        mRecyclerView.setLayoutManager(gridLayoutManager);
        if (CareModeManager.isCareMode()) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            editText.setTypeface(editText.getTypeface(), Typeface.BOLD);
        }
        mAdapter = new RechargeSelectAdapter(arr);
        mRecyclerView.setAdapter(mAdapter);
        // Writing the text runs the watcher, which already reports the amount. With a callback
        // set, it is therefore called from there and then again here with the preset value.
        mAdapter.setListener(position -> {
            editText.setText(String.valueOf((int) arr[position]));
            if (selectMoneyCallBack != null) {
                selectMoneyCallBack.money(arr[position]);
            }

        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    if (selectMoneyCallBack != null) {
                        selectMoneyCallBack.money(0);
                    }
                } else {
                    // Only a positive integer without leading zeros passes. Anything else is
                    // cleared below, and clearing runs this watcher again with empty text, which
                    // reports 0.
                    if (RegexUtils.isMatch("^[1-9]\\d*$", editable)) {
                        int money;
                        // A digit string beyond int range fails to parse and is cleared the same
                        // way.
                        try {
                            money = Integer.parseInt(editable.toString());
                        } catch (NumberFormatException e) {
                            editText.setText("");
                            return;
                        }
                        // A multiple of 50 highlights its preset, e.g. 150 selects index 2; any
                        // other amount clears the highlight.
                        if (money % 50 == 0) {
                            mAdapter.setNowPosition(money / 50 - 1);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mAdapter.setNowPosition(-1);
                            mAdapter.notifyDataSetChanged();
                        }
                        // Above the cap, the text is rewritten to the cap. That setText runs this
                        // watcher again with the capped value before the call below.
                        if (zdgml != -1) {
                            if (money > zdgml) {
                                money = zdgml;
                                editText.setText(money + "");
                            }
                        }
                        if (selectMoneyCallBack != null) {
                            selectMoneyCallBack.money(money);
                        }
                    } else {

                        editText.setText("");

                    }


                }


            }
        });

        // A ZDGML field turns on the cap and the warning. Without it, the warning stays hidden and
        // zdgml stays -1.
        if (fetchBalanceResult != null && fetchBalanceResult.get("ZDGML") != null) {
            int zdgml = fetchBalanceResult.get("ZDGML").getAsNumber().intValue();
            setZdgml(zdgml);
        } else {
            warningfl.setVisibility(GONE);
        }
    }

    /**
     * Shows the warning, clears the entry and the grid selection, and passes the limit to the
     * adapter. Clearing the text reports 0 if a callback is set; otherwise setSelectMoneyCallBack
     * reports it.
     */
    public void setZdgml(int zdgml) {
        this.zdgml = zdgml;
        warningfl.setVisibility(VISIBLE);
        warningTv.setText(String.format("单次充值金额不能大于%s元",zdgml));
        editText.setText("");
        if(mAdapter != null){
            mAdapter.setZdgml(zdgml);
            mAdapter.setNowPosition(-1);
            mAdapter.notifyDataSetChanged();
        }

    }

    private void initView(AttributeSet attrs) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.recharge_select_view, this);
        mRecyclerView = inflate.findViewById(R.id.recycler_view);
        editText = inflate.findViewById(R.id.edit);
        titleView = inflate.findViewById(R.id.tv_title);
        warningfl = inflate.findViewById(R.id.tv_warning_fl);
        warningTv = inflate.findViewById(R.id.tv_warning);
        TextView tvUnit = inflate.findViewById(R.id.tv_unit);
        // Only the XML constructor passes attrs. The programmatic one keeps the layout's title,
        // hint and unit visibility.
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RechargeSelectView, 0, 0);
            String title = ta.getString(R.styleable.RechargeSelectView_title);
            if (title != null) {
                titleView.setText(title);
            }
            String hint = ta.getString(R.styleable.RechargeSelectView_hint);
            if (hint != null) {
                editText.setHint(hint);
            }
            // showUnit defaults to false, so the unit label is hidden unless the attribute is set.
            if (ta.getBoolean(R.styleable.RechargeSelectView_showUnit, false)) {
                tvUnit.setVisibility(VISIBLE);
            } else {
                tvUnit.setVisibility(GONE);
            }
            // Recycled once read, as TypedArray requires.
            ta.recycle();
        }
    }

    /**
     * Reports the current entry immediately, so a listener attached after input still gets the
     * amount. An entry that setZdgml cleared before the listener was set (the JsonObject
     * constructor does so) is reported as 0.
     */
    public void setSelectMoneyCallBack(SelectMoneyCallBack selectMoneyCallBack) {
        this.selectMoneyCallBack = selectMoneyCallBack;
        String s = editText.getText().toString();
        if (!TextUtils.isEmpty(s) || zdgml != -1) {
            if (selectMoneyCallBack != null) {
                // The text can be parsed directly, because the watcher clears anything that isn't
                // a positive integer.
                selectMoneyCallBack.money(TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s));
            }
        }
    }

    /**
     * Receives 0 for an empty entry; otherwise the current amount.
     */
    public interface SelectMoneyCallBack {
        void money(double money);
    }


}
