/*
 * Backs the recharge handling screen with three requests and the failure-reason selection state.
 * getRecordDetail and getFailReasons load the order and the reason list. handleRecharge then
 * submits the view's orderId and handleType with the selected reason's id. checkedItem is written
 * by the reason adapter and resetReason, and the activity reads it to enable commit. Each request
 * registers its disposable on subscribe, reports failures through handleError and ends with
 * onLoadFinish.
 */
package com.brivevel.life001.tfpayment.mvp.rechargephone.manager.detail

import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.entity.EmptyData
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.response.FailReason
import com.brivevel.life001.tfpayment.bean.response.RechargeOrderDetail

class RechargeHandlePresenter(view: IRechargeHandleView) : TfBasePresenter<IRechargeHandleView>(view) {
    /**
     * The single reason currently chosen, or null when there is none; it is set by a row click and
     * cleared by resetReason.
     */
    var checkedItem: FailReason? = null

    val reasonAdapter: BaseQuickAdapter<FailReason, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<FailReason, BaseViewHolder>(R.layout.item_fail_reason) {
            /**
             * Each bind sets the row text, the checkbox state from item.isChecked, and a click
             * handler that walks the adapter's whole list.
             */
            override fun convert(helper: BaseViewHolder, item: FailReason) {
                helper.itemView.apply {
                    findViewById<TextView>(R.id.tv_reason).text = item.cause
                    findViewById<LinearLayout>(R.id.cl_container).setOnClickListener {
                        // Only the clicked reason stays checked
                        data.forEach {
                            if (it.id == item.id) {
                                it.isChecked = true
                                checkedItem = item
                            } else {
                                it.isChecked = false
                            }
                        }
                        // The view is told first so the commit button reflects the new
                        // checkedItem, then every row redraws with its updated flag.
                        mView?.checkCommitAble()
                        notifyDataSetChanged()
                    }
                    findViewById<CheckBox>(R.id.rb_status).isChecked = item.isChecked
                }
            }
        }
    }

    /**
     * Clears both the held reason and every row's flag so the list and checkedItem stay in
     * agreement.
     */
    fun resetReason() {
        checkedItem = null
        reasonAdapter.data.forEach { it.isChecked = false }
        reasonAdapter.notifyDataSetChanged()
    }

    fun getRecordDetail() {
        tfMineApi.getRechargeDetail(mView?.orderId)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<RechargeOrderDetail>() {
                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }

                    override fun onSuccess(detail: RechargeOrderDetail) {
                        mView?.showDetail(detail)
                        // The content state is switched only after the detail is bound; a failed
                        // load goes to handleError instead.
                        mView?.showContentState()
                    }

                    override fun finished(loadFinish: Boolean) {
                        mView?.onLoadFinish(loadFinish)
                    }
                })
    }

    fun getFailReasons() {
        tfMineApi.getFailReasons()
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<ArrayList<FailReason>>() {
                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }

                    override fun onSuccess(reasons: ArrayList<FailReason>) {
                        // Replaces the whole list; each row starts checked or not according to the
                        // isChecked value in the response.
                        reasonAdapter.setNewData(reasons)
                    }

                    override fun finished(loadFinish: Boolean) {
                        mView?.onLoadFinish(loadFinish)
                    }
                })
    }

    fun handleRecharge() {
        mView?.showLoading("处理中···")
        // With no reason chosen, as after switching to success, failId is left empty.
        val failId = if (checkedItem == null) "" else checkedItem!!.id
        tfMineApi.handleRecharge(Data.getUserId(), mView?.orderId, mView?.handleType, failId)
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<EmptyData>() {
                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }

                    override fun onSuccess(result: EmptyData) {
                        // Closing the screen is left to the view, which shows a toast and
                        // finishes.
                        mView?.handleSuccess()
                    }

                    override fun finished(loadFinish: Boolean) {
                        mView?.onLoadFinish(loadFinish)
                    }
                })
    }
}
