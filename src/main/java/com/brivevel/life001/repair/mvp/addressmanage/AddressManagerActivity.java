/*
 * Shows the current user's repair addresses in a swipe-menu list and lets the user add, edit,
 * delete or pick one. loadData asks the presenter for the list, and the presenter calls back
 * setAddressList, which records whether any address is the default and binds a new adapter. Add
 * and edit both open the add-address route, and once that screen posts AddVipAddressSuccessEvent
 * the list is reloaded. Tapping a row posts the chosen address on EventBus and closes this screen,
 * so any subscriber for RepairAddressBean receives the pick.
 */
package com.brivevel.life001.repair.mvp.addressmanage;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.widget.NormalDialog;
import com.tubb.smrv.SwipeHorizontalMenuLayout;
import com.brivevel.life001.commonutils.base.BaseAdapterHelper;
import com.brivevel.life001.commonutils.base.CommonRecyclerAdp;
import com.brivevel.life001.commonutils.util.DialogUtil;
import com.brivevel.life001.commonutils.util.SizeUtils;
import com.brivevel.life001.commonutils.view.RecycleViewDivider;
import com.brivevel.life001.commonutils.view.StateLayout;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.base.RepairBaseActivity;
import com.brivevel.life001.repair.bean.AddVipAddressSuccessEvent;
import com.brivevel.life001.repair.bean.RepairAddressBean;
import com.brivevel.life001.repair.databinding.ActivityAddressManagerBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 配置地址(宿舍楼)
 */
@Route(path = "/repair/AddressManagerActivity")
public class AddressManagerActivity extends RepairBaseActivity<AddressManagerPresenter, ActivityAddressManagerBinding> implements AddressManagerContract.View {

    private RecyclerView mRecyclerView;
    private TextView mAddressAdd;
    /**
     * True when a loaded address has isDefault "Y". The add screen receives it as "hasDefault". It
     * is cleared before every reload.
     */
    private boolean hasDefault;

    @Override
    protected AddressManagerPresenter injectPresenter() {
        return new AddressManagerPresenter(this);
    }

    @Override
    protected void initVariable() {
        // Registered here and unregistered in onDestroy, so reload events from the add screen
        // reach this activity for its whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        StateLayout mState = findViewById(R.id.state_layout);
        initStateLayout(mState);

        mAddressAdd = findViewById(R.id.mine_building_add);
        mRecyclerView = findViewById(R.id.mine_building_Recycler);


        // Clicks on the add button are routed to onClick below.
        mAddressAdd.setOnClickListener(this);

        // Draws a 0.5dp divider between rows.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0,
                SizeUtils.dp2px((float) 0.5), Color.parseColor("#DFE4E6")));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));


    }

    @Override
    protected void loadData() {
        // Cleared first, because only a loaded "Y" address sets it back to true.
        hasDefault = false;
        mPresenter.getRepairAddress();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.mine_building_add) {
            // Tells the add screen whether a default address already exists.
            ARouter.getInstance().build("/repair/AddVipAddressActivity").withBoolean("hasDefault", hasDefault).navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(AddVipAddressSuccessEvent event) {
        // Runs on the main thread after an address is saved on another screen, and reloading also
        // resets hasDefault.
        loadData();
    }

    @Override
    public void setAddressList(List<RepairAddressBean> dataList) {
        for (RepairAddressBean bean : dataList) {
            // Ors across the whole list, so one default anywhere is enough: for flags N, Y, N the
            // result is true.
            hasDefault = hasDefault || TextUtils.equals("Y", bean.getIsDefault());
        }
        // A fresh adapter is built on every load instead of updating the old one.
        CommonRecyclerAdp<RepairAddressBean> adapter = new CommonRecyclerAdp<RepairAddressBean>(this, dataList, R.layout.address_manager_item) {
            @Override
            protected void convert(BaseAdapterHelper helper, final RepairAddressBean item, int position) {
                // Builds one line from community, building and house number, for example "A", "3"
                // and "12" give A3栋12号.
                helper.setText(R.id.address, item.getCommunityName() + item.getBuilding() + "栋" + item.getHouseNum() + "号");
                // The default badge shows only when isDefault is exactly "Y", and TextUtils.equals
                // treats a null value as not default.
                helper.setVisible(R.id.isDefault, TextUtils.equals("Y", item.getIsDefault()));
                helper.setOnClick(R.id.delete, view -> {
                    // Deletion runs only on confirm, and the presenter then reloads the list.
                    NormalDialog normalDialog = DialogUtil.createConfirmDialog(AddressManagerActivity.this, "确认删除该地址？", "确定", () -> mPresenter.deleteRepairAddress(item.getId()));
                    // Back presses and outside taps do not dismiss the dialog.
                    normalDialog.setCancelable(false);
                    normalDialog.showAnim(new BounceEnter()).show();
                });
                helper.setOnItemClickListener(view -> {

                    // Returns the selection: the whole bean is posted to EventBus subscribers and
                    // this screen finishes.
                    EventBus.getDefault().post(item);
                    finish();
                });

                helper.setOnClick(R.id.edit, v -> {

                    // Edit reuses the add route, passing the bean as the "parameter" extra instead
                    // of the hasDefault flag.
                    ARouter.getInstance().build("/repair/AddVipAddressActivity").withParcelable("parameter", item).navigation();

                });

                // Rows are recycled, so a row bound to a new item may still have its swipe menu
                // open, and it is closed here.
                SwipeHorizontalMenuLayout root = (SwipeHorizontalMenuLayout) helper.getView(R.id.root);
                if (root.isMenuOpen()) {
                    root.smoothCloseEndMenu();
                }
            }
        };
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_address_manager;
    }
}
