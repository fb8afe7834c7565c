/*
 * Loads repair articles ten per page into a quick adapter that the activity displays. PAGE_NUM is
 * the page cursor they share. onRefresh resets it to 1 before calling loadArticle, and onLoadMore
 * calls loadArticle with it unchanged. A successful response advances it only when it reports a
 * next page. Each response either replaces the adapter's data (page 1) or appends to it, and then
 * tells the view whether more data exists and whether to show the empty or content state.
 */
package com.brivevel.life001.repair.mvp.index.information

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.PageBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshLoadMoreListener
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.base.RepairBasePresenter
import com.brivevel.life001.repair.bean.RepairArticleBean

class InformationPresenter(view: InformationContract.ArticleView) : RepairBasePresenter<InformationContract.ArticleView>(view),
    InformationContract.ArticlePresenter {

    /**
     * The next page to request; it starts at 1 and is changed only by onRefresh and onSuccess.
     */
    private var PAGE_NUM = 1

    val refreshLoadMoreListener by lazy {
        object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadArticle()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                PAGE_NUM = 1
                loadArticle()
            }
        }
    }


    val mDynamicAdapter: BaseQuickAdapter<RepairArticleBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<RepairArticleBean, BaseViewHolder>(R.layout.item_repair_article) {

            override fun convert(helper: BaseViewHolder, item: RepairArticleBean) {
                helper.itemView.run {
                    findViewById<TextView>(R.id.title_name).text =
                        String.format("%s", item.title)
                    findViewById<TextView>(R.id.topic_read).text =
                        String.format(
                            "浏览:%s次",
                            if (TextUtils.isEmpty(item.browseCount)) "0" else item.browseCount
                        )
                    GlideUtil.getInstance()
                        .loadUrlWithRadius(findViewById<ImageView>(R.id.image), item.articleImage, 4)
                    // Registering the container here lets the activity's item-child click listener
                    // receive taps on it.
                    helper.addOnClickListener(R.id.rl_dynamic_container)
                }
            }
        }
    }

    override fun loadArticle() {
        eServiceApi.getEServiceArticles(PAGE_NUM, 10)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<PageBean<RepairArticleBean>>() {
                override fun onSuccess(data: PageBean<RepairArticleBean>) {
                    data.run {
                        // A null list leaves the page number and the more-data flag untouched, but
                        // the empty-or-content check below still runs.
                        if (data.list != null) {
                            // Example: a refresh sets PAGE_NUM to 1, so page 1 replaces the list;
                            // if that page reports a next one, PAGE_NUM becomes 2 and the next
                            // load-more appends page 2.
                            if (PAGE_NUM == 1) mDynamicAdapter.setNewData(data.list) else
                                mDynamicAdapter.addData(data.list)
                            if (data.hasNext()) PAGE_NUM++
                            mView?.hasMoreData(data.hasNext())
                        }
                    }
                    if (mDynamicAdapter.data.isNullOrEmpty()) mView?.showEmptyState() else
                        mView?.showContentState()
                }

                override fun finished(isFinished: Boolean) {
                    mView?.onLoadFinish(isFinished)
                }

                override fun onFail(e: ApiException) {
                    handleError(e)
                }
            })
    }
}
