/*
 * Drives the recharge screen. It shows a fixed list of disabled amounts, then asks the server
 * which carrier and region an entered number belongs to, and shows the server's amounts as
 * clickable when the number is supported. It also holds the state the adapter shares across cells
 * and taps: the last selected cell, the last lookup result and the open payment dialog. All three
 * are cleared when the screen is destroyed.
 */
package com.brivevel.life001.tfpayment.mvp.rechargephone.user

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import com.brivevel.life001.tfpayment.bean.response.MobileHome
import com.brivevel.life001.tfpayment.bean.response.RechargeMoneyItem

class RechargePhonePresenter(view: RechargePhoneContract.View) :
    TfPaymentBasePresenter<RechargePhoneContract.View>(view), RechargePhoneContract.Presenter {

    var preItemView: android.view.View?=null
    var mobHome: MobileHome?=null
    /**
     * The adapter is built on first access and given this presenter, so it can read and write the
     * shared selection fields.
     */
    val rechargeAdapter: BaseQuickAdapter<RechargeMoneyItem,BaseViewHolder> by lazy {
        RechargeMoneyAdapter(this, R.layout.item_recharge_money)
    }

    var mPayDialog : RechargePaymentDialog ?= null

    override fun initItemData() {
        // Sale prices are 99 percent of face value, so 10 gives 9.90. Every item is disabled, so
        // none of them can open a dialog.
        val list = ArrayList<RechargeMoneyItem>().apply {
            add(RechargeMoneyItem("10","","9.90",false))
            add(RechargeMoneyItem("20","","19.80",false))
            add(RechargeMoneyItem("30","","29.70",false))
            add(RechargeMoneyItem("50","","49.50",false))
            add(RechargeMoneyItem("100","","99.00",false))
            add(RechargeMoneyItem("200","","198.00",false))
            add(RechargeMoneyItem("300","","297.00",false))
            add(RechargeMoneyItem("500","","495.00",false))
        }
        rechargeAdapter.setNewData(list)
    }

    override  fun getRechargeFeeByPhone(phone: String) {
        mView?.showLoading()
        tfMineApi
            .checkPhoneHome(phone)
            .doOnSubscribe ( this::addDisposable )
            .compose( RxScheduler.sync() )
            .subscribe(object : AppCallBack<MobileHome>(){
                override fun onFail( e: ApiException? ) {
                    ToastUtils.showErrorToast(e?.message)
                }

                override fun onSuccess(mob: MobileHome) {
                    // This is stored even when the number is not supported, and the adapter passes
                    // it to the payment dialog.
                    mobHome = mob
                    // Status "0" takes the supported path: every returned amount becomes clickable
                    // and replaces the grid contents.
                    if ("0" == mob.status){

                        mView?.showMobileHoneMsg(true,mob.result.province+mob.result.company)
                        mob.list.forEach {
                            it.enableClick = true
                        }
                        rechargeAdapter.setNewData(mob.list)
                    }else{
                        mView?.showMobileHoneMsg(false,mob.msg)
                        initItemData()
                    }
                }

                override fun finished(isFinished: Boolean) {
                    mView?.hideLoading()
                }

            })
    }

    override  fun onDestoryPresenter() {
        mPayDialog?.dismiss()
        mPayDialog = null
        preItemView = null
    }


}
