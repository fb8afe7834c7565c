/*
 * Shows the user's points balance and a paged list of point records, with pull-to-refresh and
 * load-more. The list adapter is wrapped in a header/footer adapter. The header shows the balance,
 * and a "no records" view built on first need is added as a footer when the presenter reports an
 * empty first page. Refresh asks the presenter for the first page again and replaces the items,
 * while load-more asks for the next page and appends. The presenter reports back through
 * notifyScore, notifyLogs and inflateEmptyLayout.
 */
package com.brivevel.life001.mine.mvp.integral;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.commonutils.view.refresh.RecyclerAdapterWithHF;
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout;
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener;
import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.adapter.MineIntegralAdapter;
import com.brivevel.life001.mine.base.MineBaseRefreshActivity;
import com.brivevel.life001.mine.bean.Integral;
import com.brivevel.life001.mine.bean.IntegralLog;
import com.brivevel.life001.mine.databinding.ActivityMineIntegralBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/mine/integral")
public class MineIntegralActivity extends MineBaseRefreshActivity<MineIntegralPresenter, ActivityMineIntegralBinding> implements MineIntegralContract.IView, OnRefreshLoadMoreListener {

    private RecyclerAdapterWithHF mAdapterWithHF;
    /**
     * Built on first need and reused, and taken out of the footer once records arrive.
     */
    private View mEmptyView;
    /**
     * Accumulates records across pages and is cleared only on refresh.
     */
    private List<IntegralLog> mItems;

    private SmartRefreshLayout mPtrLayout;
    private MineIntegralAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private HeaderHolder mHeaderHolder;

    @Override
    protected boolean needState() {
        // Opts into the base class's state handling, and the presenter calls showContentState on
        // success.
        return true;
    }

    @Override
    protected MineIntegralPresenter injectPresenter() {
        return new MineIntegralPresenter(this);
    }

    @Override
    protected void initVariable() {
    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.mine_integral_rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MineIntegralAdapter(this);
        // The wrapper must exist before initHeader runs, because the header is added to it. mItems
        // is likewise created before any data can arrive.
        mAdapterWithHF = new RecyclerAdapterWithHF(mAdapter);
        mRecyclerView.setAdapter(mAdapterWithHF);
        initPtrLayout();
        mItems = new ArrayList<>();
        initHeader();
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_mine_integral;
    }

    @Override
    protected void loadData() {
        if (mPresenter != null) {
            mPresenter.getIntegral(true);
        }
    }

    private void initPtrLayout() {
        mPtrLayout = findViewById(R.id.ptr_layout);
        mPtrLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initHeader() {
        View view = View.inflate(this, R.layout.mine_layout_integral_header, null);
        mHeaderHolder = new HeaderHolder(view);
        mAdapterWithHF.addHeader(view);
    }

    @Override
    public void notifyLogs(Integral integral, boolean isRefresh) {
        if (isRefresh) {
            // A refresh replaces the records, whereas load-more appends to those already shown.
            mItems.clear();
        }
        if (integral != null && integral.scoreLog != null) {
            mItems.addAll(integral.scoreLog.list);
        }
        // The adapter gets the whole accumulated list each time, and the wrapper is notified so
        // header and footer positions are included.
        mAdapter.setItems(mItems);
        mAdapterWithHF.notifyDataSetChangedHF();
        if (mItems.size() > 0) {
            if (mEmptyView != null) {
                // The empty footer is removed only when records exist and the wrapper holds a
                // footer, for example after an empty first load followed by a refresh that returns
                // rows.
                if (mAdapterWithHF.getFootSize() > 0) {
                    mAdapterWithHF.removeFooter(mEmptyView);
                }
            }
        }
    }

    @Override
    public void notifyScore(double score) {
        // The balance is formatted with no decimals in the default locale, so 12.6 appears as 13.
        mHeaderHolder.balance.setText(String.format(Locale.getDefault(), "%.0f", score));
    }

    @Override
    public void inflateEmptyLayout() {
        // Inflated once, with its hint text set. Later calls re-add the same view.
        if (mEmptyView == null) {
            mEmptyView = View.inflate(this, R.layout.default_no_data_item, null);
            TextView hint = mEmptyView.findViewById(R.id.default_no_data_item_hint);
            hint.setText("暂无积分记录");
        }
        mAdapterWithHF.addFooter(mEmptyView);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            // false keeps the current items and paging state, so the presenter fetches the
            // following page.
            mPresenter.getIntegral(false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh reuses loadData, which requests the first page with isRefresh true.
        loadData();
    }

    class HeaderHolder implements View.OnClickListener {

        TextView balance;
        TextView fill;

        HeaderHolder(View view) {
            balance = view.findViewById(R.id.mine_integral_header_balance);
            fill = view.findViewById(R.id.mine_integral_header_fill);
            fill.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    @Override
    public SmartRefreshLayout bindRefreshLayout() {
        return mPtrLayout;
    }
}
