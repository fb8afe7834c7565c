/*
 * Fetches the agency category tree and flattens it into one list for the adapter, then switches
 * the view to its content, empty or error state. Each top-level category becomes a header row
 * followed by its children as plain rows. Tapping any row opens the info page with that row's id
 * and name.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.classify

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.tfpayment.adapter.BusinessClassifyAdapter
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import com.brivevel.life001.tfpayment.bean.BusinessClassify
import com.brivevel.life001.tfpayment.bean.classItem

class BusinessClassifyPresenter(view: BusinessClassifyContract.View) :
    TfPaymentBasePresenter<BusinessClassifyContract.View>(view),
    BusinessClassifyContract.Presenter {
    /**
     * Created on first access, so the activity can bind it in initView before any data arrives;
     * the same instance is refilled on each fetch.
     */
    val classifyAdapter by lazy {
        BusinessClassifyAdapter()
    }

    override fun getBusinessClassify() {
        tfMineApi.agencyCategoryList
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<ArrayList<BusinessClassify>>() {
                override fun onSuccess(t: ArrayList<BusinessClassify>) {
                    if (t.isNotEmpty()) {
                        val list = mutableListOf<classItem>()
                        for (item in t) {
                            // For example, a category with two children gives three rows: the
                            // header flagged true, then the two children flagged false.
                            list += classItem(item.id, item.name, "", true)
                            if (item.list?.isNotEmpty() == true) {
                                for (item1 in item.list) {
                                    list += classItem(item1.id, item1.name, item1.iconUrl, false)
                                }
                            }
                        }
                        classifyAdapter.notifyData(list)
                        // The listener is set again on every successful load, and it passes the
                        // row's id and name to the info page as categoryId and serverName.
                        classifyAdapter.setOnItemClickListener {
                            ARouter.getInstance()
                                .build("/tfpayment/BusinessInfoActivity")
                                .withString("categoryId", it?.id)
                                .withString("serverName", it?.name)
                                .navigation()
                        }
                        mView?.showContentState()
                    } else {
                        // An empty top-level list shows the empty state and leaves the adapter's
                        // earlier rows untouched.
                        mView?.showEmptyState()
                    }
                }

                override fun finished(isFinish: Boolean) {

                }

                override fun onFail(e: ApiException?) {
                    handleError(e)
                }
            })
    }
}
