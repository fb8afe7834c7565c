/*
 * Lists the VIP services the current user has bought, grouped by bound address, and shows the
 * cards for one chosen address. loadData asks the presenter for all purchases. The callback stores
 * them in vipServices and picks the address that matches the "address" intent extra, or the first
 * one. loadVipServiceByAddress then renders that address and records its callCenterId. The more
 * button sends a copy of the addresses to a picker whose returned index re-renders the page.
 * check_more opens the VIP list for the current callCenterId, and a successful purchase there
 * posts UpdateVipNumberEvent and closes this screen.
 */
package com.brivevel.life001.repair.mvp.vip.mypriority;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.commonutils.bean.Toolbar;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.base.RepairBaseActivity;
import com.brivevel.life001.repair.bean.PropertyVipCardAllBean;
import com.brivevel.life001.repair.bean.PropertyVipCardBean;
import com.brivevel.life001.repair.bean.UpdateVipNumberEvent;
import com.brivevel.life001.repair.databinding.ActivityCommunityPropertyMypriorityBinding;
import com.brivevel.life001.repair.mvp.vip.address.select.PropertyVipAddressSelectActivity;
import com.brivevel.life001.repair.mvp.vip.order.PropertyVipServiceOrderListActivity;
import com.brivevel.life001.repair.widgets.PropertyVipCardItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 物业端-我的特权-详情页面
 */
@Route(path = "/repair/PropertyVipMyPriorityActivity")
public class PropertyVipMyPriorityActivity extends RepairBaseActivity<PropertyVipMyPriorityPresenter, ActivityCommunityPropertyMypriorityBinding> implements PropertyVipMyPriorityContract.View {
    /**
     * Request codes that tell apart the two results handled in onActivityResult.
     */
    final int REQUEST_CODE_BUY_VIPS = 1001;
    final int REQUEST_CODE_SELECT_ADDRESS = 1002;

    private TextView phone, address;
    private LinearLayout vipCardLayout;
    /**
     * Call center of the address now shown; null until the first successful load renders one.
     */
    private String callCenterId;
    /**
     * Every purchase group the presenter returned; loadVipServiceByAddress indexes into it, and
     * after a render only the shown group has isChecked set.
     */
    private List<PropertyVipCardAllBean> vipServices = new ArrayList<>();

    @Override
    protected PropertyVipMyPriorityPresenter injectPresenter() {
        return new PropertyVipMyPriorityPresenter(this);
    }

    @Override
    protected void initVariable() {
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initView() {
        setTbRightView(new Toolbar(false, "权益订单查看", R.color.clickable_gray_blue));
        phone = findViewById(R.id.phone);
        address = findViewById(R.id.address);
        findViewById(R.id.more).setOnClickListener(this);
        findViewById(R.id.check_more).setOnClickListener(this);
        vipCardLayout = findViewById(R.id.vip_card_layout);
    }

    @Override
    protected void loadData() {
        mPresenter.getAllBoughtRepairVipService(Data.getUserId());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_right) {
            // Finishing here means pressing back in the order list does not return to this page.
            startActivity(new Intent(this, PropertyVipServiceOrderListActivity.class));
            finish();
        } else if (v.getId() == R.id.more) {
            Intent intent = new Intent(this, PropertyVipAddressSelectActivity.class);
            // The picker gets new beans holding only phone, address and checked flag, so edits to
            // them leave vipServices unchanged.
            List<PropertyVipCardAllBean> data = new ArrayList<>();
            for (PropertyVipCardAllBean datum : vipServices) {
                data.add(new PropertyVipCardAllBean(datum.userPhone, datum.address, datum.isChecked));
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", (Serializable) data);
            intent.putExtras(bundle);
            // The chosen position comes back as the int extra "data".
            startActivityForResult(intent, REQUEST_CODE_SELECT_ADDRESS);
        } else if (v.getId() == R.id.check_more) {
            ARouter.getInstance()
                    .build("/repair/VipListActivity")
                    .withString("callCenterId", callCenterId)
                    .navigation(this, REQUEST_CODE_BUY_VIPS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_ADDRESS) {
                // A missing "data" extra falls back to index 0, the first address.
                if (data != null) {
                    //根据地址筛选
                    loadVipServiceByAddress(data.getIntExtra("data", 0));
                }
            } else if (requestCode == REQUEST_CODE_BUY_VIPS) {
                // After a purchase, listeners are told to refresh the VIP count, and this page
                // closes instead of reloading itself.
                EventBus.getDefault().post(new UpdateVipNumberEvent());
                finish();
            }
        }
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_community_property_mypriority;
    }

    @Override
    public void onAllRepairVipServiceLoaded(boolean success, List<PropertyVipCardAllBean> data, String message) {
        // The list is cleared before the success check, so after a failure it stays empty and a
        // later address pick does nothing.
        vipServices.clear();
        if (!success) {
            showErrorState(message);
            return;
        }
        // An empty success result shows the empty state and renders no address.
        if (data.size() == 0) {
            showEmptyState();
            return;
        }
        showContentState();
        vipServices.addAll(data);
        //是否有指定地址
        int defaultAddressIndex = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).address.equals(getIntent().getStringExtra("address"))) {
                defaultAddressIndex = i;
                break;
            }
        }
        loadVipServiceByAddress(defaultAddressIndex);
    }

    private void loadVipServiceByAddress(int index) {
        // An out-of-range index, such as a stale picker position after a reload returned fewer
        // groups, leaves the page unchanged.
        if (vipServices.size() == 0 || index >= vipServices.size()) {
            return;
        }
        // Unchecking every group before checking the chosen one leaves the picker a single
        // selected address.
        for (PropertyVipCardAllBean card : vipServices) {
            card.isChecked = false;
        }
        PropertyVipCardAllBean cardBean = vipServices.get(index);
        callCenterId = cardBean.idCallCenter;
        cardBean.isChecked = true;
        phone.setText("用户电话：" + cardBean.userPhone);
        address.setText("绑定地址：" + cardBean.address);

        // Removes the previous address's cards so that switching replaces them instead of
        // appending.
        vipCardLayout.removeAllViews();

        for (PropertyVipCardBean datum : cardBean.repairDiscountServiceVoList) {
            PropertyVipCardItem item = new PropertyVipCardItem();
            vipCardLayout.addView(item.loadLayout(getLayoutInflater(), vipCardLayout));
            // Cards here are for display only, so their select button is hidden.
            item.hideSelectButton();
            item.setData(datum);
        }
    }

    @Override
    protected boolean needState() {
        return true;
    }
}
