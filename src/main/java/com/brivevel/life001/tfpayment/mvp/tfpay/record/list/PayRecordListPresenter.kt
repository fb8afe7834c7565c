/*
 * Shows a user's payment records in one of two list adapters, picked by the view's type.
 * getJfHistory shows the loading state and fetches records for a user number, energy type and time
 * range. It drops rows without a user number or with a zero amount, stores the rest in
 * paymentRecords and hands them to the view. loadData then fills the typed adapter from the view
 * and switches between the empty and content states. getUserRecord supplies the energy-type tabs.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.record.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.UserRecordBean
import com.brivevel.life001.commonutils.bean.energy.PaymentRecordListBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.isNotNullEmpty
import com.brivevel.life001.tfpayment.adapter.AllPayRecordAdapter
import com.brivevel.life001.tfpayment.adapter.TypedRecordAdapter
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import com.brivevel.life001.tfpayment.bean.PayRecordMonth
import com.brivevel.life001.tfpayment.bean.PaymentTypedRecordBean
import java.math.BigDecimal

class PayRecordListPresenter(view: PayRecordListContract.View) : TfPaymentBasePresenter<PayRecordListContract.View>(view) {

    /**
     * Both adapters are built only on first use, so a screen of one type never creates the other.
     */
    private val allAdapter by lazy { AllPayRecordAdapter(arrayListOf()) }
    private val typedAdapter by lazy { TypedRecordAdapter() }

    // type 0 shows all records grouped by month, anything else shows typed records
    fun getAdapter(): BaseQuickAdapter<*, BaseViewHolder> {
        return if (mView?.getType() == 0) {
            allAdapter
        } else {
            typedAdapter
        }
    }

    /**
     * Holds the filtered result of the latest successful getJfHistory call; each success clears
     * and refills it rather than appending.
     */
    private val paymentRecords = mutableListOf<PaymentRecordListBean>()

    fun loadData() {
        if (mView?.getType() != 0) {
            typedAdapter.setNewData(mView?.getRecords())
        }
        // Checks whichever adapter getAdapter selects, so for type 0 the state depends only on
        // data that allAdapter already holds.
        if (getAdapter().data.isNullOrEmpty()) {
            mView?.showEmptyState()
        } else {
            mView?.showContentState()
        }
    }

    // 按月份分类
    private fun classifiedData(data: List<PaymentTypedRecordBean>?): List<MultiItemEntity> {
        val result = mutableListOf<MultiItemEntity>()
        // mutableMapOf keeps insertion order, so months come out in the order their first record
        // appears in data.
        val map = mutableMapOf<String, MutableList<PaymentTypedRecordBean>>()
        data?.forEach {
            if (map.containsKey(it.payMoth)) {
                map[it.payMoth]?.add(it)
            } else {
                map[it.payMoth] = mutableListOf(it)
            }
        }
        map.forEach { (time, records) ->
            var money = BigDecimal(0.0)
            records.forEach { record ->
                money = money.add(BigDecimal(record.orderMoney))
            }
            // Each month adds one header followed by its records; for example, two records of
            // month m with orderMoney 10.5 and 4.5 give PayRecordMonth(m, 2, 15.0) and then both
            // records.
            result.add(PayRecordMonth(time, records.size, money))
            result.addAll(records)
        }
        return result
    }

    fun getUserRecord(yhbh: String){
        tfMineApi.getYhdaXx(Data.getUserId(), yhbh)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<UserRecordBean>(){
                override fun finished(success: Boolean) {

                }

                override fun onFail(e: ApiException?) {
                    handleError(e)
                }

                override fun onSuccess(data: UserRecordBean?) {
                    // A null response or a null model list returns early and leaves the view state
                    // unchanged.
                    val tab = data?.ynlxModelList?.map { it.ynlx } ?: return

                    if(tab.isNotNullEmpty()){
                        mView?.initYNTab(tab)
                    }
                    else{
                        mView?.showEmptyState()
                    }
                }

            })
    }

    fun getJfHistory(yhbh: String?, ynlx: String?, startTime: String?, endTime: String?){
        mView?.showLoadingState()
        tfMineApi.getJfssjl(Data.getUserId(), yhbh, ynlx, startTime, endTime)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<List<PaymentRecordListBean>>(){
                override fun onFail(e: ApiException?) {
                    handleError(e)
                }

                override fun onSuccess(data: List<PaymentRecordListBean>) {
                    // Keeps rows with a non-empty yhbh and a non-zero ssze; a null ssze compares
                    // as null, not 0.0, so such rows are kept.
                    val result = data.filter {
                        !it.yhbh.isNullOrEmpty() && it.ssze?.toDouble() != 0.0
                    }

                    paymentRecords.clear()
                    result.let {
                        paymentRecords.addAll(it)
                    }
                    mView?.setRecords(paymentRecords)
                    // The whole list arrives in one response, so the view is told there is nothing
                    // more to page in.
                    mView?.hasMoreData(false)
                }

                override fun finished(success: Boolean) {
                    // Passes the success flag on so the view can end the load that
                    // showLoadingState began.
                    mView?.onLoadFinish(success)
                }

            })
    }
}
