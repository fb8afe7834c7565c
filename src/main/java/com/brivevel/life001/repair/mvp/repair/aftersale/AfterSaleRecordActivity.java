/*
 * Shows the after-sale records of one repair order in a list with pull-to-refresh and paging.
 * loadData and onRefresh both restart from page 1, while onLoadMore asks for the page after
 * currentPage and sets loadingMore. notifyAfterSaleRecord reads that flag to either replace or
 * extend mRecords, and it moves currentPage forward only once a later page has really arrived. The
 * adapter is handed mRecords once in initView and is told to redraw after each change. notifyError
 * stops both the refresh and the load-more indicators.
 */
package com.brivevel.life001.repair.mvp.repair.aftersale;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout;
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.adapter.AfterSaleRecordAdapter;
import com.brivevel.life001.repair.base.RepairBaseRefreshActivity;
import com.brivevel.life001.repair.bean.AfterSaleRecordBean;
import com.brivevel.life001.repair.databinding.ActivityAfterSaleRecordBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后记录：一个报修单的全部售后，分页加载
 */
@Route(path = "/repair/AfterSaleRecordActivity")
public class AfterSaleRecordActivity extends RepairBaseRefreshActivity<AfterSaleRecordPresenter, ActivityAfterSaleRecordBinding>
        implements AfterSaleRecordContract.View, OnRefreshLoadMoreListener {

    /**
     * The order id, from the intent extra "id".
     */
    private String repairId;
    /**
     * The last page that has arrived, not the last page asked for. It starts at 1 and moves
     * forward only in notifyAfterSaleRecord, so a load-more that fails asks for the same page
     * again next time.
     */
    private int currentPage = 1;
    /**
     * Set before each request so notifyAfterSaleRecord knows whether the answer belongs to a
     * load-more (append) or to a first load or refresh (replace).
     */
    private boolean loadingMore;
    private final List<AfterSaleRecordBean> mRecords = new ArrayList<>();
    private SmartRefreshLayout mRefreshLayout;
    private AfterSaleRecordAdapter mAdapter;

    @Override
    protected AfterSaleRecordPresenter injectPresenter() {
        return new AfterSaleRecordPresenter(this);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_after_sale_record;
    }

    @Override
    protected boolean needState() {
        return true;
    }

    @Override
    protected void initVariable() {
        repairId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initView() {
        mRefreshLayout = findViewById(R.id.smart_refresh_layout);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AfterSaleRecordAdapter();
        // The adapter gets the list before any data exists, and later updates go through mRecords
        // plus notifyDataSetChanged.
        mAdapter.setList(mRecords);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void loadData() {
        // A full reload drops any paging done so far, so the answer is treated as page 1 and
        // replaces the list.
        currentPage = 1;
        loadingMore = false;
        showLoadingState();
        mPresenter.afterSaleRecord(repairId, currentPage);
    }

    @Override
    public SmartRefreshLayout bindRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Same reset as loadData, but without the loading state, because the refresh header
        // already shows progress.
        currentPage = 1;
        loadingMore = false;
        mPresenter.afterSaleRecord(repairId, currentPage);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadingMore = true;
        // currentPage is left alone here. For example, with page 2 shown, this asks for page 3,
        // and currentPage becomes 3 only when that page arrives.
        mPresenter.afterSaleRecord(repairId, currentPage + 1);
    }

    @Override
    public void notifyAfterSaleRecord(List<AfterSaleRecordBean> list) {
        // Page 1 replaces the records, later pages are appended
        if (loadingMore) {
            // Only a load-more answer moves currentPage forward, by exactly one page.
            currentPage++;
        } else {
            // A first load or refresh discards the old records before the new page is added.
            mRecords.clear();
        }
        mRecords.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyError() {
        // Both indicators are stopped because the failed call could have come from either a
        // refresh or a load-more.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }
}
