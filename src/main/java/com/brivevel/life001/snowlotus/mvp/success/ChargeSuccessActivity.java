/*
 * Shows the result of a utility recharge. The router fills the fields from the intent. initView
 * parses the account JSON to fill the labels and picks the layout from the utility type and the
 * success flag. loadData asks the presenter for coupons tied to the payment id, and they come back
 * through showUserCoupon as a dialog. Unless the recharge was remote, stopping the screen opens
 * the NFC charge route.
 */
package com.brivevel.life001.snowlotus.mvp.success;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.brivevel.life001.base.TfBaseActivity;
import com.brivevel.life001.commonutils.bean.UserCoupon;
import com.brivevel.life001.commonutils.util.GsonUtil;
import com.brivevel.life001.commonutils.util.MoneyUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.view.dialogs.CouponDialog;
import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.databinding.ActivityChargeSuccessBinding;

import java.util.ArrayList;

@Route(path = "/snow/ChargeSuccessActivity")
public class ChargeSuccessActivity extends TfBaseActivity<ChargeSuccessPresenter, ActivityChargeSuccessBinding>
        implements ChargeSuccessContract.View {

    /**
     * JSON object from which initView reads ynlx, GQDJ, YHBH, YHMC and YHDZ. The screen finishes
     * if it is empty.
     */
    public String readJsonStr;//户号信息

    public String SnowChargeType;//充值类型

    public boolean success;//充值结果

    public String payType;//支付方式

    /**
     * Shown as a volume only for utility types other than "E".
     */
    public int buyNum;//购买气量

    public boolean isRemoteRecharge;//是否远程充值

    public double totalMoney;//充值金额

    /**
     * Coupons are requested only when this is non-empty.
     */
    public String tftPayId;//支付流水号


    @Override
    protected ChargeSuccessPresenter injectPresenter() {
        return new ChargeSuccessPresenter(this);
    }

    @Override
    protected void initVariable() {
        // Must run before any field is read, since it fills the fields from the intent extras.
        ARouter.getInstance().inject(this);

        // An empty account string shows an error and finishes the screen, because initView parses
        // it.
        if (TextUtils.isEmpty(readJsonStr)) {
            ToastUtils.showErrorToast("用户数据有误");
            finish();
        }
    }

    @Override
    protected void initView() {
        ImageView imageView = findViewById(R.id.iv_type);
        TextView tvType = findViewById(R.id.tv_type);
        TextView tvUserNumber = findViewById(R.id.tv_user_number);
        TextView tvUserName = findViewById(R.id.tv_user_name);
        View unitPriceLayout = findViewById(R.id.unit_price_layout);
        View gasLayout = findViewById(R.id.gas_layout);
        TextView tvAddress = findViewById(R.id.tv_address);
        TextView tvPrice = findViewById(R.id.tv_price);
        TextView tvGasAmount = findViewById(R.id.tv_gas_amount);
        TextView tvChargeAmount = findViewById(R.id.tv_charge_amount);
        View successInfo = findViewById(R.id.success_info);
        View failedInfo = findViewById(R.id.failed_info);
        View failedTv = findViewById(R.id.failed_tv);
        TextView btnComplete = findViewById(R.id.btn_complete);
        btnComplete.setOnClickListener(this::complete);

        // On failure only the label changes; the button still just finishes the screen.
        if (!success) {
            btnComplete.setText("确定");
        }

        // Parsed once and read with get(key); each key used below must be present in the JSON.
        JsonObject jsonObject = GsonUtil.fromJson(readJsonStr, JsonObject.class);
        //充值金额
        tvChargeAmount.setText(String.format("%s元", MoneyUtils.getMoney(totalMoney)));

        //充值类型
        if ("E".equals(jsonObject.get("ynlx").getAsString())) {
            imageView.setImageResource(R.drawable.icon_charge_type_e_simple);
            tvType.setText("电费");
            unitPriceLayout.setVisibility(View.GONE);
            gasLayout.setVisibility(View.GONE);
        } else {
            if ("G".equals(jsonObject.get("ynlx").getAsString())) {
                imageView.setImageResource(R.drawable.icon_charge_type_gas_simple);
                tvType.setText("燃气费");
            } else {
                imageView.setImageResource(R.drawable.icon_water);
                tvType.setText("水费");
            }
            unitPriceLayout.setVisibility(View.VISIBLE);
            gasLayout.setVisibility(View.VISIBLE);
            //气量单价
            tvPrice.setText(String.format("%s元/立方", MoneyUtils.getMoney(jsonObject.get("GQDJ").getAsNumber().doubleValue())));
            //气量
            tvGasAmount.setText(String.format("%d立方", buyNum));
        }

        //户号
        tvUserNumber.setText(jsonObject.get("YHBH").getAsString());
        //户主名称
        tvUserName.setText(jsonObject.get("YHMC").getAsString());
        tvAddress.setText(jsonObject.get("YHDZ").getAsString());
        // Asks the parent to lay out again so it is measured for the new address text.
        tvAddress.getParent().requestLayout();
        // The success flag chooses which info blocks are visible and which title is shown.
        if (success) {//充值成功
            successInfo.setVisibility(View.VISIBLE);
            failedInfo.setVisibility(View.GONE);
            failedTv.setVisibility(View.GONE);
            setTitleName("充值成功");
        } else {//充值失败
            successInfo.setVisibility(View.GONE);
            failedInfo.setVisibility(View.VISIBLE);
            failedTv.setVisibility(View.VISIBLE);
            setTitleName("充值失败");
        }
    }

    @Override
    protected void loadData() {
        // No request is made without a payment id.
        if (!TextUtils.isEmpty(tftPayId)){
            mPresenter.getUserCoupon(tftPayId);
        }
    }

    private void complete(View view) {
        finish();
    }

    @Override
    public void showUserCoupon(ArrayList<UserCoupon> couponList) {
        // The presenter calls this only with a non-empty list.
        new CouponDialog(this, couponList).show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStop runs every time the activity stops, not only when it finishes, and each time it
        // opens the NFC charge route for non-remote recharges.
        if (!isRemoteRecharge) {
            ARouter.getInstance().build("/nfc/NFCChargeActivity").navigation();
        }
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_charge_success;
    }
}
