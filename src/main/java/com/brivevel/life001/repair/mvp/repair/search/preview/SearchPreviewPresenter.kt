/*
 * Loads recommended search items for the preview and owns the adapter that lists them. The adapter
 * binds each item's name to tv_title and registers cl_item for child clicks, which the fragment
 * handles. getRecommendSearch fetches from eServiceApi, registers the subscription through
 * addDisposable and hands the list to the view. Failures go to handleError.
 */
package com.brivevel.life001.repair.mvp.repair.search.preview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.base.RepairBasePresenter
import com.brivevel.life001.repair.bean.ServiceSearchItem

class SearchPreviewPresenter(view: ISearchPreview) :
    RepairBasePresenter<ISearchPreview>(view) {

    /**
     * Created lazily on first access, when the fragment attaches it to its RecyclerView, and kept
     * as one instance for the presenter's lifetime.
     */
    val adapter: BaseQuickAdapter<ServiceSearchItem, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<ServiceSearchItem, BaseViewHolder>(R.layout.item_recommend_search) {
            override fun convert(helper: BaseViewHolder, item: ServiceSearchItem) {
                helper.setText(R.id.tv_title, item.name)
                helper.addOnClickListener(R.id.cl_item)
            }
        }
    }

    fun getRecommendSearch() {
        eServiceApi.getRecommendSearch()
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<List<ServiceSearchItem>>() {
                override fun onSuccess(data: List<ServiceSearchItem>) {
                    // An empty list is passed on as is, unlike the keyword search, which turns an
                    // empty list into no data.
                    mView?.showSearchRecommend(data)
                }

                override fun onFail(e: ApiException?) {
                    // The exception is passed to handleError even when it is null.
                    handleError(e)
                }

                override fun finished(isFinished: Boolean) {
                    // Passes the load-finished flag on to the view.
                    mView?.onLoadFinish(isFinished)
                }
            })
    }

}
