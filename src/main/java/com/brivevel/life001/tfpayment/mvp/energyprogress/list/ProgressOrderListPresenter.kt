/*
 * Loads the user's energy business orders and renders them through a lazily built list adapter.
 * searchOrder puts the view into its loading state and posts the query keys for the current user
 * id. On success it either fills orderAdapter and shows content or the empty state, or it shows an
 * error built from the rows' own ycxx messages. Each row binds the order number, time, address and
 * status text, and fills its type fields from getBusinessType. Its buttons route through ARouter
 * to the comment and detail screens, passing the item or its fields as extras.
 */
package com.brivevel.life001.tfpayment.mvp.energyprogress.list

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import com.brivevel.life001.tfpayment.bean.post.SearchProgressBody
import com.brivevel.life001.tfpayment.bean.response.EnergyBusinessOrder

class ProgressOrderListPresenter(view: IProgressOrderView) : TfPaymentBasePresenter<IProgressOrderView>(view) {

    val orderAdapter by lazy {
        object : BaseQuickAdapter<EnergyBusinessOrder, BaseViewHolder>(R.layout.item_energy_progress) {
            override fun convert(holder: BaseViewHolder, item: EnergyBusinessOrder) {

                val context = holder.itemView
                val btnComment = holder.getView<TextView>(R.id.btn_comment)
                val tvStatus = holder.getView<TextView>(R.id.tv_status)
                val viewTag = holder.getView<View>(R.id.view_tag)
                // Null fields show as "--" here and throughout the row.
                holder.setText(R.id.tv_time, item.sqsj?:"--")  //申请时间

                // The comment button appears only for orders where hasDone is true; hasComment
                // then chooses between viewing an existing comment and writing a new one.
                if (item.hasDone()) {
                    btnComment.visibility = View.VISIBLE
                    if(item.hasComment()) { //已评价
                        btnComment.text = "查看评价"
                        btnComment.setOnClickListener {
                            // The extras are read when the button is clicked, not when the row is
                            // bound, so they already see the orderType and businessType written
                            // further down in convert.
                            ARouter.getInstance()
                                .build("/tfpayment/energyprogress/CommentDetailActivity")
                                .withSerializable("comment", item.ywjdPjModel)
                                .withString("gdbh", item.gdbh?:"--")
                                .withString("orderType", item.orderType?:"--")
                                .withString("businessType", item.businessType?:"--")
                                .withString("address", item.yhdz?:"--")
                                .navigation()
                        }
                    } else {
                        btnComment.text = "工单评价"
                        btnComment.setOnClickListener {
                            ARouter.getInstance()
                                .build("/tfpayment/energyprogress/MakeCommentActivity")
                                .withSerializable("order", item)
                                .navigation()
                        }
                    }
                } else {
                    btnComment.visibility = View.GONE
                }

                // A null or empty xsjdmc hides the tag and the status text together.
                if (item.xsjdmc.isNullOrEmpty()) {
                    viewTag.visibility = View.GONE
                    tvStatus.visibility = View.GONE
                } else {
                    viewTag.visibility = View.VISIBLE
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.text = item.xsjdmc
                }

                holder.setText(R.id.tv_order_no, item.gdbh?:"--")  //工单编号
                // When getBusinessType returns a result, orderType, isApplyNew and businessType
                // are written back into the item itself, so the serialized item sent to the other
                // screens carries them. isApplyNew is true only when the type equals "apply".
                getBusinessType(item.ywzlbh?:"")?.let {
                    item.orderType = getTypeStr(it)
                    item.isApplyNew = it.type == "apply"
                    holder.setText(R.id.tv_order_type, item.orderType?:"--")
                    item.businessType = it.title.toString()
                    holder.setText(R.id.tv_business_type, item.businessType?:"--")
                }
                holder.setText(R.id.tv_user_address, item.yhdz?:"--")

                // The whole item goes to the detail screen as a Serializable extra.
                holder.getView<TextView>(R.id.btn_detail)
                    .setOnClickListener {
                        ARouter.getInstance()
                            .build("/tfpayment/ProgressOrderDetailActivity")
                            .withSerializable("data", item)
                            .navigation()
                    }

            }
        }
    }

    fun searchOrder(cxlx: String, cxbh: String){
        mView?.showLoadingState()
        // The body takes cxbh first and cxlx second. Registering the subscription through
        // addDisposable lets the presenter dispose of it along with its other subscriptions.
        tfMineApi.searchEnergyProgress(Data.getUserId(), SearchProgressBody(cxbh, cxlx))
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<ArrayList<EnergyBusinessOrder>>(){
                override fun onSuccess(data: ArrayList<EnergyBusinessOrder>) {

                    // Any row whose jszt differs from "0" marks the whole response as failed. When
                    // several rows do, the last such row's ycxx becomes the message.
                    var err: String? = null
                    data.forEach {
                        if (it.jszt != "0") {
                            err = it.ycxx.toString()
                        }
                    }

                    // Only a response with no error message replaces the adapter data; on error
                    // the rows already shown stay in the adapter.
                    if (err.isNullOrEmpty()) {
                        orderAdapter.setNewData(data)
                        if (data.isEmpty()){
                            mView?.showEmptyState()
                        }else{
                            mView?.showContentState()
                        }
                    } else {
                        // Every "!" is removed before display, so "Query failed!" becomes "Query
                        // failed".
                        var tmpErr = err
                        tmpErr?.let {
                            if (it.contains("!")) {
                                tmpErr = it.replace("!", "")
                            }
                            mView?.showErrorState(tmpErr)
                        }
                    }
                }

                // Network and API failures are passed to handleError.
                override fun onFail(e: ApiException?) {
                    handleError(e)
                }

                override fun finished(success: Boolean) {

                }
            })
    }

}
