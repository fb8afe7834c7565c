/*
 * Turns an InquiryBillBean into labelled rows for a list. handleData builds a map from Chinese
 * labels to display strings and gives its entries to a lazily created adapter, which binds each
 * key and value into item_bill_detail. Missing fields get fixed placeholders such as "0", "--" or
 * an empty string. The peak, flat and valley rows are added only when the view's type is "E" and
 * fsbz is "1".
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.bills.detail

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.commonutils.bean.InquiryBillBean
import com.brivevel.life001.commonutils.util.MoneyUtils
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter

class BillDetailPresenter(view: BillDetailContract.View) : TfPaymentBasePresenter<BillDetailContract.View>(view) {


    /**
     * The adapter is created on first access and the same instance is kept afterwards. Each
     * handleData call replaces its rows through setNewData.
     */
    val adapter: BaseQuickAdapter<Map.Entry<String, String>, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<Map.Entry<String, String>, BaseViewHolder>(R.layout.item_bill_detail) {
            override fun convert(helper: BaseViewHolder, item: Map.Entry<String, String>?) {
                helper.setText(R.id.tv_title, item?.key.toString())
                // Null or empty values show 无 rather than a blank cell, so a label that handleData
                // maps to "", such as an empty meter reading date, still displays 无.
                if (TextUtils.isEmpty(item?.value)) {
                    helper.setText(R.id.tv_value, "无")
                } else {
                    helper.setText(R.id.tv_value, item?.value.toString())
                }
            }
        }
    }

    fun handleData(data: InquiryBillBean) {
        // mutableMapOf keeps insertion order, so rows appear in the order they are assigned below.
        val amap = mutableMapOf<String,String>()
        // Only the text before the first space is kept, so "a b" gives "a". A null or empty cbrq
        // becomes an empty string.
        val cbrq = if (TextUtils.isEmpty(data.cbrq)) "" else data.cbrq.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        amap["抄表日期"] = cbrq
        amap["计量点"] = data.jldbh ?: ""
        amap["资产编号"] = data.zcbh ?: "--"
        amap["上月表码(总)"] = data.zygqm ?: "0"
        amap["本月表码(总)"] = data.zygzm ?: "0"
        amap["倍率(总)"] = data.zygbl ?: "0"
        amap["抄见能量(总)"] = data.zygcjdl ?: "0"
        amap["退补能量(总)"] = data.zygtbdl ?: "0"
        amap["总合计能量"] = data.zhjdl ?: "0"


        // mView is nullable. With no view attached, the comparison is false and the per-period
        // rows are left out.
        if ("E" == mView?.type) {
            if (data.fsbz == "1") {
                amap["上月表码(峰)"] = data.fygqm ?: "0"
                amap["本月表码(峰)"] = data.fygzm ?: "0"
                amap["倍率(峰)"] = data.fygbl ?: "0"
                amap["抄见能量(峰)"] = data.fygcjdl ?: "0"
                amap["退补能量(峰)"] = data.fygtbdl ?: "0"
                amap["峰合计能量"] = data.fhjdl ?: "0"
                amap["上月表码(平)"] = data.pygqm ?: "0"
                amap["本月表码(平)"] = data.pygzm ?: "0"
                amap["倍率(平)"] = data.pygbl ?: "0"
                amap["抄见能量(平)"] = data.pygcjdl ?: "0"
                amap["退补能量(平)"] = data.pygtbdl ?: "0"
                amap["平合计能量"] = data.phjdl ?: "0"
                amap["上月表码(谷)"] = data.gygqm ?: "0"
                amap["本月表码(谷)"] = data.gygzm ?: "0"
                amap["倍率(谷)"] = data.gygbl ?: "0"
                amap["抄见能量(谷)"] = data.gygcjdl ?: "0"
                amap["退补能量(谷)"] = data.gygtbdl ?: "0"
                amap["谷合计能量"] = data.ghjdl ?: "0"
            }
        }


        amap["用能类别"] = data.ynlbmc ?: "--"
        amap["价格名称"] = data.jgmc ?: "--"
        amap["计量方式"] = data.jlfs?: "--"
        amap["计费能量"] = data.jfnl?: "0"
        amap["能量单价"] = data.nldj?: "0"
        amap["本期费用"] = data.bqfy?: ""
        // This field is not shown as received. It is passed through MoneyUtils.stringToDouble and
        // rendered with toString.
        amap["历史欠费"] = MoneyUtils.stringToDouble(data.lszqf).toString()
        amap["本期应收"] = data.zysfy?: "0"
        amap["合计大写"] = data.ysfydx?: "--"
        // zysfy is reused here, so 合计 and 本期应收 show the same amount. The only difference is that a
        // null shows "" here and "0" above.
        amap["合计"] = data.zysfy?: ""
        amap["备注"] = data.bz?: ""

        adapter.setNewData(amap.entries.toList())
    }
}
