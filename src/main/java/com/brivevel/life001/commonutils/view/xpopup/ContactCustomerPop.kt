/*
 * Shows a bottom sheet of customer-service contact options and acts on the chosen one. onCreate
 * wires the cancel button, attaches the lazily built adapter, registers the option tap handler and
 * then loads a filtered copy of the constructor list. The filter keeps ENERGY_TYPE entries only if
 * they have a phone number during the hours check or a targetUrl outside it, and keeps
 * ZNKF_95598_TYPE entries that have a targetUrl. A tap either dials, opens a QR code popup or
 * navigates through ServerLinkUtils, and the sheet then closes.
 */
package com.brivevel.life001.commonutils.view.xpopup

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.brivevel.life001.commonutils.R
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoBean
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoExtendBean
import com.brivevel.life001.commonutils.bean.customer.CustomerType
import com.brivevel.life001.commonutils.util.DateUtil
import com.brivevel.life001.commonutils.util.ImageUrlKt
import com.brivevel.life001.commonutils.util.PhoneHelper
import com.brivevel.life001.commonutils.util.ServerLinkUtils
import com.brivevel.life001.commonutils.util.isNotNullOrEmpty
import com.brivevel.life001.commonutils.widget.QRCodeInfoPop

/**
 * 类介绍:联系我们的选择框
 */
class ContactCustomerPop(context: Context, list: List<CustomerInfoBean>) : BottomPopupView(context), View.OnClickListener {
    private val mContext: Context = context
    private var dataList: List<CustomerInfoBean> = list
    private lateinit var tvCancel: TextView
    private lateinit var recyclerOption: RecyclerView
    override fun getImplLayoutId(): Int {
        return R.layout.pop_contact_customer
    }

    override fun onCreate() {
        super.onCreate()
        tvCancel = findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener(this)

        recyclerOption = findViewById(R.id.recycler_option)
        recyclerOption.layoutManager = LinearLayoutManager(context)
        recyclerOption.adapter = mAdapter
        // Only the tv_option view is registered as a child click target in convert, so taps
        // elsewhere in a row do nothing.
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as CustomerInfoBean
            val extendJson = bean.extendJsonStr
            // With no extendJsonStr nothing is launched, but the sheet still closes below.
            extendJson?.let { json ->
                if (bean.cusServiceType == CustomerType.ENERGY_TYPE) {
                    //热线号码
                    val isServerTime = DateUtil.betweenHourMinute(json.startHour, json.endHour)
                    if (isServerTime) {
                        // A null phone number is passed on as an empty string.
                        PhoneHelper.dialPhone(mContext, json.cusPhone ?: "")
                    } else {
                        //二维码
                        showQrCodeInfoDialog(json)
                    }
                } else if (bean.cusServiceType == CustomerType.ZNKF_95598_TYPE) {
                    //在线客服
                    ServerLinkUtils.instance.navigationByServer("Y", "WECHAT_CUSTOMER", json.targetUrl, "", "")
                } else {
                    PhoneHelper.dialPhone(mContext, json.cusPhone ?: "")
                }
            }
            // Runs after every tap, including the cases where nothing was launched.
            dismiss()
        }
        // The list is filtered once, when the popup is created; entries are not re-checked if it
        // stays open.
        mAdapter.setNewData(filterContactList(dataList))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
        }
    }

    /**
     * Built on first access, which is the adapter assignment in onCreate.
     */
    val mAdapter: BaseQuickAdapter<CustomerInfoBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<CustomerInfoBean, BaseViewHolder>(R.layout.item_pop_contact_option) {
            override fun convert(helper: BaseViewHolder, item: CustomerInfoBean?) {
                item?.let { bean ->
                    val cusTitle = bean.extendJsonStr?.cusTitle ?: when (bean.cusServiceType) {
                        CustomerType.ENERGY_TYPE -> "95598热线客服"
                        CustomerType.ZNKF_95598_TYPE -> "95598在线客服"
                        else -> ""
                    }

                    helper.setText(R.id.tv_option, cusTitle)
                    helper.addOnClickListener(R.id.tv_option)
                }
            }
        }
    }

    /**
     * 显示二维码弹窗
     */
    private fun showQrCodeInfoDialog(extend: CustomerInfoExtendBean) {
        // Without a URL no QR popup appears, yet the caller still dismisses the contact sheet.
        if (extend.targetUrl.isNullOrEmpty()) {
            return
        }
        // Touching outside does not close the QR popup.
        XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(
            QRCodeInfoPop(context, extend.targetUrl, object : QRCodeInfoPop.SaveQRCodeListener {
                override fun onSave() {
                    // The save callback stores the image found at the same targetUrl that the QR
                    // popup was given.
                    ImageUrlKt.saveImg(extend.targetUrl)
                }
            })
        ).show()

    }

    //筛选在线时间内的客服
    private fun filterContactList(list: List<CustomerInfoBean>): List<CustomerInfoBean> {
        // Entries keep their input order; duplicates are kept as they are.
        val tempList: MutableList<CustomerInfoBean> = ArrayList()
        for (bean in list) {
            if (bean.cusServiceType == CustomerType.ENERGY_TYPE) {
                // An ENERGY_TYPE entry without extendJsonStr is dropped.
                bean.extendJsonStr?.let { json ->
                    val isServerTime = DateUtil.betweenHourMinute(json.startHour, json.endHour)
                    if (isServerTime) {
                        if (json.cusPhone.isNotNullOrEmpty()) {
                            tempList.add(bean)
                        }
                    } else {
                        if (json.targetUrl.isNotNullOrEmpty()) {
                            tempList.add(bean)
                        }
                    }
                }
            } else if (bean.cusServiceType == CustomerType.ZNKF_95598_TYPE) {
                // Entries of any other type are never added.
                if (bean.extendJsonStr?.targetUrl.isNotNullOrEmpty()) {
                    tempList.add(bean)
                }
            }
        }
        return tempList
    }


}
