/*
 * Collects the customer's handwritten signature for a chosen value-added card, uploads it through
 * the presenter, and then opens the payment screen with a filled order body. initView builds the
 * CommitValueAddedServicePostBody once from the injected strings, the current user id and the two
 * intent beans, so initVariable's injection must already have run. onSignChanged enables the
 * commit button only while the signature pad holds something, and the toolbar's right item clears
 * the pad. After a successful upload the presenter calls uploadImage, which puts the returned key
 * on the body and moves on to payment.
 */
package com.brivevel.life001.repair.mvp.vip.order.sign;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.commonutils.bean.Toolbar;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.HtmlUtils;
import com.brivevel.life001.commonutils.util.MoneyUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.util.permission.PermissionUtils;
import com.brivevel.life001.commonutils.view.SignView;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.base.RepairBaseActivity;
import com.brivevel.life001.repair.bean.CommitValueAddedServicePostBody;
import com.brivevel.life001.repair.bean.PropertyVipCardBean;
import com.brivevel.life001.repair.bean.RepairAddressBean;
import com.brivevel.life001.repair.databinding.ActivityValueAddedCustomerSignBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/repair/ValueAddedCustomerSignActivity")
public class ValueAddedCustomerSignActivity extends RepairBaseActivity<ValueAddedCustomerSignPresenter, ActivityValueAddedCustomerSignBinding> implements ValueAddedCustomerSignContract.View, SignView.SignListener {

    // 预约维修的电话号码、账号
    public String phoneNumber;
    // 报修人姓名
    public String userName;
    // 呼叫中心id
    public String callCenterId;

    private SignView signView;
    private TextView tvCommit;
    /**
     * Built once in initView; uploadImage only adds the image key before sending it on to payment.
     */
    private CommitValueAddedServicePostBody body;
    private PropertyVipCardBean mVipCardBean;

    @Override
    protected ValueAddedCustomerSignPresenter injectPresenter() {
        return new ValueAddedCustomerSignPresenter(this);
    }

    @Override
    protected void initVariable() {
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_value_added_customer_sign;
    }

    @Override
    protected void initView() {
        signView = findViewById(R.id.sv_sign);
        tvCommit = findViewById(R.id.tv_commit);
        TextView payResult = findViewById(R.id.pay_result);
        signView.setSignListener(this);
        tvCommit.setOnClickListener(this);
        setTbRightView(new Toolbar(false, "重新签字", R.color.Color4C87FF));
        // Both beans are required here: a missing card or address extra makes the getter and field
        // reads below throw NullPointerException.
        mVipCardBean = (PropertyVipCardBean) getIntent().getSerializableExtra("PropertyVipCardBean");
        RepairAddressBean addressBean = getIntent().getParcelableExtra("RepairAddressBean");
        body = new CommitValueAddedServicePostBody();
        body.setUserId(Data.getUserId());
        body.setUserPhone(phoneNumber);
        body.setUsername(userName);
        body.setCommunityName(addressBean.getCommunityName());
        body.setBuilding(addressBean.getBuilding());
        body.setHouseNum(addressBean.getHouseNum());
        body.setInputType("SELF");
        body.setIdCallCenter(callCenterId);
        body.setIdRepairRegion(addressBean.getIdRepairRegion());
        // The amount comes straight from the card's price, with no coupon or discount applied.
        body.setAmount(mVipCardBean.price);
        // The order carries exactly one item, naming the card's id and type.
        CommitValueAddedServicePostBody.Item item = new CommitValueAddedServicePostBody.Item();
        item.setIdList(mVipCardBean.id);
        item.setType(mVipCardBean.type);
        ArrayList<CommitValueAddedServicePostBody.Item> list = new ArrayList<>();
        list.add(item);
        body.setRepairOrderTypeDto(list);
        // Shows the card price, formatted by MoneyUtils.getMoney, inside a red font tag that
        // HtmlUtils.fromHtml renders.
        payResult.setText(HtmlUtils.fromHtml("总价: <font color='#FF5751'>¥" + MoneyUtils.getMoney(mVipCardBean.price) + "</font>"));
    }

    @Override
    public String getCouponsId() {
        // This screen applies no coupon, so the contract method returns null.
        return null;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The toolbar's right item is the re-sign action set in initView; clearing the pad fires
        // onSignChanged, which disables commit again.
        if (id == R.id.toolbar_right) {
            signView.clear();
        } else if (id == R.id.tv_commit) {
            checkPermission();
        }
    }

    @Override
    public void onSignChanged(boolean isEmpty) {
        tvCommit.setEnabled(!isEmpty);
    }

    private void checkPermission() {
        // Below Android M, permissions are granted at install time, so the upload starts at once;
        // from M on, it waits for the image access check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.Companion.checkImagesAccessPermission(this, true, granted -> {
                if (granted)
                    mPresenter.uploadImage(signView.getBitmap());
                // The null return only satisfies the callback's return type; a denied permission
                // simply does nothing.
                return null;
            });
        } else {
            mPresenter.uploadImage(signView.getBitmap());
        }
    }


    @Override
    public void uploadImage(String signUrl) {
        ToastUtils.showSuccessToast("上传签名成功");
        body.setImage(signUrl);
        ARouter.getInstance().build("/repair/PayValueAddActivity")
                .withSerializable("orderBody", body)
                .withSerializable("vipPackage",mVipCardBean)
                .navigation();
    }
}
