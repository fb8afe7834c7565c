/*
 * Loads the customer-service configuration into mCustomerInfoList and uses it to contact support.
 * getCusServiceConfig stores the fetched list and switches the view to its empty or content state.
 * contactCustomer looks up entries by cusServiceType, parses each entry's extendJsonStr into
 * CustomerInfoExtendBean, and then either dials cusPhone or asks the view to show a QR code. Until
 * a load has succeeded, contactCustomer only starts that load.
 */
package com.brivevel.life001.repair.mvp.index.brief

import android.app.Activity
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.customer.CustomerBean
import com.brivevel.life001.commonutils.bean.customer.CustomerInfoExtendBean
import com.brivevel.life001.commonutils.bean.customer.CustomerType
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.ActivityUtils
import com.brivevel.life001.commonutils.util.DateUtil
import com.brivevel.life001.commonutils.util.GsonUtil
import com.brivevel.life001.commonutils.util.PhoneHelper
import com.brivevel.life001.repair.base.RepairBasePresenter

class EServiceIndexBriefPresenter(view: IEServiceIndexBriefView) : RepairBasePresenter<IEServiceIndexBriefView>(view) {
    var mCustomerInfoList: List<CustomerBean>? = null

    fun getCusServiceConfig() {
        commonApi.cusServiceConfig
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<List<CustomerBean>>() {
                    override fun onSuccess(data: List<CustomerBean>) {
                        // The list is kept even when empty, so a later contactCustomer call finds
                        // no match and does nothing instead of reloading.
                        mCustomerInfoList = data
                        if (mCustomerInfoList.isNullOrEmpty()) {
                            mView?.showEmptyState()
                        } else {
                            mView?.showContentState()
                        }
                    }

                    override fun onFail(e: ApiException) {
                        handleError(e)
                    }

                    override fun finished(success: Boolean) {
                        mView?.onLoadFinish(success)
                    }
                })
    }

    fun contactCustomer(type: String, activity: Activity) {
        // Without a loaded config, fetch it instead of contacting anyone
        mCustomerInfoList?.forEach {
            // Every entry with a matching type is handled, so duplicate entries for one type each
            // trigger an action.
            if (it.cusServiceType != type) return@forEach
            it.extendJsonStr?.let {
                // An entry whose extendJsonStr is null, or whose parse yields null, is skipped
                // silently.
                GsonUtil.fromJson(it, CustomerInfoExtendBean::class.java)?.apply {
                    if (type == CustomerType.ENERGY_TYPE || type == CustomerType.E_SERVICE) {
                        // Outside service hours a QR code is shown instead of dialing
                        if (DateUtil.betweenHourMinute(startHour, endHour)) {
                            PhoneHelper.dialPhone(activity, cusPhone ?: "")
                        } else {
                            mView?.showQRCodeInfo(this)
                        }
                    } else {
                        // Other types always dial and use the top activity from ActivityUtils, not
                        // the activity passed in; a null cusPhone becomes an empty number.
                        PhoneHelper.dialPhone(ActivityUtils.getTopActivity(), cusPhone ?: "")
                    }
                }
            }
        } ?: getCusServiceConfig()
    }

}
