/*
 * Lists the account numbers (YHBH) bound to the current user and returns the one the user
 * confirms, either by routing to RouterAddress with a YHBH extra or as the activity result.
 * ARouter fills isCancel, YHBH and RouterAddress from the launch extras. The list comes from
 * Data.getTFUser(), and the entry matching the incoming YHBH is marked selected and moved to the
 * top. The same reload and reorder runs after a new number is bound in onActivityResult and when
 * the presenter calls notifyUserList. The activity registers on EventBus in initVariable and
 * unregisters in onDestroy. While registered, a BindAccountEvent with its show flag set closes the
 * screen with that event's number.
 */
package com.brivevel.life001.tfpayment.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.brivevel.life001.base.TfBaseActivity;
import com.brivevel.life001.commonutils.base.BaseAdapterHelper;
import com.brivevel.life001.commonutils.base.BaseQuickAdp;
import com.brivevel.life001.commonutils.base.CommonRecyclerAdp;
import com.brivevel.life001.commonutils.bean.BindAccountEvent;
import com.brivevel.life001.commonutils.bean.TFUserData;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.view.refresh.RecyclerAdapterWithHF;
import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.databinding.ActivitySwitchUserBinding;
import com.brivevel.life001.tfpayment.mvp.binduser.manage.TFUserManageContract;
import com.brivevel.life001.tfpayment.mvp.binduser.manage.TFUserManagePresenter;
import com.brivevel.life001.tfpayment.widgets.ConfirmAccountPayPop;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 切换用户
 */
@Route(path = "/tfpayment/SwitchUserActivity")
public class SwitchUserActivity extends TfBaseActivity<TFUserManagePresenter, ActivitySwitchUserBinding>
        implements TFUserManageContract.View {
    /**
     * When true, confirming the entry that is already selected deselects it, so the returned YHBH
     * can be null.
     */
    @Autowired(name = "isCancel")
    public boolean isCancel;
    /**
     * Number to preselect and move to the top; notifyUserList replaces it with the first entry
     * when it is no longer in the list.
     */
    @Autowired(name = "YHBH")
    public String YHBH;

    /**
     * Holds the list returned by getUserBeans in loadData, so reordering and select flags act on
     * that list object.
     */
    private List<TFUserData.UserBean> mUserBeans;
    /**
     * 用户列表RecyclerView
     */
    private RecyclerView mUserRv;
    /**
     * 用户列表Adapter
     */
    private CommonRecyclerAdp<TFUserData.UserBean> mAdapter;
    /**
     * 用户列表AdapterWithHF
     */
    private RecyclerAdapterWithHF mAdapterWithHF;
    /**
     * 增加户号按钮
     */
    private TextView tvAddUser;
    /**
     * 空列表占位布局
     */
    private View mEmptyView;
    /**
     * 增加户号的请求码
     */
    private int REQUEST_CODE100 = 100;

    /**
     * Set only by notifyUserList's fallback to the first entry, so that back returns the
     * replacement number instead of a plain back press.
     */
    private boolean resetYHBH = false;

    /**
     * A non-empty path makes confirmation navigate there instead of setting a result.
     */
    @Autowired
    public String RouterAddress = "";

    @Override
    protected TFUserManagePresenter injectPresenter() {
        return new TFUserManagePresenter(this);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_switch_user;
    }

    @Override
    protected void initVariable() {
        // The inject call fills the @Autowired fields from the launching intent. loadData reads
        // YHBH and the confirm handler reads isCancel and RouterAddress, so the injection has to
        // come first.
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initView() {
        mUserRv = findViewById(R.id.user_rv);
        tvAddUser = findViewById(R.id.tv_add_user);
        tvAddUser.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // Without user data there is nothing to list, so the screen closes before touching
        // mUserBeans.
        if (Data.getTFUser() == null) {
            finish();
            return;
        }
        mUserBeans = Data.getTFUser().getUserBeans();
        // Moves the matching entry to index 0, e.g. [A,B,C] with YHBH=C becomes [C,A,B] with C
        // selected. The break right after remove and add is needed, since continuing the for-each
        // after changing the list would throw ConcurrentModificationException. With a null or
        // unmatched YHBH nothing is selected or moved.
        for (TFUserData.UserBean userBean : mUserBeans) {
            if (userBean.getYHBH().equals(YHBH)) {
                userBean.setSelect(true);
                mUserBeans.remove(userBean);
                mUserBeans.add(0, userBean);
                break;
            }
        }

        mUserRv.setLayoutManager(new LinearLayoutManager(this));
        //设置列表条目的适配器
        mAdapter = new CommonRecyclerAdp<TFUserData.UserBean>(this, mUserBeans, R.layout.item_switch_user) {
            @Override
            protected void convert(BaseAdapterHelper helper, TFUserData.UserBean item, int position) {
                // Title reads as nickname(name) number.
                helper.setText(R.id.user_item_mc, String.format("%s(%s) %s", item.getNickName(), item.getName(), item.getYHBH()));
                helper.setText(R.id.user_item_dz, item.getAddress());

                View view = helper.getView(R.id.root_layout);
                View imgSelect = helper.getView(R.id.img_selected);
                // Both the background and the check icon are set in both branches, so a recycled
                // row does not keep the previous row's selection look.
                view.setBackgroundResource(item.isSelect() ? R.drawable.bg_account_selected :
                        R.drawable.shape_rect_ffffff_filled_c12);
                if (item.isSelect()) {
                    imgSelect.setVisibility(View.VISIBLE);
                } else {
                    imgSelect.setVisibility(View.GONE);
                }
            }
        };
        // The wrapper adapter allows the empty-list view to be added and removed as a footer.
        mAdapterWithHF = new RecyclerAdapterWithHF(mAdapter);
        mUserRv.setAdapter(mAdapterWithHF);

        // 选择用户
        mAdapter.setOnInViewClickListener(R.id.root_layout,
                new BaseQuickAdp.onInternalClickListenerImpl<TFUserData.UserBean>() {

                    @Override
                    public void OnClickListener(View parentV, View v, Integer position,
                                                TFUserData.UserBean values) {
                        super.OnClickListener(parentV, v, position, values);
                        // Guards the position against the current list before get.
                        if (mUserBeans == null || mUserBeans.isEmpty() || position < 0 || position >= mUserBeans.size()) {
                            return;
                        }
                        new XPopup.Builder(SwitchUserActivity.this).dismissOnTouchOutside(false)
                                .asCustom(new ConfirmAccountPayPop(SwitchUserActivity.this,
                                        mUserBeans.get(position), 
                                new ConfirmAccountPayPop.ConfirmPayAccountListener() {
                                    @Override
                                    public void onConfirm() {
                                        // With isCancel the tapped entry's flag is toggled and all
                                        // others are cleared; otherwise only the tapped entry ends
                                        // up selected. For example, with isCancel set and the
                                        // tapped entry already selected, every flag becomes false.
                                        if (isCancel) {
                                            for (TFUserData.UserBean userBean : mUserBeans) {
                                                if (userBean.getYHBH().equals(values.getYHBH())) {
                                                    userBean.setSelect(!values.isSelect());
                                                } else {
                                                    userBean.setSelect(false);
                                                }
                                            }
                                        } else {
                                            for (TFUserData.UserBean userBean : mUserBeans) {
                                                userBean.setSelect(userBean.getYHBH().equals(values.getYHBH()));
                                            }
                                        }
                                        mAdapter.notifyDataSetChanged();

                                        // Takes the first selected entry; yhbh stays null when
                                        // nothing is selected.
                                        String yhbh = null;
                                        for (TFUserData.UserBean userBean : mUserBeans) {
                                            if (userBean.isSelect()) {
                                                yhbh = userBean.getYHBH();
                                                break;
                                            }
                                        }

                                        if (!TextUtils.isEmpty(RouterAddress)) {
                                            ARouter.getInstance()
                                                    .build(RouterAddress)
                                                    .withString("YHBH", yhbh)
                                                    .navigation();
                                        } else {
                                            setResult(RESULT_OK, new Intent().putExtra("YHBH", yhbh));
                                        }
                                        // The screen closes whether it routed onward or set a
                                        // result.
                                        finish();
                                    }
                                })).show();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Opens the account query screen for a result under REQUEST_CODE100 and tags the caller in
        // FROM.
        if (v.getId() == R.id.tv_add_user) {
            ARouter.getInstance()
                    .build("/tfpayment/QueryAccountActivity")
                    .withString("FROM", "SwitchUserActivity")
                    .navigation(this, REQUEST_CODE100);
        }
    }

    @Override
    public void onBackPressed() {
        // After the fallback in notifyUserList, back hands the replacement number to the caller
        // instead of a plain back press.
        if (resetYHBH) {
            setResult(RESULT_OK, new Intent().putExtra("YHBH", YHBH));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful bind, the list is reloaded and YHBH is reselected at the top. The
        // refresh goes through the wrapper adapter, and the empty footer added by
        // inflateEmptyLayout is dropped.
        if (requestCode == REQUEST_CODE100 && resultCode == RESULT_OK) {
            ToastUtils.showSuccessToast("绑定成功");
            mUserBeans.clear();
            mUserBeans.addAll(Data.getTFUser().getUserBeans());
            for (TFUserData.UserBean userBean : mUserBeans) {
                if (userBean.getYHBH().equals(YHBH)) {
                    userBean.setSelect(true);
                    mUserBeans.remove(userBean);
                    mUserBeans.add(0, userBean);
                    break;
                }
            }
            mAdapterWithHF.notifyDataSetChanged();
            mAdapterWithHF.removeFooter(mEmptyView);
        }
    }


    /**
     * Reloads the list for the presenter and reselects YHBH. If YHBH is gone and the list is
     * non-empty, the first entry is selected and becomes YHBH, and resetYHBH is set. For example,
     * YHBH=X with [A,B] gives A selected, YHBH=A, and back returns A.
     */
    @Override
    public void notifyUserList() {
        mUserBeans.clear();
        mUserBeans.addAll(Data.getTFUser().getUserBeans());

        boolean isAllClear = true;
        for (TFUserData.UserBean userBean : mUserBeans) {
            if (userBean.getYHBH().equals(YHBH)) {
                isAllClear = false;
                userBean.setSelect(true);
                mUserBeans.remove(userBean);
                mUserBeans.add(0, userBean);
                break;
            }
        }
        if (!mUserBeans.isEmpty() && isAllClear) {
            mUserBeans.get(0).setSelect(true);
            YHBH = mUserBeans.get(0).getYHBH();
            resetYHBH = true;
        }
        // Skips the refresh if loadData has not yet built the adapter.
        if (mAdapterWithHF != null) {
            mAdapterWithHF.notifyDataSetChanged();
        }
    }

    @Override
    public void inflateEmptyLayout() {
        // Inflated once and reused; each call adds it as a footer again.
        if (mEmptyView == null) {
            mEmptyView = View.inflate(this, R.layout.default_no_data_filled, null);
            TextView itemHint = mEmptyView.findViewById(R.id.default_no_data_item_hint);
            itemHint.setText("还没有添加户号");
        }
        mAdapterWithHF.addFooter(mEmptyView);
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowAccountINfo(BindAccountEvent event) {
        // Only events with the show flag set close the screen, returning the event's number
        // instead of a selection made here.
        if (event.getShowInfo()) {
            setResult(RESULT_OK, new Intent().putExtra("YHBH", event.getYhbh()));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initVariable, so this destroyed activity no longer
        // receives events.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
