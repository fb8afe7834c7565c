/*
 * Lists the user's charge records with pull-to-refresh and load-more. Refresh and load-more
 * requests go to the presenter, which pushes each page back through setRecordList into
 * mRecordList, and the adapter is then given that list. The list reloads from the first page on
 * every onStart. Tapping a row opens one of two detail screens, depending on the record's type.
 */
package com.brivevel.life001.snowlotus.mvp.records;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.base.TfBaseRefreshActivity;
import com.brivevel.life001.commonutils.adapter.BaseAdapter;
import com.brivevel.life001.commonutils.bean.SnowPayRecord;
import com.brivevel.life001.commonutils.bean.Toolbar;
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout;
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener;
import com.brivevel.life001.nfc.mvp.detail.NfcChargeDetailActivity;
import com.brivevel.life001.snowlotus.adapter.ChargeRecordAdapter;
import com.brivevel.life001.snowlotus.mvp.detail.ChargeDetailActivity;
import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.databinding.ActivityChargeRecordBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/snow/ChargeRecordActivity")
public class ChargeRecordActivity extends TfBaseRefreshActivity<ChargeRecordPresenter, ActivityChargeRecordBinding>
        implements ChargeRecordContract.View, OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener {

    private static final int REQ_CODE = 100;
    private SmartRefreshLayout refreshLayout;
    /**
     * Holds every page received since the last reload, in display order. onItemClick indexes it by
     * adapter position, so it must stay aligned with the adapter's rows.
     */
    private List<SnowPayRecord> mRecordList = new ArrayList<>();
    private ChargeRecordAdapter adapter;

    @Override
    protected ChargeRecordPresenter injectPresenter() {
        return new ChargeRecordPresenter(this);
    }

    @Override
    protected void onStart() {
        // Reloads from the first page each time the screen becomes visible, including on return
        // from a detail screen. The null check covers a presenter that has not been created.
        super.onStart();
        if (mPresenter != null) {
            mPresenter.getRecordList(true);
        }
    }

    @Override
    protected void initView() {
        refreshLayout = findViewById(R.id.smart_refresh);
        RecyclerView recyclerView =  findViewById(R.id.recycler_view);
        // A pull calls onRefresh, which reloads, and scrolling to the end calls onLoadMore, which
        // appends.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new ChargeRecordAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        // Puts the help label on the toolbar's right side; its click arrives in onClick as
        // R.id.toolbar_right.
        setTbRightView(new Toolbar(false,
                "帮助",
                R.color.cccc_3c6d));
    }

    @Override
    protected void initVariable() {

    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, so its own handling of other clicks is kept.
        super.onClick(v);
        if (v.getId() == R.id.toolbar_right){
            // Opens the shared HTML5 route, with the help page address passed as the "url" string.
            ARouter.getInstance().build("/common/html5")
                    .withString("url",
                            "https://app.example/h5/webapp/helper.html")
                    .navigation();
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            // true resets the presenter's paging, so the first page replaces the current rows.
            mPresenter.getRecordList(true);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            // false requests the page after the last one loaded and appends it.
            mPresenter.getRecordList(false);
        }
    }

    @Override
    public void onItemClick(View view, int pos) {
        // Records whose jfType is "NFC_PAYMENT" open the NFC detail screen; all others open the
        // general detail screen. Both receive the whole record as the "recordBean" extra.
        if (mRecordList.get(pos).getJfType().equals("NFC_PAYMENT")) {
            startActivity(new Intent(this,
                    NfcChargeDetailActivity.class)
                    .putExtra("recordBean", mRecordList.get(pos)));
        } else {
            startActivity(new Intent(this,
                    ChargeDetailActivity.class)
                    .putExtra("recordBean", mRecordList.get(pos)));
        }

    }

    @Override
    public void setRecordList(List<SnowPayRecord> recordList, boolean clearCache) {
        // A reload discards earlier pages, so it replaces the rows; a load-more keeps them, so
        // page 2 follows page 1.
        if (clearCache) {
            mRecordList.clear();
        }
        mRecordList.addAll(recordList);

        if (adapter != null) {
            // The adapter gets the full accumulated list, not just the new page.
            adapter.addData(mRecordList);
        }
    }

    @Override
    public SmartRefreshLayout bindRefreshLayout() {
        // Hands the refresh layout to the base class, which the presenter's hasMoreData and
        // onLoadFinish calls go through.
        return refreshLayout;
    }

    @Override
    protected boolean needState() {
        // Returns true so the base class provides the empty and content states that the presenter
        // switches between.
        return true;
    }


    @Override
    protected int getContentRes() {
        return R.layout.activity_charge_record;
    }

}
