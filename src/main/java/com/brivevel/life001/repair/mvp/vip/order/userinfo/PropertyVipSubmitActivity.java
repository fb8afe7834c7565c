/*
 * Collects the repairer's name, phone and address for buying a value-added service card, then
 * routes to the service protocol page with those values plus the call center id and card from the
 * intent. The address can arrive two ways: as the default address loaded by the presenter, or as a
 * RepairAddressBean posted on EventBus by the address manager. Both go through
 * onDefaultAddressLoaded, so the latest one wins. The phone is prefilled from the logged-in user
 * and can be replaced by picking a contact. The EventBus registration made in initVariable is
 * undone in onDestroy, and paySuccess closes the page.
 */
package com.brivevel.life001.repair.mvp.vip.order.userinfo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brivevel.life001.commonutils.bean.User;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.IntentUtils;
import com.brivevel.life001.commonutils.util.MoneyUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.base.RepairBaseActivity;
import com.brivevel.life001.repair.bean.PropertyVipCardBean;
import com.brivevel.life001.repair.bean.RepairAddressBean;
import com.brivevel.life001.repair.databinding.ActivityCommunityPropertyVipsBinding;
import com.brivevel.life001.repair.widgets.PropertyVipCardItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 增值服务下单：填写报修人、电话与地址，确认后阅读服务协议、签字并支付
 */
@Route(path = "/repair/PropertyVipOrderSubmitActivity")
public class PropertyVipSubmitActivity extends RepairBaseActivity<PropertyVipSubmitPresenter, ActivityCommunityPropertyVipsBinding>
        implements PropertyVipSubmitContract.View {

    /**
     * Tags the contact picker request so onActivityResult handles only that result.
     */
    private static final int REQUEST_CODE_SELECT_CONTACT = 1;

    /**
     * The call center selling the card and the card itself, from the intent extras.
     */
    private String callCenterId;
    /**
     * Can be null if the extra is missing; then no card row or price is shown, and null is
     * forwarded on submit.
     */
    private PropertyVipCardBean mVipCardBean;
    /**
     * Stays null until an address arrives, and submit refuses to continue while it is null.
     */
    private RepairAddressBean mAddressBean;

    private EditText mUserNameEdit;
    private EditText mPhoneEdit;
    private TextView mAddressText;

    @Override
    protected PropertyVipSubmitPresenter injectPresenter() {
        return new PropertyVipSubmitPresenter(this);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_community_property_vips;
    }

    @Override
    protected void initVariable() {
        callCenterId = getIntent().getStringExtra("callCenterId");
        // Registering here, before loadData, means an address posted later by the address manager
        // is received.
        mVipCardBean = (PropertyVipCardBean) getIntent().getSerializableExtra("PropertyVipCardBean");
        // A row picked in the address manager arrives as a posted RepairAddressBean
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        mUserNameEdit = findViewById(R.id.user_name);
        mPhoneEdit = findViewById(R.id.phone);
        mAddressText = findViewById(R.id.address);
        TextView totalPrice = findViewById(R.id.total_price);
        LinearLayout vipCardLayout = findViewById(R.id.vip_card_layout);
        findViewById(R.id.select_phone).setOnClickListener(this);
        findViewById(R.id.address_search).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);

        // Prefills the phone only when a user with user info is logged in; the field stays
        // editable.
        User user = Data.getUser();
        if (user != null && user.getUserInfo() != null) {
            mPhoneEdit.setText(user.getUserInfo().getMobile());
        }
        if (mVipCardBean != null) {
            // One card row is inflated for the card already chosen, so its select button is
            // hidden.
            PropertyVipCardItem item = new PropertyVipCardItem();
            vipCardLayout.addView(item.loadLayout(getLayoutInflater(), vipCardLayout));
            item.hideSelectButton();
            item.setData(mVipCardBean);
            // The total is the price of the single card, formatted by MoneyUtils with a ¥ prefix.
            totalPrice.setText("¥" + MoneyUtils.getMoney(mVipCardBean.price));
        }
    }

    @Override
    protected void loadData() {
        // Asks the presenter for the default address, which comes back through
        // onDefaultAddressLoaded.
        mPresenter.getRepairAddress();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.select_phone) {
            // Reading the contact list needs READ_CONTACTS; when it is denied, the user is told to
            // enable it in settings.
            new RxPermissions(this).request(Manifest.permission.READ_CONTACTS).subscribe(granted -> {
                if (granted) {
                    startActivityForResult(IntentUtils.getContactList(), REQUEST_CODE_SELECT_CONTACT);
                } else {
                    ToastUtils.showWarningToast("去设置打开相应权限");
                }
            });
        } else if (id == R.id.address_search) {
            // The address picked there comes back as an EventBus post, not as an activity result.
            ARouter.getInstance().build("/repair/AddressManagerActivity").navigation();
        } else if (id == R.id.submit) {
            submit();
        }
    }

    /**
     * Goes on to the service protocol with everything the signing screen needs.
     */
    private void submit() {
        // Input is trimmed, so a name or phone of only spaces counts as empty; the checks run
        // name, then phone, then address, and the first missing value stops the submit.
        String userName = mUserNameEdit.getText().toString().trim();
        String phone = mPhoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showWarningToast("请输入报修人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showWarningToast("请输入联系电话");
            return;
        }
        if (mAddressBean == null) {
            ToastUtils.showWarningToast("请选择地址");
            return;
        }
        // The protocol page reads these extras by these exact keys.
        ARouter.getInstance().build("/repair/ValueAddedProtocolActivity")
                .withString("phoneNumber", phone)
                .withParcelable("RepairAddressBean", mAddressBean)
                .withString("callCenterId", callCenterId)
                .withString("userName", userName)
                .withSerializable("PropertyVipCardBean", mVipCardBean)
                .navigation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SELECT_CONTACT && resultCode == Activity.RESULT_OK && data != null) {
            // When the second entry is empty, selectPhone is asked for a number using the first
            // entry; the chosen number is normalized before it is shown.
            String[] contact = IntentUtils.inquireContact(data.getData());
            if (contact != null) {
                String phone = TextUtils.isEmpty(contact[1]) ? IntentUtils.selectPhone(contact[0]) : contact[1];
                mPhoneEdit.setText(IntentUtils.getStandardPhoneNumber(phone));
            }
        }
    }

    /**
     * Delivered on the main thread, because the handler writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RepairAddressBean addressBean) {
        // Goes through the same path as the default address, so whichever address arrives last is
        // the one submitted.
        onDefaultAddressLoaded(addressBean);
    }

    @Override
    public void onDefaultAddressLoaded(RepairAddressBean bean) {
        mAddressBean = bean;
        // The text joins community, building and house, for example community "A", building "3"
        // and house "201" show as "A3栋201号".
        mAddressText.setText(bean.getCommunityName() + bean.getBuilding() + "栋" + bean.getHouseNum() + "号");
    }

    @Override
    public void onVipCardListLoaded(boolean success, List<PropertyVipCardBean> cardList, String msg) {
        // Only a failure is shown; this page does not use the card list itself.
        if (!success) {
            ToastUtils.showErrorToast(msg);
        }
    }

    @Override
    public void paySuccess() {
        // Closes the page once payment has succeeded.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initVariable, so a destroyed page no longer receives
        // address posts.
        EventBus.getDefault().unregister(this);
    }
}
