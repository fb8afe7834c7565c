/*
 * Fetches promotion statistics and pages of invite records for the current user and hands the
 * results to the view. Each request registers its subscription through addDisposable and runs
 * through RxScheduler.sync before reporting success or failure to mView. Grouped page data is
 * flattened into single records tagged with their group's date, which is the shape the screen's
 * adapter expects.
 */
package com.brivevel.life001.mine.mvp.promotion

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.PageBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.mine.base.MineBasePresenter
import com.brivevel.life001.mine.bean.InviteGroupBean
import com.brivevel.life001.mine.bean.InviteRecordBean
import com.brivevel.life001.mine.bean.PromoteStatBean

class MyPromotionPresenter(view: MyPromotionContract.IView) :
    MineBasePresenter<MyPromotionContract.IView>(view), MyPromotionContract.IPresenter {

    /**
     * Only this request drives the loading indicator. finished hides it whether the request
     * succeeded or failed.
     */
    override fun getPromoteRecordStat() {
        mView?.showLoading()
        mineApi.getPromoteRecordStat(Data.getUserId())
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<PromoteStatBean>() {
                override fun onSuccess(bean: PromoteStatBean?) {
                    mView?.onStatLoaded(bean)
                }

                override fun onFail(e: ApiException?) {
                    mView?.onStatFailed(e?.message)
                }

                override fun finished(success: Boolean) {
                    mView?.hideLoading()
                }
            })
    }

    override fun getMyInvitePage(pageNo: Int, startDate: String?, endDate: String?) {
        // Passes 10 as the page size, along with the optional date range.
        mineApi.getMyInvitePage(
            Data.getUserId(),
            startDate,
            endDate,
            pageNo,
            10
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<PageBean<InviteGroupBean>>() {
                override fun onSuccess(bean: PageBean<InviteGroupBean>?) {
                    // 扁平化处理分组记录
                    val groupList = bean?.list ?: emptyList()
                    val flatList = mutableListOf<InviteRecordBean>()

                    groupList.forEach { group ->
                        group.list?.forEach { record ->
                            record.groupDate = group.date
                            flatList.add(record)
                        }
                    }

                    // Without a bean, hasMore is false, so the view ends load-more.
                    val hasMore = bean?.hasNext() ?: false
                    mView?.onInviteListLoaded(flatList, hasMore)
                }

                override fun onFail(e: ApiException?) {
                    mView?.onInviteListFailed(e?.message)
                }

                // Page requests show no loading indicator, so there is nothing to undo here.
                override fun finished(success: Boolean) {

                }
            })
    }
}
