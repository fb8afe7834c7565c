/*
 * Forwards pull-to-refresh from a RefreshLayout to the presenter's refresh, while load-more
 * gestures do nothing and start no request.
 */
package com.brivevel.life001.home.mvp.home

import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener

internal class HomeRefreshLoadMoreListener(private val presenter: HomeIndexPresenter) : OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) = Unit
    override fun onRefresh(refreshLayout: RefreshLayout) = presenter.refresh()
}
