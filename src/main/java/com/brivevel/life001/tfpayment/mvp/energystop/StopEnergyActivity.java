/*
 * Shows stop-energy notices for one bound user at a time, with a header that describes that user
 * and a button to switch users. initView starts with the user from Data.getSwitchedTFUserBean and
 * sets up a list adapter over mStopEnergyes. loadData asks the presenter for that user's notices
 * by YHBH, and the results come back through showStopEnergyInfo. Choosing another user opens
 * SwitchUserActivity with REQUEST_CODE100. A returned YHBH that matches a bound user refreshes the
 * header, disposes pending requests and reloads the notices.
 */
package com.brivevel.life001.tfpayment.mvp.energystop;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.base.TfBaseActivity;
import com.brivevel.life001.commonutils.base.BaseAdapterHelper;
import com.brivevel.life001.commonutils.base.CommonRecyclerAdp;
import com.brivevel.life001.commonutils.bean.TFUserData;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.DateUtil;
import com.brivevel.life001.commonutils.view.ShadowLayout;
import com.brivevel.life001.commonutils.view.StateLayout;
import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.bean.StopEnergy;
import com.brivevel.life001.tfpayment.databinding.ActivityStopEnergyBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 停能通知页面
 */

@Route(path = "/tfpayment/StopEnergyActivity")
public class StopEnergyActivity extends TfBaseActivity<StopEnergyPresenter, ActivityStopEnergyBinding> implements StopEnergyContract.View {

    private static final int REQUEST_CODE100 = 100;
    /**
     * The adapter is built over this list, which showStopEnergyInfo refills in place.
     */
    private List<StopEnergy> mStopEnergyes = new ArrayList<>();
    private CommonRecyclerAdp<StopEnergy> mAdapter;
    private RecyclerView mProgressRv;
    private TextView mUserItemHh;
    private TextView mUserItemMc;
    private TextView mUserItemDz;
    /**
     * The user whose notices are shown; loadData and the switch request read its YHBH, and
     * setUserItemData replaces it.
     */
    private TFUserData.UserBean userBean;

    @Override
    protected StopEnergyPresenter injectPresenter() {
        return new StopEnergyPresenter(this);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_stop_energy;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
        initStateLayout((StateLayout) findViewById(R.id.state_layout));

        mProgressRv = findViewById(R.id.progress_rv);
        mProgressRv.setLayoutManager(new LinearLayoutManager(this));
        mUserItemHh = findViewById(R.id.user_item_hh);
        mUserItemMc = findViewById(R.id.user_item_mc);
        mUserItemDz = findViewById(R.id.user_item_dz);
        ShadowLayout userSwitchButton = findViewById(R.id.user_switch_button);
        userSwitchButton.setOnClickListener(this);
        // Both the button and the surrounding layout open the user switcher through onClick.
        findViewById(R.id.user_switch_layout).setOnClickListener(this);

        userBean = Data.getSwitchedTFUserBean();

        mAdapter = new CommonRecyclerAdp<StopEnergy>(StopEnergyActivity.this, mStopEnergyes, R.layout.item_stop_energy) {
            @Override
            protected void convert(BaseAdapterHelper helper, StopEnergy item, int position) {
                // The title starts with JHKSSJ formatted as yyyy-MM-dd HH:mm, followed by a label
                // chosen by TNLX: E and G each get their own, and any other value, including null,
                // gets the third.
                helper.setText(R.id.work_order_no, DateUtil.getStringByFormat(item.getJHKSSJ(), "yyyy-MM-dd HH:mm") + "停" + ("E".equals(item.getTNLX()) ? "电" : "G".equals(item.getTNLX()) ? "气" : "暖") + "通知");
                // Shows SJKSSJ, or JHKSSJ when SJKSSJ is empty or null; the next line does the
                // same with SJJSSJ and JHJSSJ.
                helper.setText(R.id.submit_date, DateUtil.getStringByFormat(TextUtils.isEmpty(item.getSJKSSJ()) ? item.getJHKSSJ() : item.getSJKSSJ(), "yyyy-MM-dd HH:mm"));
                helper.setText(R.id.current_link, DateUtil.getStringByFormat(TextUtils.isEmpty(item.getSJJSSJ()) ? item.getJHJSSJ() : item.getSJJSSJ(), "yyyy-MM-dd HH:mm"));
                helper.setText(R.id.current_state, item.getTNYY());
                helper.setText(R.id.stop_range, item.getYXFW());
            }
        };

        mProgressRv.setAdapter(mAdapter);
        setUserItemData(userBean);
        // The switch button appears only when more than one bound user exists; a list of 2 shows
        // it and a list of 1 hides it.
        userSwitchButton.setVisibility(Data.getTFUser().getUserBeans().size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void loadData() {
        // mPresenter comes from injectPresenter; the null check skips loading when there is no
        // presenter.
        if (mPresenter != null) {
            mPresenter.getEnergyInfoByYhbh(userBean.getYHBH());
        }
    }

    private void setUserItemData(TFUserData.UserBean userData) {
        // Keeps the field in step with the header, so later loads and switch requests use the user
        // being shown.
        userBean = userData;

        mUserItemHh.setText(userData.getYHBH());
        // Shows the nickname followed by the name in parentheses, for example "nick(name)".
        mUserItemMc.setText(String.format("%s(%s)", userData.getNickName(), userData.getName()));
        mUserItemDz.setText(userData.getAddress());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.user_switch_button || id == R.id.user_switch_layout) {
            ARouter.getInstance()
                    .build("/tfpayment/SwitchUserActivity")
                    .withString("YHBH", userBean.getYHBH())
                    .navigation(this, REQUEST_CODE100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, results that are not RESULT_OK, and replies without data.
        if (requestCode == REQUEST_CODE100 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra("YHBH")) {
                String yhbh = data.getStringExtra("YHBH");
                TFUserData.UserBean selectedUserBean = null;
                // Looks up the returned YHBH among the bound users and takes the first match; when
                // nothing matches, the screen is left unchanged.
                for (TFUserData.UserBean bean : Data.getTFUser().getUserBeans()) {
                    if (bean.getYHBH().equals(yhbh)) {
                        selectedUserBean = bean;
                        break;
                    }
                }
                if (selectedUserBean != null) {
                    setUserItemData(Objects.requireNonNull(selectedUserBean));
                    // Disposes requests still running for the previous user before reloading, so a
                    // late reply for that user cannot overwrite the new user's list.
                    mPresenter.dispose();
                    loadData();
                }
            }
        }
    }

    @Override
    public void showStopEnergyInfo(List<StopEnergy> list) {
        // Clears and refills the same list object instead of reassigning the field, then tells the
        // adapter to redraw.
        mStopEnergyes.clear();
        mStopEnergyes.addAll(list);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
