/*
 * Base activity for mall lists that ends the SmartRefreshLayout refresh and load-more when a load
 * finishes. Because onLoadFinish reads the stored hasMore flag, hasMoreData must be called before
 * it to pick the load-more ending. A null refresh layout skips all of this.
 */
package com.brivevel.life001.mall.base

import androidx.viewbinding.ViewBinding
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout

abstract class MallBaseRefreshActivity<P : MallBasePresenter<*>, VB : ViewBinding> :
    MallBaseActivity<P, VB>() {

    private var hasMore = false

    override fun onLoadFinish(success: Boolean) {
        super.onLoadFinish(success)
        bindRefreshLayout()?.finishRefresh()
        if (hasMore) {
            bindRefreshLayout()?.finishLoadMoreNoMoreData(true)
        } else {
            bindRefreshLayout()?.finishLoadMoreWithNoMoreData()
        }
    }


    abstract fun bindRefreshLayout(): SmartRefreshLayout?

    override fun hasMoreData(hasMore: Boolean) {
        super.hasMoreData(hasMore)
        this.hasMore = hasMore
    }
}
