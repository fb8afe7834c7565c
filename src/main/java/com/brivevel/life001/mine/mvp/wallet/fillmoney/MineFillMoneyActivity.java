/*
 * Top-up screen: the user enters an amount and picks one of three payment options, then submit
 * checks the amount and passes it with a pay type to the presenter. FillHolder finds the views,
 * limits the amount to two decimals and makes the three option rows and check boxes one exclusive
 * choice. The presenter calls back finishActivity after a wechat or alipay payment succeeds, and
 * getActivity gives it the Activity that its payment calls need.
 */
package com.brivevel.life001.mine.mvp.wallet.fillmoney;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivevel.life001.commonutils.util.MoneyUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.base.MineBaseActivity;
import com.brivevel.life001.mine.databinding.ActivityMineFillMoneyBinding;

@Route(path = "/mine/fillMoney")
public class MineFillMoneyActivity extends MineBaseActivity<MineFillMoneyPresenter, ActivityMineFillMoneyBinding>
        implements MineFillMoneyContract.IView {

    private FillHolder mFillHolder;

    @Override
    protected MineFillMoneyPresenter injectPresenter() {
        return new MineFillMoneyPresenter(this);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
        mFillHolder = new FillHolder();
    }

    @Override
    protected void loadData() {

    }

    private void fillMoney() {
        // Empty input is rejected before parsing.
        if (mFillHolder.moneyET.getText().toString().equals("")) {
            ToastUtils.showWarningToast("请填写充值金额");
            return;
        }
        double money = Double.valueOf(mFillHolder.moneyET.getText().toString());
        // Zero or negative is reported as wrong; 0.5 passes here and is stopped by the minimum of
        // 1 just below.
        if (money <= 0) {
            ToastUtils.showWarningToast("充值金额有误");
            return;
        }
        if (money < 1) {
            ToastUtils.showWarningToast("充值金额至少为1元");
            return;
        }
        if (mPresenter != null) {
            // Pay type 1 is the default, so if neither the wechat nor the alipay box is checked,
            // whether ywt is checked or nothing is, the ywt flow runs; 2 and 3 match the
            // presenter's routing.
            int payType = 1;
            if (mFillHolder.wechatCB.isChecked()) {
                payType = 2;
            } else if (mFillHolder.alipayCB.isChecked()) {
                payType = 3;
            }
            mPresenter.fillMoney(money, payType);
        }
    }

    @Override
    public void finishActivity() {
        // Called by the presenter after a successful wechat or alipay payment.
        finish();
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_mine_fill_money;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Holds the screen's inputs; it calls the activity's findViewById, so the content layout must
     * already be set when it is built.
     */
    private class FillHolder implements View.OnClickListener {
        EditText moneyET;
        RelativeLayout wechatRV, alipayRV, ywtRV;
        CheckBox wechatCB, alipayCB, ywtCB;
        TextView submitTV;

        FillHolder() {
            moneyET = findViewById(R.id.mine_fill_money_money);
            ywtRV = findViewById(R.id.mine_fill_money_ywt);
            wechatRV = findViewById(R.id.mine_fill_money_wechat);
            alipayRV = findViewById(R.id.mine_fill_money_alipay);
            wechatCB = findViewById(R.id.mine_fill_money_wechat_cb);
            alipayCB = findViewById(R.id.mine_fill_money_alipay_cb);
            ywtCB = findViewById(R.id.mine_fill_money_ywt_cb);
            submitTV = findViewById(R.id.mine_fill_money_submit);

            /*限制金额只能输入两位小数*/
            MoneyUtils.keepTwoDecimals(moneyET);
            submitTV.setOnClickListener(this);
            ywtRV.setOnClickListener(this);
            wechatRV.setOnClickListener(this);
            alipayRV.setOnClickListener(this);
            wechatCB.setOnClickListener(this);
            alipayCB.setOnClickListener(this);
            ywtCB.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A row and its check box act the same: the tapped option is checked and the other two
            // cleared. A tap on an already checked box toggles it off and this sets it back on, so
            // it stays checked.
            if (v.getId() == R.id.mine_fill_money_wechat
                    || v.getId() == R.id.mine_fill_money_wechat_cb) {
                wechatCB.setChecked(true);
                alipayCB.setChecked(false);
                ywtCB.setChecked(false);
            } else if (v.getId() == R.id.mine_fill_money_alipay
                    || v.getId() == R.id.mine_fill_money_alipay_cb) {
                alipayCB.setChecked(true);
                wechatCB.setChecked(false);
                ywtCB.setChecked(false);
            } else if (v.getId() == R.id.mine_fill_money_ywt
                    || v.getId() == R.id.mine_fill_money_ywt_cb) {
                ywtCB.setChecked(true);
                wechatCB.setChecked(false);
                alipayCB.setChecked(false);
            } else if (v.getId() == R.id.mine_fill_money_submit) {
                // Submit goes through the amount checks in fillMoney before anything is sent.
                fillMoney();
            }
        }
    }
}
