/*
 * Callback for a load-more request, given the RefreshLayout that raised it.
 */
package com.brivevel.life001.commonutils.view.refresh.listener;

import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshlayout);
}
