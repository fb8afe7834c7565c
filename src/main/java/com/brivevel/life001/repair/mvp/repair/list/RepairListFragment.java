/*
 * Shows the repair orders for one status in a paged, pull-to-refresh list. The status comes from
 * the fragment argument. loadData, a refresh and each UpdateRepairEvent ask the presenter for the
 * first page, and load-more asks for the next one. The presenter answers through notifyRepairList,
 * which replaces or appends to the list shared by the adapter and the click handler. For WARRANTY
 * and AFTER_SALE, the first item's update time is compared with a stored value to decide whether
 * the host RepairListActivity shows a red dot. The fragment registers with EventBus in
 * initVariable and unregisters in onDestroy.
 */
package com.brivevel.life001.repair.mvp.repair.list;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.commonutils.bean.UpdateRepairEvent;
import com.brivevel.life001.commonutils.util.Utils;
import com.brivevel.life001.commonutils.view.refresh.RecyclerAdapterWithHF;
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout;
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.adapter.RepairAdapter;
import com.brivevel.life001.repair.base.RepairBaseRefreshFragment;
import com.brivevel.life001.repair.bean.RepairListBean2;
import com.brivevel.life001.repair.databinding.FragmentRepairListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepairListFragment extends RepairBaseRefreshFragment<RepairListPresenter, FragmentRepairListBinding> implements RepairListContract.View, OnRefreshLoadMoreListener {
    private static final String ARG_PARAM = "param";

    /**
     * The status filter sent with every list request; it is null when no argument was supplied.
     */
    private String status;

    /**
     * Owned by the fragment. The adapter gets this same instance, and item clicks look up rows in
     * it by position.
     */
    private List<RepairListBean2> list = new ArrayList<>();

    private SmartRefreshLayout mSmartRefreshLayout;
    private RepairAdapter mAdapter;

    public RepairListFragment() {
    }

    public static RepairListFragment newInstance(String param) {
        RepairListFragment fragment = new RepairListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentRes() {
        return R.layout.fragment_repair_list;
    }

    @Override
    protected boolean needState() {
        return true;
    }

    @Override
    protected RepairListPresenter injectPresenter() {
        return new RepairListPresenter(this);
    }

    @Override
    protected void initVariable() {
        // Paired with unregister in onDestroy, so the fragment gets reload events only while it
        // exists.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            status = getArguments().getString(ARG_PARAM);
        }
    }

    @Override
    protected void initView(android.view.View view) {
        mSmartRefreshLayout = view.findViewById(R.id.smart_refresh_layout);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter = new RepairAdapter();
        RecyclerAdapterWithHF headerAdapter = new RecyclerAdapterWithHF(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(headerAdapter);
        // Opens the details screen for the tapped order, passing its state and id from list at the
        // clicked position.
        headerAdapter.setOnItemClickListener((parent, v, position) ->
                ARouter.getInstance()
                        .build("/repair/RepairDetailsActivity")
                        .withString("status", list.get(position).getOrderState())
                        .withString("id", list.get(position).getId())
                        .navigation());


    }

    @Override
    protected void loadData() {
        mPresenter.getRepairList(status, true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Passes false so the presenter keeps its page state and the result is appended rather
        // than replacing the rows.
        mPresenter.getRepairList(status, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public SmartRefreshLayout bindRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    public void notifyRepairList(List<RepairListBean2> list, boolean isRefresh) {
        if (isRefresh) {
            // On refresh the old rows are dropped first, so the new first page replaces them.
            this.list.clear();

            if (list != null && list.size() > 0) {
                // Only the first item's update time is checked against the value stored under the
                // status key. For example, with a stored 1000 and a first item at 1500, the value
                // 1500 is saved and the red dot is shown. A later refresh that still starts at
                // 1500 does nothing. The cast requires the host to be RepairListActivity.
                if ((TextUtils.equals(status, "WARRANTY") || TextUtils.equals(status, "AFTER_SALE")) && list.get(0).getUpdateTime() > Utils.getSpUtils().getLong(status)) {
                    Utils.getSpUtils().put(status, list.get(0).getUpdateTime());
                    ((RepairListActivity) requireActivity()).showRedDot(status);
                }
            }
        }
        if (list != null) {
            this.list.addAll(list);
        }
        // Hands the same list instance to the adapter and redraws every row.
        mAdapter.setList(this.list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateRepairEvent event) {
        loadData();
    }

}
