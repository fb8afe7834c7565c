/*
 * Drives the create-repair-order screen by building request maps from user input, calling the
 * repair, common and service APIs, and handing each result to the attached view through mView.
 * Every request registers its subscription with addDisposable on subscribe and goes through
 * RxScheduler.sync before its callbacks reach the view. Placing an order starts at getPrePayFee. A
 * positive fee goes to the view for payment; otherwise submitRepair runs at once with the returned
 * order number, and a successful submit opens the result screen and finishes the activity. The
 * other calls load tips, the banner, saved addresses, a VIP count, service info and prepay
 * details, and imageAdapter renders image URLs.
 */
package com.brivevel.life001.repair.mvp.repair.create

import android.text.TextUtils

import androidx.appcompat.widget.AppCompatImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.commonutils.bean.AdvertisementBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.repair.R
import com.brivevel.life001.repair.base.RepairBasePresenter
import com.brivevel.life001.repair.bean.RepairAddressBean
import com.brivevel.life001.repair.bean.RepairPrepayFee
import com.brivevel.life001.repair.bean.RepairPrepayFeeInfo
import com.brivevel.life001.repair.bean.RepairTipsBean
import com.brivevel.life001.repair.bean.ServiceInfo

import io.reactivex.disposables.Disposable

class CreateRepairOrderPresenter(view: CreateRepairOrderContract.View) : RepairBasePresenter<CreateRepairOrderContract.View?>(view), CreateRepairOrderContract.Presenter {

    /**
     * Shows loading before the request and hides it in finished, which runs after either outcome.
     * Null arguments stay null in this map, unlike submitRepair, which turns them into text. The
     * remark is read from the view at call time, so a missing view or remark sends an empty
     * remark.
     */
    fun getPrePayFee(regionId: String?, address: String?, repairCategoryId: String?, repairPhone: String?) {
        mView?.showLoading()
        val map = HashMap<String, Any?>()
        map["idRepairRegion"] = regionId
        map["address"] = address
        map["tllPhone"] = repairPhone
        map["idRepairCategory"] = repairCategoryId
        map["idUser"] = Data.getUserId()
        map["orderSource"] = "APP"
        // The order that a paid door fee creates carries this remark.
        map["remark"] = mView?.getRemark().orEmpty()

        repairApi.getPrepayFee(map)
                .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<RepairPrepayFee>() {
                    override fun onSuccess(fee: RepairPrepayFee) {
                        // Only a strictly positive amount needs payment. With an amount of 15 the
                        // view gets the fee to start prepaying, while 0 or a negative value skips
                        // payment and submits directly. That submit passes fee.orderSn, so the
                        // order is marked as prepaid when that number is not empty.
                        if (fee.amount > 0) {
                            mView?.prePaySuccess(fee)
                        } else {
                            // Nothing to prepay, so the order is submitted right away.
                            submitRepair(regionId, address, repairPhone, repairCategoryId, Data.getUserId(), fee.orderSn)
                        }
                    }

                    override fun finished(b: Boolean) {
                        mView?.hideLoading()
                    }

                    override fun onFail(e: ApiException?) {
                        ToastUtils.showErrorToast(e?.message)
                    }
                })
    }

    fun submitRepair(idRepairRegion: String?, address: String?, tllPhone: String?,
                     idRepairCategory: String?, idUser: String?, orderSN: String?) {

        // This uses showLoadingState rather than showLoading. Only the failure path calls
        // showContentState and finished is empty, so on success the state is left as it is while
        // the activity finishes.
        mView?.showLoadingState()
        val map = HashMap<String, Any>()
        // Kotlin's toString() on null gives the text "null", so a null argument is sent as that
        // string rather than left out.
        map["idRepairRegion"] = idRepairRegion.toString()
        map["address"] = address.toString()
        map["tllPhone"] = tllPhone.toString()
        map["idRepairCategory"] = idRepairCategory.toString()
        // TextUtils.isEmpty is true for null and for an empty string, so orderSn and isPrepaidDtd
        // are added together or not at all. An order number from a paid fee adds both keys, and an
        // absent one sends a plain order.
        if (!TextUtils.isEmpty(orderSN)) {
            map["orderSn"] = orderSN.toString()
            map["isPrepaidDtd"] = "Y"
        }
        map["idUser"] = idUser.toString()
        map["orderSource"] = "APP"
        map["remark"] = mView?.getRemark().orEmpty()

        repairApi.submitRepair(map)
                .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<String>() {
                    override fun onSuccess(s: String) {

                        ToastUtils.showSuccessToast("提交成功")
                        ARouter.getInstance().build("/repair/RepairCommitResultActivity")
                                .navigation()
                        mView?.finishActivity()
                    }

                    override fun onFail(e: ApiException?) {
                        ToastUtils.showErrorToast(e?.message)
                        mView?.showContentState()
                    }

                    override fun finished(b: Boolean) {}
                })
    }

    /**
     * getTips and getTipsCategoryInfo both deliver the same bean type to notifyTips, so the view
     * cannot tell which request a result came from. Failures in either are dropped without any
     * message.
     */
    fun getTips(callCenterId: String?) {
        repairApi.getTips(callCenterId)
                .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<RepairTipsBean>() {
                    override fun onSuccess(repairTipsBean: RepairTipsBean) {
                        mView?.notifyTips(repairTipsBean)
                    }

                    override fun finished(b: Boolean) {}

                    override fun onFail(e: ApiException?) {}
                })
    }

    fun getTipsCategoryInfo(id: String?) {
        repairApi.getKindlyCategoryInfo(id)
                .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<RepairTipsBean>() {
                    override fun onSuccess(repairTipsBean: RepairTipsBean) {
                        mView?.notifyTips(repairTipsBean)
                    }

                    override fun finished(b: Boolean) {}

                    override fun onFail(e: ApiException?) {}
                })
    }

    fun getBanner() {
        // finished forwards its flag to onLoadFinish, which makes this the only call here that
        // reports completion to the view. A failure shows nothing else.
        commonApi.advertisement("E_SERVCIE_ORDER_APP_BANNER")
                .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<List<AdvertisementBean>>() {
                    override fun onSuccess(advertisementBeans: List<AdvertisementBean>) {
                        mView?.setBanner(advertisementBeans)
                    }

                    override fun finished(b: Boolean) {
                        mView?.onLoadFinish(b)
                    }

                    override fun onFail(e: ApiException?) {}
                })
    }

    fun getRepairAddress() {
        repairApi.getRepairAddressById(Data.getUserId())
                .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<List<RepairAddressBean>>() {
                    override fun onSuccess(repairAddressBeans: List<RepairAddressBean>) {
                        // The view is notified only when at least one address comes back, and an
                        // empty list leaves it untouched.
                        if (repairAddressBeans.isNotEmpty()) {
                            mView?.notifyAddress(repairAddressBeans)
                        }
                    }

                    override fun onFail(e: ApiException?) {
                        ToastUtils.showErrorToast(e!!.message)
                    }

                    override fun finished(b: Boolean) {
                    }
                })
    }

    /**
     * The count arrives as an Int and goes to the view unchanged, and a failure shows the error
     * message as a toast.
     */
    fun getVipNumber(address: String?) {
        repairApi.getVipNumber(address)
                .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<Int>() {
                    override fun onSuccess(integer: Int) {
                        mView?.notifyVipNumber(integer)
                    }

                    override fun onFail(e: ApiException?) {
                        ToastUtils.showErrorToast(e?.message)
                    }

                    override fun finished(b: Boolean) {}
                })
    }

    fun getServiceInfo() {
        mView?.showLoading()
        // showLoading above does nothing without a view. The request starts only when a view is
        // attached, because the service id comes from its getServiceId, and hideLoading then runs
        // in finished after success or failure.
        if (mView != null) {
            eServiceApi.getServiceInfo(mView!!.getServiceId())
                    .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
                    .compose(RxScheduler.sync())
                    .subscribe(object : AppCallBack<ServiceInfo>() {
                        override fun onSuccess(serviceInfo: ServiceInfo) {
                            mView?.showServiceInfo(serviceInfo)

                        }

                        override fun onFail(e: ApiException?) {
                            ToastUtils.showErrorToast(e?.message)

                        }

                        override fun finished(b: Boolean) {
                            mView?.hideLoading()
                        }
                    })
        }
    }

    fun getPrePayFeeInfo(regionId: String?, address: String?, repairCategoryId: String?) {
        // Errors are ignored here, so when the request fails the view simply gets no
        // notifyPrePayFeeInfo call.
        repairApi.getPrepayFeeInfo(regionId, address, repairCategoryId)
                .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<RepairPrepayFeeInfo>() {
                    override fun onSuccess(fee: RepairPrepayFeeInfo) {
                        mView?.notifyPrePayFeeInfo(fee)
                    }


                    override fun finished(b: Boolean) {}

                    override fun onFail(e: ApiException?) {
                    }
                })
    }

    /**
     * Built on first access and reused after that. Each item is an image URL, which convert loads
     * into item_img through GlideUtil.
     */
    val imageAdapter: BaseQuickAdapter<String, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_repair_image) {

            override fun convert(helper: BaseViewHolder, item: String) {
                val itemView = helper.itemView
                GlideUtil.getInstance().loadUrl(itemView.findViewById<AppCompatImageView>(R.id.item_img), item)
            }

        }
    }
}
