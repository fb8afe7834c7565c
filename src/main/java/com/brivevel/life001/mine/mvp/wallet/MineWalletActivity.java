/*
 * Shows the wallet screen: a header with the balance and a top-up button above a paged list of
 * wallet log entries, inside a pull-to-refresh layout. Initial load and pull-to-refresh call the
 * presenter's getWalletInfo, and load-more calls getWalletLogs. The presenter answers through
 * notifyInfo, notifyLogs and inflateEmptyLayout. mItems keeps the rows across pages and is handed
 * whole to the adapter on each update. The activity is registered with EventBus from setup until
 * onDestroy, so a successful FillMoneyEvent from the top-up screen reloads the balance and the
 * first page.
 */
package com.brivevel.life001.mine.mvp.wallet;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.commonutils.bean.FillMoneyEvent;
import com.brivevel.life001.commonutils.view.refresh.RecyclerAdapterWithHF;
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout;
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener;
import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.adapter.MineWalletAdapter;
import com.brivevel.life001.mine.base.MineBaseRefreshActivity;
import com.brivevel.life001.mine.bean.WalletLog;
import com.brivevel.life001.mine.databinding.ActivityMineWalletBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/wallet")
public class MineWalletActivity extends MineBaseRefreshActivity<MineWalletPresenter, ActivityMineWalletBinding>
        implements MineWalletContract.IView, OnRefreshLoadMoreListener {

    private SmartRefreshLayout mPtrLayout;
    private MineWalletAdapter mAdapter;
    private RecyclerAdapterWithHF mAdapterWithHF;
    /**
     * Placeholder footer, null until the first empty result, then inflated once and reused.
     */
    private View mEmptyView;

    /**
     * Rows gathered across pages: cleared on refresh, appended on load-more, then given to the
     * adapter as a whole.
     */
    private List<WalletLog> mItems;

    private HeaderHolder mHeaderHolder;

    @Override
    protected MineWalletPresenter injectPresenter() {
        return new MineWalletPresenter(this);
    }

    @Override
    protected void initVariable() {
        // Paired with the unregister in onDestroy, so onMessageEvent receives top-up results only
        // while this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = findViewById(R.id.mine_wallet_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MineWalletAdapter(this);
        // The plain adapter is wrapped so the balance header and the empty footer can sit around
        // the rows, and all refreshes go through the wrapper.
        mAdapterWithHF = new RecyclerAdapterWithHF(mAdapter);
        recyclerView.setAdapter(mAdapterWithHF);

        // initHeader adds to mAdapterWithHF, so it has to come after the wrapper is created above.
        initHeader();
        initPtrLayout();
        // Must exist before the presenter's first notifyLogs call, which adds to it.
        mItems = new ArrayList<>();
    }

    @Override
    protected void loadData() {
        // The same entry point serves first load, onRefresh and a successful top-up event.
        if (mPresenter != null) {
            mPresenter.getWalletInfo();
        }
    }

    private void initPtrLayout() {
        mPtrLayout = findViewById(R.id.ptr_layout);
        mPtrLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initHeader() {
        View headerView = View.inflate(this, R.layout.mine_layout_wallet_header, null);
        mHeaderHolder = new HeaderHolder(headerView);
        mAdapterWithHF.addHeader(headerView);
    }

    @Override
    public void notifyInfo(double moneyNum) {
        // Example: 12.5 becomes "¥ 12.50"; the default locale can change the decimal separator,
        // for instance to a comma.
        String balance = String.format(Locale.getDefault(), "¥ %.2f", moneyNum);
        mHeaderHolder.balance.setText(balance);
    }

    @Override
    public void notifyLogs(List<WalletLog> logs, boolean isRefresh) {
        // A refresh replaces the list, while load-more (isRefresh false) appends to it.
        if (isRefresh) {
            mItems.clear();
        }
        // A null or empty page adds nothing, but on a refresh the rows were already cleared above.
        if (logs != null && logs.size() > 0) {
            mItems.addAll(logs);
        }
        // The adapter receives the same mItems instance each time, and the wrapper's notify
        // redraws header, rows and footer.
        mAdapter.setItems(mItems);
        mAdapterWithHF.notifyDataSetChangedHF();

        /*若有数据更新，需要移出空数据占位footer*/
        if (mItems.size() > 0
                && mEmptyView != null
                && mAdapterWithHF.getFootSize() > 0) {
            mAdapterWithHF.removeFooter(mEmptyView);
        }
    }

    @Override
    public void inflateEmptyLayout() {
        // Inflated only on the first empty result; later calls reuse the same view.
        if (mEmptyView == null) {
            mEmptyView = View.inflate(this, R.layout.default_no_data_item, null);
            TextView emptyTV = mEmptyView.findViewById(R.id.default_no_data_item_hint);
            emptyTV.setText("暂无钱包记录");
        }
        // Added on each call; notifyLogs takes it out again once there are rows.
        mAdapterWithHF.addFooter(mEmptyView);
    }

    /**
     * 用于充值回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FillMoneyEvent event) {
        // Only a successful top-up reloads; delivery on the main thread lets loadData reach the
        // views.
        if (event != null && event.isSuccess) {
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_mine_wallet;
    }

    @Override
    protected boolean needState() {
        return true;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more asks only for the next log page, not for the balance.
        if (mPresenter != null) {
            mPresenter.getWalletLogs();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public SmartRefreshLayout bindRefreshLayout() {
        // Hands the base class the refresh layout, which stays null until initPtrLayout has run in
        // initView.
        return mPtrLayout;
    }

    /**
     * view holder
     */
    class HeaderHolder implements View.OnClickListener {
        TextView balance, fill;

        HeaderHolder(View headerView) {
            balance = headerView.findViewById(R.id.mine_wallet_header_balance);
            fill = headerView.findViewById(R.id.mine_wallet_header_fill);

            fill.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Opens the top-up screen with need_login true; the balance is later refreshed by
            // FillMoneyEvent, not by a returned result.
            if (v.getId() == R.id.mine_wallet_header_fill) {
                ARouter.getInstance()
                        .build("/mine/fillMoney")
                        .withBoolean("need_login", true)
                        .navigation();
            }
        }
    }
}
