package com.brivevel.life001.commonutils.view.refresh.api;

import android.view.ViewGroup;

import com.brivevel.life001.commonutils.view.refresh.constant.RefreshState;
import com.brivevel.life001.commonutils.view.refresh.listener.OnLoadMoreListener;
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshListener;
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener;

/**
 * The refresh layout as its listeners and pages see it.
 */
public interface RefreshLayout {

    ViewGroup getLayout();

    RefreshState getState();

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout setPrimaryColors(int... primaryColors);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(boolean success);

    /** Ends loading more and marks that every page is loaded. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    /** Ends loading more while more pages remain; success says whether the page came. */
    RefreshLayout finishLoadMoreNoMoreData(boolean success);
}
