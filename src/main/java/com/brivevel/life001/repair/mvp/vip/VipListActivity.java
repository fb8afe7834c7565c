/*
 * Lists VIP cards for the call center named by the injected callCenterId, with pull-to-refresh and
 * no paging. loadData asks VipListPresenter for the cards, and the answer comes back through
 * notifyList, which keeps the list and hands it to the adapter. Tapping a row opens
 * VipDetailsActivity with that row's card and the same callCenterId. A refresh simply runs
 * loadData again.
 */
package com.brivevel.life001.repair.mvp.vip;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout;
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshListener;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.adapter.VipListAdapter;
import com.brivevel.life001.repair.base.RepairBaseRefreshActivity;
import com.brivevel.life001.repair.bean.PropertyVipCardBean;
import com.brivevel.life001.repair.databinding.ActivityVipListBinding;

import java.util.List;

@Route(path = "/repair/VipListActivity")
public class VipListActivity extends RepairBaseRefreshActivity<VipListPresenter, ActivityVipListBinding>
        implements VipListContract.View, OnRefreshListener {

    /**
     * Last list delivered to notifyList; the click handler indexes into it, so it must match what
     * the adapter shows.
     */
    private List<PropertyVipCardBean> list;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView recyclerView;
    private VipListAdapter mVipListAdapter;
    @Autowired
    public String callCenterId;

    @Override
    protected VipListPresenter injectPresenter() {
        return new VipListPresenter(this);
    }

    @Override
    protected void initVariable() {
        ARouter.getInstance().inject(this);
    }

    @Override
    protected boolean needState() {
        return true;
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        mRefreshLayout = findViewById(R.id.refresh_view);
        mRefreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is enabled, and each refresh fetches the list again through
        // loadData.
        mRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mVipListAdapter = new VipListAdapter();
        recyclerView.setAdapter(mVipListAdapter);
        // Reads list at the clicked position, which relies on notifyList having stored the same
        // data the adapter holds.
        mVipListAdapter.setOnItemClickListener(position -> {
            ARouter.getInstance().build("/repair/VipDetailsActivity")
                    .withSerializable("PropertyVipCardBean",list.get(position))
                    .withString("callCenterId",callCenterId)
                    .navigation();
        });
    }

    @Override
    protected void loadData() {
        // callCenterId is forwarded as injected, including null when the launcher passed none.
        mPresenter.getAllSellingVipList(callCenterId);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public SmartRefreshLayout bindRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public void notifyList(List<PropertyVipCardBean> list) {
        this.list = list;
        // The full redraw follows setList so that the new rows appear.
        mVipListAdapter.setList(list);
        mVipListAdapter.notifyDataSetChanged();
    }



    @Override
    protected int getContentRes() {
        return R.layout.activity_vip_list;
    }
}
