/*
 * Loads the second-level repair categories under a parent id and feeds them into a grid adapter
 * that the activity attaches to its list. The adapter is built lazily on first access, so the
 * activity and the request share one instance. getSecondServers puts the view in its loading state
 * first. On success it switches to content and replaces the adapter data, and failures go to
 * handleError.
 */
package com.brivevel.life001.repair.mvp.repair.services

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.base.RepairBasePresenter
import com.brivevel.life001.repair.bean.RepairTypeBean

class SecondEServicesPresenter(view: ISencondEServicesView) : RepairBasePresenter<ISencondEServicesView>(view) {

    val adapter: BaseQuickAdapter<RepairTypeBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<RepairTypeBean, BaseViewHolder>(R.layout.item_service) {
            /**
             * Binds one category cell: the icon from appIconUrl1 goes through GlideUtil and the
             * name goes into the title text. The item is nullable, so both reads use safe calls.
             */
            override fun convert(helper: BaseViewHolder, item: RepairTypeBean?) {
                helper.apply {
                    GlideUtil.getInstance().loadUrl(
                        itemView.findViewById<ImageView>(R.id.item_service_icon),
                        item?.appIconUrl1
                    )
                    itemView.findViewById<TextView>(R.id.item_service_title).text = item?.name
                }
            }
        }
    }

    fun getSecondServers(parentId: String?) {
        mView?.showLoadingState()
        // Requests the categories under parentId with the fixed type "USER". The subscription is
        // handed to addDisposable as soon as it starts, and RxScheduler.sync() is composed in
        // before subscribing.
        repairApi.getRepairSecondCategory(parentId, "USER")
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<List<RepairTypeBean>?>(){
                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }

                    override fun onSuccess(data: List<RepairTypeBean>?) {
                        // Even a null or empty result ends the loading state; setNewData then
                        // replaces whatever the adapter held.
                        mView?.showContentState()
                        adapter.setNewData(data)
                    }

                    override fun finished(isFinished: Boolean) {

                    }

                })
    }

}
