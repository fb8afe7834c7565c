/*
 * Fetches bill detail records for one user, account, energy type and month. It hands them to the
 * view and turns each record into a ZdDetailData row for mAdapter. getDetail drives the flow: it
 * reads the query values from the view, registers the subscription for disposal, and on success
 * passes the raw list to the view before rebuilding the adapter rows with createItemData.
 * createItemData calls getYNLX again when the reply arrives, so the row layout follows the view's
 * value at that moment, not at request time. mAdapter renders each row as an asset-number header
 * above a nested list of label/value lines.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.zd.detail

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.energy.EnergyType
import com.brivevel.life001.commonutils.bean.response.EnergyBillDetailBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.DateUtil
import com.brivevel.life001.commonutils.util.isNotNullOrEmpty
import com.brivevel.life001.commonutils.util.ext.visibleOrGone
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter

class TfZdDetailPresenter(view: TfZdDetailContract.View) : TfPaymentBasePresenter<TfZdDetailContract.View>(view), TfZdDetailContract.Presenter {

    /**
     * Built on first access. Each outer row shows zcbh as a header and its items in a nested
     * RecyclerView.
     */
    val mAdapter by lazy {
        object : BaseQuickAdapter<ZdDetailData, BaseViewHolder>(R.layout.item_energy_bill_detail) {
            override fun convert(helper: BaseViewHolder, item: ZdDetailData?) {
                // A null item is skipped, so the recycled view keeps whatever it showed before.
                item?.let {
                    helper.getView<TextView>(R.id.tv_zcbh).apply {
                        text = "资产编号: ${item.zcbh}"
                        // An empty or null zcbh hides both this text and the divider below, so
                        // rows without an asset number show only their item lines.
                        visibleOrGone(item.zcbh.isNotNullOrEmpty())
                    }
                    helper.getView<View>(R.id.divider_zcbh).visibleOrGone(item.zcbh.isNotNullOrEmpty())
                    // A fresh inner adapter is created on every bind, so a recycled row never
                    // keeps the previous row's list.
                    val adapter = object : BaseQuickAdapter<NameValue, BaseViewHolder>(R.layout.item_energy_bill_text) {
                        override fun convert(helper: BaseViewHolder, item: NameValue?) {
                            item?.let {
                                helper.setText(R.id.tv_item_name, it.name)
                                helper.setText(R.id.tv_item_value, it.value)
                            }
                        }
                    }
                    helper.getView<RecyclerView>(R.id.recycler_view).adapter = adapter
                    adapter.setNewData(it.items)
                }
            }
        }
    }

    override fun getDetail() {
        // Every argument comes from the view and is null once the view is gone; the request is
        // still sent. doOnSubscribe registers the subscription with addDisposable so the presenter
        // can dispose of it.
        tfMineApi.getZdDetailV2(
                mView?.getUserId_2(),
                mView?.getYHBH(),
                mView?.getYNLX(),
                mView?.getYearMonth()
        ).doOnSubscribe { disposable ->
            addDisposable(disposable)
        }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<List<EnergyBillDetailBean>>() {
                    override fun onSuccess(data: List<EnergyBillDetailBean>) {
                        // The view receives a mutable copy of the raw list before the adapter rows
                        // are rebuilt from the same data.
                        mView?.setDetail(data.toMutableList())

                        mAdapter.setNewData(createItemData(data))
                    }

                    override fun onFail(e: ApiException?) {
                        // After the error is handled the view receives null, while mAdapter keeps
                        // the rows it already had.
                        handleError(e)
                        mView?.setDetail(null)
                    }

                    // Completion needs no extra work here.
                    override fun finished(isFinished: Boolean) {

                    }
                })
    }

    /**
     * Builds one ZdDetailData per record, in input order; an empty input gives an empty list.
     * Which lines each row gets depends on ynlx, and an unknown or null ynlx leaves only the 行业分类
     * line.
     */
    private fun createItemData(billDetail: List<EnergyBillDetailBean>): MutableList<ZdDetailData> {
        val ynlx = mView?.getYNLX()
        // Falls back to "0" when the view or its bill is missing. Inside the electric branch this
        // name is shadowed by the record's own dj.
        val dj = mView?.getEnergyBill()?.ysfy ?: "0"
        return mutableListOf<ZdDetailData>().apply {
            billDetail.forEach {
                val zcbh = it.zcbh
                this.add(ZdDetailData(zcbh, mutableListOf<NameValue>().apply {
                    // Electric rows list both readings with their times, the multiplier, the
                    // amount in kW.h and the unit price.
                    if (ynlx == EnergyType.ELECTRIC.typeCode) {
                        // 电
                        val dj = it.dj.let { if (TextUtils.isEmpty(it)) "---元/kW.h" else "${it}元/kW.h" }
                        add(NameValue("上次表码", it.scbss))
                        // Converts the time from the pattern with a fractional second to one
                        // without it, dropping the trailing fraction.
                        add(NameValue("上次抄表时间", DateUtil.getStringByFormat(it.sccbrq, "yyyy-MM-dd HH:mm:ss.S", "yyyy-MM-dd HH:mm:ss")))
                        add(NameValue("本次表码", it.bcbss))
                        add(NameValue("本次抄表时间", DateUtil.getStringByFormat(it.cbsj, "yyyy-MM-dd HH:mm:ss.S", "yyyy-MM-dd HH:mm:ss")))

                        add(NameValue("综合倍率", it.zhbl))
                        add(NameValue("定量定比关系", "无"))
                        add(NameValue("电量", "${it.jfsl} kW.h"))

                        // A dj of "0.5" shows as "0.5元/kW.h", and an empty dj shows as
                        // "---元/kW.h".
                        add(NameValue("电价", dj))
                    } else if (ynlx == EnergyType.HEATING.typeCode) {
                        // 热

                        if (it.bcbss.isNotNullOrEmpty()) {
                            // Heating rows include the meter readings only when bcbss is
                            // non-empty.
                            add(NameValue("上次表码", it.scbss))
                            add(NameValue("上次抄表时间", DateUtil.getStringByFormat(it.sccbrq, "yyyy-MM-dd HH:mm:ss.S", "yyyy-MM-dd HH:mm:ss")))
                            add(NameValue("本次表码", it.bcbss))
                            add(NameValue("本次抄表时间", DateUtil.getStringByFormat(it.cbsj, "yyyy-MM-dd HH:mm:ss.S", "yyyy-MM-dd HH:mm:ss")))
                        }
                        add(NameValue("用热面积", "${it.jfsl}m²"))
                        // A non-empty rjfsl selects metered billing, which shows heat in GJ and
                        // its price first. Otherwise the area price leads and the two fee lines
                        // appear in reverse order.
                        if (it.rjfsl.isNotNullOrEmpty()) {
                            add(NameValue("热量", "${it.rjfsl}GJ"))
                            add(NameValue("单价", it.rdj.let { if (it.isNotNullOrEmpty()) "$it/GJ" else "---/GJ" }))
                            add(NameValue("应缴热计量热费", "￥${it.rysje}"))
                            add(NameValue("按面积计费", "￥${it.rmjjf}"))
                        } else {
                            add(NameValue("用热单价", it.dj.let { if (it.isNotNullOrEmpty()) "$it/m²" else "---/m²" }))
                            add(NameValue("按面积计费", "￥${it.rmjjf}"))
                            add(NameValue("应缴热计量热费", "￥${it.rysje}"))
                        }
                        // Every minus sign is stripped, so "-12.50" shows as "￥12.50".
                        add(NameValue("节省", "￥${it.rjsje.replace("-", "")}"))
                    } else if (ynlx == EnergyType.GAS.typeCode) {
                        // 气

                        add(NameValue("表位置", "无"))
                        // Gas and water rows share the same reading lines and differ only in their
                        // usage label.
                        add(NameValue("上次表码", it.scbss))
                        add(NameValue("上次抄表时间", DateUtil.getStringByFormat(it.sccbrq, "yyyy-MM-dd HH:mm:ss.S", "yyyy-MM-dd HH:mm:ss")))
                        add(NameValue("本次表码", it.bcbss))
                        add(NameValue("本次抄表时间", DateUtil.getStringByFormat(it.cbsj, "yyyy-MM-dd HH:mm:ss.S", "yyyy-MM-dd HH:mm:ss")))

                        add(NameValue("用量", "${it.jfsl}m³"))

                    } else if (ynlx == EnergyType.WATER.typeCode) {
                        // 水
                        val donw = String.format("%.2f", (dj.toFloatOrNull() ?: 0f) / (it.jfsl.toFloatOrNull() ?: 0f))
                        add(NameValue("表位置", "无"))
                        add(NameValue("上次表码", it.scbss))
                        add(NameValue("上次抄表时间", DateUtil.getStringByFormat(it.sccbrq, "yyyy-MM-dd HH:mm:ss.S", "yyyy-MM-dd HH:mm:ss")))
                        add(NameValue("本次表码", it.bcbss))
                        add(NameValue("本次抄表时间", DateUtil.getStringByFormat(it.cbsj, "yyyy-MM-dd HH:mm:ss.S", "yyyy-MM-dd HH:mm:ss")))

                        add(NameValue("用水量", "${it.jfsl}m³"))
                    }

                    // Added for every energy type; an empty or null hyfl shows "--".
                    add(NameValue("行业分类", if (TextUtils.isEmpty(it.hyfl)) "--" else it.hyfl))
                }))
            }
        }
    }

    /**
     * Maps an energy-type code to its list icon; any other code gives a transparent drawable.
     */
    fun getYnlxIcon(ynlx: String): Int =
            if (ynlx == EnergyType.ELECTRIC.typeCode) {
                R.drawable.icon_electric_item
            } else if (ynlx == EnergyType.HEATING.typeCode) {
                R.drawable.icon_heat_item
            } else if (ynlx == EnergyType.GAS.typeCode) {
                R.drawable.icon_gas_item
            } else if (ynlx == EnergyType.WATER.typeCode) {
                R.drawable.icon_water_item
            } else {
                R.drawable.transparent
            }
}
