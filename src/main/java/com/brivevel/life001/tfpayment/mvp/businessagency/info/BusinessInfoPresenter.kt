/*
 * Fetches one agency category's details for the view and offers a lazily built list adapter that
 * shows each supported service by name. getSupportService registers its subscription through
 * addDisposable and switches threads with RxScheduler.sync(). On success it binds the info and
 * then switches the view to content. Failures go to the base presenter's handleError.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.info

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import com.brivevel.life001.tfpayment.bean.BusinessInfo
import com.brivevel.life001.tfpayment.bean.ServiceItem

class BusinessInfoPresenter(view: BusinessInfoContract.View) :
    TfPaymentBasePresenter<BusinessInfoContract.View>(view),
    BusinessInfoContract.Presenter {

    /**
     * 支持的服务，每项只显示名称
     */
    val adapter: BaseQuickAdapter<ServiceItem, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<ServiceItem, BaseViewHolder>(R.layout.item_business_service) {
            override fun convert(helper: BaseViewHolder, item: ServiceItem) {
                helper.setText(R.id.tv_title, item.name)
            }
        }
    }

    override fun getSupportService(categoryId: String) {
        tfMineApi.getAgencyCategorydetail(categoryId)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<BusinessInfo>() {
                override fun onSuccess(info: BusinessInfo) {
                    mView?.showBusinessInfo(info)
                    // The content state is shown only after the info has been bound.
                    mView?.showContentState()
                }

                // Nothing to do on either outcome, because onSuccess and onFail already set the
                // view's state.
                override fun finished(success: Boolean) {
                }

                override fun onFail(e: ApiException?) {
                    handleError(e)
                }
            })
    }
}
