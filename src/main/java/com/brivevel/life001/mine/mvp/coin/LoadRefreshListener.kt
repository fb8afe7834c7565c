/*
 * Turns refresh and load-more gestures into page changes before each goods request, so refresh
 * restarts at page 1 and load-more asks for the next page.
 */
package com.brivevel.life001.mine.mvp.coin

import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener

class LoadRefreshListener(private val presenter: CoinIndexPresenter) : OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        presenter.page++
        presenter.loadGoods()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.page = 1
        presenter.loadGoods()
    }

}
