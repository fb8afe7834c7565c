/*
 * Loads common services and search results through homeApi and keeps the search history in shared
 * preferences as one comma-joined string. Each subscription is handed to addDisposable as it
 * subscribes. Results go into serviceAdapter, which the view displays, while states and panels are
 * switched through the nullable mView.
 */
package com.brivevel.life001.home.mvp.search

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.util.Utils
import com.brivevel.life001.home.R
import com.brivevel.life001.home.base.HomeBasePresenter
import com.brivevel.life001.home.bean.CommonService
import com.brivevel.life001.home.bean.EServiceBean

class HomeSearchPresenter(view: IHomeSearchView) : HomeBasePresenter<IHomeSearchView>(view) {

    /**
     * Built lazily on first access, which comes from the activity binding it to the RecyclerView.
     * Each row loads the icon URL and title and registers cl_container for child clicks.
     */
    val serviceAdapter: BaseQuickAdapter<EServiceBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<EServiceBean, BaseViewHolder>(R.layout.item_search_service_result) {
            override fun convert(helper: BaseViewHolder, item: EServiceBean) {
                val itemView = helper.itemView
                val view = helper.getView<ImageView>(R.id.iv_service_icon)
                GlideUtil.getInstance().loadUrl(view, item.iconUrl)
                helper.setText(R.id.tv_service_title, item.title)
                helper.addOnClickListener(R.id.cl_container)
            }
        }
    }

    /**
     * Empty segments are dropped, so a stored "a,,b" gives [a, b], and a missing or empty value
     * gives an empty list.
     */
    private fun getSearchHistory(): MutableList<String> {
        val historyStr = Utils.getSpUtils().getString(SEARCH_HISTORY, null)
        val history = mutableListOf<String>()
        if (!historyStr.isNullOrEmpty()) {
            history.addAll(historyStr.split(HISTORY_SEPARATOR).filter { !TextUtils.isEmpty(it) })
        }
        return history
    }

    fun getCommonUseService() {
        homeApi.getCommonService(Data.getUserId())
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<MutableList<CommonService>>() {
                override fun onFail(data: ApiException?) {
                    data?.printStackTrace()
                    // On failure the common-service request leaves the history alone and switches
                    // the view to the empty state.
                    mView?.showEmptyState()
                }

                override fun onSuccess(data: MutableList<CommonService>) {
                    mView?.showCommonService(data)
                    mView?.showContentState()
                }

                override fun finished(success: Boolean) {
                }

            })
        // History is read and shown right after the request is sent, without waiting for its
        // response.
        mView?.showSearchHistory(getSearchHistory())
    }

    fun search(data: String) {
        // Loading stays shown until the request's callback replaces it with the empty or the
        // content state.
        mView?.showLoadingState()
        // With stored "a,b,c,d,e", searching "c" gives [c,a,b,d,e]. Searching "f" gives
        // [f,a,b,c,d,e], and take(5) saves and shows "f,a,b,c,d".
        val history = getSearchHistory()
        //每次搜索后将搜索记录更新到表头 保留最近的五条搜索记录
        if (history.contains(data)) {
            //若已经包含搜索内容 则先删除在添加以更新排序
            history.remove(data)
        }
        history.add(0, data)
        Utils.getSpUtils().put(SEARCH_HISTORY, history.take(5).joinToString(HISTORY_SEPARATOR))
        mView?.showSearchHistory(history.take(5).toMutableList())
        homeApi.getSearchServiceConf(Data.getUserId(), data)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<MutableList<EServiceBean>?>() {
                override fun onFail(data: ApiException?) {
                    mView?.showEmptyState()
                }

                override fun onSuccess(data: MutableList<EServiceBean>?) {
                    serviceAdapter.setNewData(data)
                    mView?.showResult(true)
                    // Only an empty list gives the empty state. A null list still shows the result
                    // panel with the content state.
                    if (data?.isEmpty() == true) {
                        mView?.showEmptyState()
                    } else {
                        mView?.showContentState()
                    }
                }

                override fun finished(success: Boolean) {
                }

            })
    }

    companion object {

        /**
         * Public because the activity clears the history by writing null under this key.
         */
        const val SEARCH_HISTORY = "home_search_history"

        private const val HISTORY_SEPARATOR = ","
    }
}
