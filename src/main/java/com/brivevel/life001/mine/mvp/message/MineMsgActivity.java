/*
 * Lists the user's messages with pull-to-refresh and load-more. loadData and a pull both ask the
 * presenter for the first page, and load-more asks for the next page. The presenter answers
 * through notifyData, which replaces or extends mItems and hands the list to the adapter. Tapping
 * an item requests its detail, and notifyToDetail lets the adapter open the target page. The base
 * class receives the empty-state image, the empty message and, through bindRefreshLayout, the
 * refresh layout.
 */
package com.brivevel.life001.mine.mvp.message;

import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout;
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener;
import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.adapter.MineMsgAdapter;
import com.brivevel.life001.mine.base.MineBaseRefreshActivity;
import com.brivevel.life001.mine.bean.Message;
import com.brivevel.life001.mine.databinding.MineActivityMineMsgBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:我的消息列表页
 */

@Route(path = "/mine/message")
public class MineMsgActivity extends MineBaseRefreshActivity<MineMsgPresenter, MineActivityMineMsgBinding> implements MineMsgContract.IView, MineMsgAdapter.OnItemClickListener {

    private SmartRefreshLayout mPtrLayout;
    /**
     * One list is kept across all pages, and the adapter is given this same list on every
     * notifyData call.
     */
    private List<Message> mItems = new ArrayList<>();
    private MineMsgAdapter mAdapter;

    @Override
    protected MineMsgPresenter injectPresenter() {
        return new MineMsgPresenter(this);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Redraws the rows on returning to the screen without reloading; the adapter is null until
        // initView has run.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView() {
        setEmptyImage(R.drawable.mine_no_message);
        setEmptyMsg("没有消息呢");

        mPtrLayout = findViewById(R.id.ptr_layout);
        RecyclerView rv = findViewById(R.id.mine_msg_rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MineMsgAdapter(this);
        mAdapter.setItemClickListener(this);
        rv.setAdapter(mAdapter);

        mPtrLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (mPresenter != null) {
                    mPresenter.getMsg(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull reuses loadData, so it resets paging exactly like the first load.
                loadData();
            }
        });
    }

    @Override
    protected int getContentRes() {
        return R.layout.mine_activity_mine_msg;
    }

    @Override
    protected void loadData() {
        if (mPresenter != null) {
            mPresenter.getMsg(true);
        }
    }

    @Override
    public SmartRefreshLayout bindRefreshLayout() {
        return mPtrLayout;
    }

    @Override
    public void notifyData(List<Message> beans, boolean refresh) {
        if (mAdapter == null) {
            return;
        }
        // A refresh replaces the list and a load-more appends to it. For example, 10 shown plus 10
        // more gives 20, and a refresh returning 10 gives 10. A null batch leaves the list as it
        // is but still redraws.
        if (refresh) {
            mItems.clear();
        }
        if (beans != null) {
            mItems.addAll(beans);
        }
        mAdapter.setItems(mItems);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyToDetail(Message bean) {
        // 跳转到目标页面或者详情页等
        mAdapter.toTargetPage(bean);
    }

    @Override
    public void refreshDataWhenError(int code) {
        // Any error code triggers a full reload from the first page.
        loadData();
    }

    @Override
    public void onItemClick(Message bean) {
        // Ignores the tap until a presenter exists, and ignores a null item.
        if (mPresenter != null && bean != null) {
            // 请求消息详情
            mPresenter.getMsgDetail(bean.id);
        }
    }
}
