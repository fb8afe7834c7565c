/*
 * Presenter for an energy business-change form. It loads an area tree from the server and narrows
 * it to the user's city, the city's first child and the level-one entries that have children. It
 * turns those entries into three parallel lists that feed a lazily built three-level picker, whose
 * chosen items go back to the view. It also loads business categories, uploads images and fetches
 * the user record. On submit, businessChangePre first checks the user record and only then calls
 * businessChange, which reads the form from the view and posts it to one of two endpoints. Both
 * endpoints end at the HandleSuccessActivity route, and each request's subscription is passed to
 * addDisposable.
 */
package com.brivevel.life001.tfpayment.mvp.energychange

import android.graphics.Color

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.qiniu.android.http.ResponseInfo
import com.brivevel.life001.commonutils.bean.TFUserData
import com.brivevel.life001.commonutils.bean.UserRecordBean
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.LogUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.isNotNullEmpty
import com.brivevel.life001.commonutils.util.isNotNullOrEmpty
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import com.brivevel.life001.tfpayment.bean.CommonItem
import com.brivevel.life001.tfpayment.bean.EnergyOrderData
import com.brivevel.life001.tfpayment.bean.TFAddressBean
import com.brivevel.life001.tfpayment.bean.TFEnergyUseConfigBean
import com.brivevel.life001.tfpayment.bean.post.EnergyChangeBody
import com.brivevel.life001.tfpayment.bean.response.EnergyBusinessResponse
import com.brivevel.life001.tfpayment.bean.response.EnergyChangeSimpleResponse

import java.util.ArrayList

/**
 * Every call on mView uses a safe call, so each view update is skipped while the view reference is
 * null.
 */
class BusinessChange1Presenter(view: BusinessChange1Contract.View) :
    TfPaymentBasePresenter<BusinessChange1Contract.View>(view) {

    /**
     * Holds the full area list from the last non-null server response; it is replaced as a whole
     * on each load, and setAddressData reads it.
     */
    private var addressData: MutableList<TFAddressBean> = mutableListOf()

    /** 区县街道楼栋 */
    private var tfAddresses1 = mutableListOf<TFAddressBean>()
    /**
     * Kept index-aligned with tfAddresses1: entry i holds the children of tfAddresses1[i]. It is
     * rebuilt only by refreshPicker.
     */
    private var tfAddresses2 = mutableListOf<MutableList<TFAddressBean>>()
    /**
     * Entry [i][j] holds the children of tfAddresses2[i][j], so all three lists share the same
     * first index.
     */
    private var tfAddresses3 = mutableListOf<MutableList<MutableList<TFAddressBean>>>()

    /**
     * These codes are compared with the selected item's YWLBBM to pick the simple submit endpoint
     * when ynlx is "H".
     */
    companion object {
        /**
         * 缩短启用供暖期
         */
        private const val SHORTEN_HEAT_CODE = "F/H-MK01-12"
        private const val AREA_CHANGE_CODE = "F/H-MK01-06"
    }

    /**
     * Built on first use with whatever activity is current at that moment, and not rebuilt
     * afterwards. The callback maps the chosen indices back through the three lists and passes
     * null for any level that is out of range. For example, options1=0 and options2=2 when
     * tfAddresses2[0] has two entries gives o2 = null and o3 = null.
     */
    private val addressPickerNew: OptionsPickerView<TFAddressBean> by lazy {
        OptionsPickerBuilder(ActivityTask.getInstance().currentActivity()) { options1, options2, options3, v ->
            val o1 = tfAddresses1.run {
                if (isNotEmpty() && size > options1) get(options1) else null
            }
            val o2 = tfAddresses2.run {
                if (isNotEmpty() && size > options1 && get(options1).size > options2) this[options1][options2] else null
            }
            val o3 = tfAddresses3.run {
                // The third level also rejects negative indices before it indexes the nested
                // lists.
                if (isNotEmpty() && options1 >= 0 && options2 >= 0 && options3 >= 0 && size > options1 && this[options1].size > options2 && this[options1][options2].size > options3)
                    this[options1][options2][options3] else null
            }
            mView?.setAddressNew(o1, o2, o3)
        }.setCancelColor(Color.parseColor("#3C3C3C"))
            .setSubmitColor(Color.parseColor("#216EC6"))
            .setTitleText("请选择区域")
            .setTextColorCenter(ActivityTask.getInstance().currentActivity()!!.resources.getColor(R.color.Color3C3C))
            .isRestoreItem(true)
            .setContentTextSize(17)
            .build<TFAddressBean>()
    }

    /**
     * Clears the lower levels first, because appending to old contents would shift the indices
     * away from tfAddresses1. Example: tfAddresses1 = [A], where A has children a1 (children x, y)
     * and a2 (no children). This gives tfAddresses2 = [[a1, a2]] and tfAddresses3 = [[[x, y],
     * []]].
     */
    private fun refreshPicker() {
        tfAddresses2.clear()
        tfAddresses3.clear()
        tfAddresses1.forEach {
            //二级列表
            val list2 = mutableListOf<TFAddressBean>()
            //三级列表
            val list3 = mutableListOf<MutableList<TFAddressBean>>()
            it.children.forEach { item1 ->
                list2.add(item1)
                val children = item1.children

                // An empty list4 is still added for a child with no children, so
                // tfAddresses3[i][j] stays aligned with tfAddresses2[i][j].
                val list4 = mutableListOf<TFAddressBean>()
                children.forEach { item2 ->
                    list4.add(item2)
                }
                list3.add(list4)
            }
            tfAddresses2.add(list2)
            tfAddresses3.add(list3)
        }
        //三级数据填充
        addressPickerNew.setPicker(tfAddresses1, tfAddresses2, tfAddresses3)
    }

    /**
     * Needs setAddressData to have filled the level-one list; until then it shows a warning toast
     * instead of the picker.
     */
    fun requireAddressShow() {
        if (tfAddresses1.isNotNullEmpty()) {
            addressPickerNew.show()
        } else {
            ToastUtils.showWarningToast("区域信息为空")
        }
    }

    /**
     * Shows a loading view, then fetches the area configuration. A null result shows a toast and
     * keeps the previous addressData. A list replaces addressData and rebuilds the picker data
     * through setAddressData. finished hides the loading view that was shown at the start.
     */
    fun getAddressData() {
        mView?.showLoading(false)
        tfMineApi.energyUseAddressConf
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<List<TFAddressBean>>() {
                override fun onSuccess(t: List<TFAddressBean>?) {
                    if (t == null) {
                        ToastUtils.showWarningToast("区域信息为空")
                    } else {
                        addressData.clear()
                        addressData.addAll(t)

                        setAddressData()
                    }
                }

                override fun onFail(e: ApiException?) {
                    handleError(e)
                }

                override fun finished(success: Boolean) {
                    mView?.hideLoading()
                }
            })
    }
    /**
     * Picks the first area whose cityCode equals the view's user city code. If none matches,
     * tfAddresses1 keeps its previous value. The city label joins the city name with its first
     * child's name: city "X" with first child "Y" gives "XY", passed along with both ids.
     */
    fun setAddressData() {
        val addressBean = addressData.firstOrNull { it.cityCode == mView?.getUserCityCode() }
        if (addressBean != null) {
            if (addressBean.children.isNotNullOrEmpty()) {
                val cityName = addressBean.name + addressBean.children.first().name
                mView?.setCity(cityName, addressBean.id, addressBean.children.first().id)
            }
            addressBean.children?.let {
                if (it.isNotNullOrEmpty()) {
                    // The level-one list comes from the first child of the matched city, not from
                    // the city itself.
                    tfAddresses1 = it.first().children
                    if (tfAddresses1.isEmpty()) {
                        tfAddresses1 = it[0].children ?: arrayListOf()
                    }
                }
                //过滤一级列表为空的数据
                val newList = mutableListOf<TFAddressBean>()
                // Drops level-one entries that have no children. For example, [A(children), B(no
                // children)] becomes [A].
                tfAddresses1.forEach { level1 ->
                    if (level1.children.isNotNullEmpty())
                        newList.add(level1)
                }
                tfAddresses1 = newList
            }
        }
        // Returning here means the lazy picker is never built, and the current activity never
        // read, when there is nothing to show.
        if (tfAddresses1.isEmpty()) return
        refreshPicker()
    }


    /**
     * Fetches the energy category configuration and passes the ywlbModelList of each entry whose
     * type is "BG" to the view, one call per matching entry. Entries of other types are ignored.
     */
    fun getEnergyUseYwlbConf() {
        tfMineApi.energyUseYwlbConf
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object :
                AppCallBack<MutableList<TFEnergyUseConfigBean>?>() {
                override fun onSuccess(t: MutableList<TFEnergyUseConfigBean>?) {
                    if (t == null) {
                        ToastUtils.showWarningToast("能源类别为空")
                    } else {
                        t.forEach {
                            when (it.type) {
                                "BG" -> {
                                    mView?.setYnlxListData(it.ywlbModelList)
                                }
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                    handleError(e)
                }

                override fun finished(success: Boolean) {
                    mView?.hideLoading()
                }
            })
    }

    /**
     * Uploads the image at path. requestCode picks which view callback gets the "key" field of the
     * response: 1 goes to front, 2 to background, 3 or 189 to house proprietary. Any other code
     * gets no callback. If uploadImageUat returns null, the chain is skipped.
     */
    fun upload(requestCode: Int, path: String) {
        mView?.showLoading(false)
        uploadImageUat(path)?.compose(RxScheduler.sync())?.subscribe(object : AppCallBack<ResponseInfo>() {
            override fun onFail(e: ApiException?) {
                handleError(e)
            }

            override fun onSuccess(t: ResponseInfo) {
                when (requestCode) {
                    1 -> {
                        mView?.uploadFrontSuccess(t.response.getString("key"))
                    }
                    2 -> {
                        mView?.uploadBackgroundSuccess(t.response.getString("key"))
                    }
                    3, 189 -> {
                        mView?.uploadHouseProprietarySuccess(t.response.getString("key"))
                    }
                }
            }

            override fun finished(success: Boolean) {
                mView?.hideLoading()
            }

        })
    }

    /**
     * Fetches the user record for the current user id and the account's YHBH. On failure,
     * setChangeType receives null and an error toast is shown. No loading view is shown for this
     * call.
     */
    fun getYhdaXx(tfUserBean: TFUserData.UserBean?) {
        tfMineApi.getYhdaXx(Data.getUserId(), tfUserBean?.YHBH)
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<UserRecordBean>() {
                override fun onSuccess(t: UserRecordBean?) {
                    mView?.setChangeType(t)
                }

                override fun onFail(e: ApiException?) {
                    mView?.setChangeType(null)
                    ToastUtils.showErrorToast(e?.message)
                }

                override fun finished(success: Boolean) {
                }
            })
    }

    /**
     * Fetches the user record again just before submitting. A null record or an empty
     * ynlxModelList ends at the result route with isSuccess false and a fixed message. A request
     * failure ends there with the exception message. Only a record with entries goes on to
     * businessChange, with the same arguments.
     */
    fun businessChangePre(ynlx: String, tfUserBean: TFUserData.UserBean?, classTypeItem: CommonItem?, cardTypeItem: CommonItem?, cardNo: String, lxdh: String, remark: String, lxr: String) {
        tfMineApi.getYhdaXx(Data.getUserId(), tfUserBean?.YHBH)
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<UserRecordBean>() {
                override fun onSuccess(t: UserRecordBean?) {
                    if (t == null || !t.ynlxModelList.isNotNullOrEmpty()) {
                        ARouter.getInstance()
                            .build("/tfpayment/HandleSuccessActivity")
                            .withBoolean("change", true)
                            .withString("errMsg", "用能数据错误")
                            .withBoolean("isSuccess", false)
                            .navigation()
                    } else {
                        businessChange(ynlx, tfUserBean, classTypeItem, cardTypeItem, cardNo, lxdh, remark, lxr)
                    }
                }

                override fun onFail(e: ApiException?) {
                    ARouter.getInstance()
                        .build("/tfpayment/HandleSuccessActivity")
                        .withBoolean("change", true)
                        .withString("errMsg", e?.message)
                        .withBoolean("isSuccess", false)
                        .navigation()
                }

                override fun finished(success: Boolean) {
                }
            })
    }

    /**
     * Collects the form from the view and the account, builds a single-element request list and
     * submits it. The contact number lxfs comes from the logged-in user's mobile, while lxdh is
     * the value passed in.
     */
    fun businessChange(
        ynlx: String, tfUserBean: TFUserData.UserBean?, classTypeItem: CommonItem?, cardTypeItem: CommonItem?,
        cardNo: String, lxdh: String, remark: String, lxr: String
    ) {
        mView?.showLoading(false)
        val cbs = mView?.getCbs()
        val dsbs = mView?.getDsbs()
        val lxfs = Data.getUser()?.userInfo?.mobile
        val qxbs = mView?.getQxbs()
        val qybs = mView?.getQybs()
        val ywyj = mView?.getBackgroundImage()
        val ywfmZp = mView?.getFrontImage()
        val xzbs = mView?.getXzbs()
        val yhbh = tfUserBean?.YHBH
        val yhmc = tfUserBean?.name
        val yhdz = tfUserBean?.address

        val ywlbbm = classTypeItem?.YWLBBM
        val ywzlbm = classTypeItem?.YWZLBM
        val zjxxbm = cardTypeItem?.DMBM
        val zp = mView?.getOtherZPList()
        // takeIf turns an empty date or area string into null, so the body carries null rather
        // than "" for fields left blank.
        val startTime = mView?.getHeatStartDate()?.takeIf { it.isNotEmpty() }
        val endTime = mView?.getHeatEndDate()?.takeIf { it.isNotEmpty() }
        val zmj = mView?.getChangedArea()?.takeIf { it.isNotEmpty() }
        val params = listOf(
            EnergyChangeBody(
                remark, cbs, dsbs, lxfs, lxdh, lxr, qxbs, qybs, ywyj, ywfmZp, xzbs, yhbh,
                yhmc, yhdz, ynlx, ywlbbm, ywzlbm, cardNo, zjxxbm, zp, startTime, endTime, zmj
            )
        )
        LogUtils.i("BUSINESSCHANGE", params.joinToString())

        // Example: ynlx "H" with YWLBBM equal to AREA_CHANGE_CODE uses businessChangeSimple. The
        // same code with any other ynlx, or "H" with any other code, uses businessChange.
        if (ynlx == "H" && (classTypeItem?.YWLBBM == SHORTEN_HEAT_CODE || classTypeItem?.YWLBBM == AREA_CHANGE_CODE)) {
            tfMineApi.businessChangeSimple(Data.getUserId(), params)
                .doOnSubscribe { this.addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<EnergyChangeSimpleResponse>() {
                    override fun onSuccess(t: EnergyChangeSimpleResponse) {
                        // The simple response counts as a success only when jszt is "0" and ycxx
                        // is empty. The order entry pairs the selected item's YWZLBM with the
                        // returned yslbh.
                        if (t.jszt == "0" && (t.ycxx.isNullOrEmpty())) {
                            ARouter.getInstance()
                                .build("/tfpayment/HandleSuccessActivity")
                                .withSerializable("applySn", arrayListOf(EnergyOrderData(classTypeItem?.YWZLBM, t.yslbh)))
                                .withBoolean("change", true)
                                .withBoolean("isSuccess", true)
                                .navigation()
                            // Runs after starting the result route, closing the form activities
                            // whose names start with the given prefix.
                            ActivityTask.getInstance().finishActivityStartsWith("BusinessChangeActivity")
                        } else {
                            // A rejected response goes through onFail with ycxx as the message, so
                            // it reuses the same failure navigation.
                            onFail(ApiException(-1L, t.ycxx, ""))
                        }
                    }

                    // A null exception starts no navigation, so the user stays on the form once
                    // finished hides the loading view.
                    override fun onFail(e: ApiException?) {
                        if (e != null) {
                            ARouter.getInstance()
                                .build("/tfpayment/HandleSuccessActivity")
                                .withBoolean("change", true)
                                .withString("errMsg", e.message)
                                .withBoolean("isSuccess", false)
                                .navigation()
                        }
                    }

                    override fun finished(success: Boolean) {
                        mView?.hideLoading()
                    }
                })
        } else {
            tfMineApi.businessChange(Data.getUserId(), params)
                .doOnSubscribe { this.addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<ArrayList<EnergyBusinessResponse>>() {
                    override fun onSuccess(t: ArrayList<EnergyBusinessResponse>) {
                        var message: String? = null
                        var failed = false
                        // Gathers order data only from the results that succeeded. Example:
                        // [ok(ywzl A, ywgdh 1), failed(ycxx "m")] sets failed with message "m",
                        // and the list is thrown away.
                        val list = arrayListOf<EnergyOrderData>()
                        t.forEach {
                            // Each result counts as a success only when jszt is "0" and ycxx is
                            // empty. When several results fail, the last non-empty ycxx is the one
                            // reported.
                            if (it.jszt != "0" || (!it.ycxx.isNullOrEmpty())) {
                                if (!it.ycxx.isNullOrEmpty()) message = it.ycxx
                                failed = true
                            } else {
                                list.add(EnergyOrderData(it.ywzl, it.ywgdh))
                            }
                        }
                        // A single failing result fails the whole submission, even if other
                        // results carry order numbers.
                        if (failed) {
                            // If no failing result carried a ycxx, the message is the empty
                            // string.
                            onFail(ApiException(-1L, message ?: "", ""))
                        } else {
                            ARouter.getInstance()
                                .build("/tfpayment/HandleSuccessActivity")
                                .withSerializable("applySn", list)
                                .withBoolean("change", true)
                                .withBoolean("isSuccess", true)
                                .navigation()
                            // The form activities are closed only on full success; on failure they
                            // stay open behind the result screen.
                            ActivityTask.getInstance().finishActivityStartsWith("BusinessChangeActivity")
                        }
                    }

                    // As in the simple branch, a null exception leaves out navigation, and only
                    // the loading view is hidden.
                    override fun onFail(e: ApiException?) {
                        if (e != null) {
                            ARouter.getInstance()
                                .build("/tfpayment/HandleSuccessActivity")
                                .withBoolean("change", true)
                                .withString("errMsg", e.message)
                                .withBoolean("isSuccess", false)
                                .navigation()
                        }
                    }

                    override fun finished(success: Boolean) {
                        mView?.hideLoading()
                    }
                })
        }

    }

}
