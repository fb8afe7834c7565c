/*
 * Drives a form for changing an energy-use business record. It loads a region configuration, keeps
 * the branch for the user's city, and flattens it into three index-aligned lists that feed a
 * cascading picker. It also loads business-category options, uploads images whose returned keys go
 * back to the view, and checks the user's record before submitting the change. Submission builds
 * one EnergyChangeBody from its arguments and the view's getters, then opens the result screen
 * with the outcome. The picker lists must be rebuilt by refreshPicker whenever tfAddresses1 is
 * replaced, or picked indexes would point at stale rows.
 */
package com.brivevel.life001.tfpayment.mvp.energychange.update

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
import java.io.Serializable

/**
 * Every view call goes through the nullable mView with safe calls, so callbacks that arrive when
 * mView is null change nothing on screen.
 */
class BusinessUpdate1Presenter(view: BusinessUpdate1Contract.View) :
    TfPaymentBasePresenter<BusinessUpdate1Contract.View>(view) {

    /**
     * First picker level. setAddressData replaces it, and refreshPicker derives tfAddresses2 and
     * tfAddresses3 from it position by position.
     */
    private var tfAddresses1 : MutableList<TFAddressBean> = mutableListOf()

    /**
     * Built on first use with the activity that is current at that moment. The callback turns the
     * three wheel indexes back into beans, and any level whose index falls outside its list
     * becomes null. For example, with options1 = 2 and only two rows in tfAddresses2, the second
     * and third beans are null. Only the third-level lookup also rejects negative indexes.
     */
    private val addressPickerNew: OptionsPickerView<TFAddressBean> by lazy {
        OptionsPickerBuilder(ActivityTask.getInstance().currentActivity()) { options1, options2, options3, _ ->
            //            判断索引是否为空，或者索引是否越界
            val tfAddressBean1 =
                if (tfAddresses1.isNotEmpty() && tfAddresses1.size > options1) tfAddresses1[options1] else null
            val tfAddressBean2 =
                if (tfAddresses2.isNotEmpty() && tfAddresses2.size > options1 && tfAddresses2[options1].size > options2) tfAddresses2[options1][options2] else null
            val tfAddressBean3 =
                if (tfAddresses3.isNotEmpty() && options1 >= 0 && options2 >= 0 && options3 >= 0 && tfAddresses3.size > options1 && tfAddresses3[options1].size > options2 && tfAddresses3[options1][options2].size > options3) tfAddresses3[options1][options2][options3] else null
            mView?.setAddressNew(tfAddressBean1, tfAddressBean2, tfAddressBean3)
        }.setCancelColor(Color.parseColor("#3C3C3C"))
            .setSubmitColor(Color.parseColor("#216EC6"))
            .setTitleText("请选择区域")
            .setTextColorCenter(ActivityTask.getInstance().currentActivity()!!.resources.getColor(R.color.Color3C3C))
            .isRestoreItem(true)
            .setContentTextSize(17)
            .build()
    }

    /**
     * tfAddresses2[i] holds the children of tfAddresses1[i], and tfAddresses3[i][j] holds the
     * children of tfAddresses2[i][j].
     */
    private var tfAddresses2 : MutableList<MutableList<TFAddressBean>> = mutableListOf()
    private var tfAddresses3 : MutableList<MutableList<MutableList<TFAddressBean>>> = mutableListOf()
    /**
     * Both derived lists are cleared first so their positions match tfAddresses1 again. Example:
     * first level [A], A's children [B1, B2], B1's children [C1, C2], B2 has none. That gives
     * tfAddresses2 = [[B1, B2]] and tfAddresses3 = [[[C1, C2], []]]. An empty row is still added,
     * which keeps the positions of later rows correct.
     */
    private fun refreshPicker() {
        tfAddresses2.clear()
        tfAddresses3.clear()
        tfAddresses1.forEach { tfAddressBean ->
            val secondLevel = arrayListOf<TFAddressBean>()
            val thirdLevel = arrayListOf<MutableList<TFAddressBean>>()
            tfAddressBean.children.forEach { tfAddressBean2 ->
                secondLevel.add(tfAddressBean2)
                val thirdLevelRow = arrayListOf<TFAddressBean>()
                tfAddressBean2.children.forEach { tfAddressBean3 ->
                    thirdLevelRow.add(tfAddressBean3)
                }
                thirdLevel.add(thirdLevelRow)
            }
            tfAddresses2.add(secondLevel)
            tfAddresses3.add(thirdLevel)
        }
        // With an empty first level the picker keeps its previous data, but requireAddressShow
        // refuses to open it in that case.
        if (tfAddresses1.isNotEmpty()) {
            addressPickerNew.setPicker(tfAddresses1, tfAddresses2, tfAddresses3)
        }
    }

    fun requireAddressShow() {
        if (tfAddresses1.isNotEmpty()) {
            addressPickerNew.show()
        } else {
            ToastUtils.showWarningToast("区域信息为空")
        }
    }

    /**
     * Holds the full server list, so setAddressData can pick the matching city again without
     * another request.
     */
    private var addressData = mutableListOf<TFAddressBean>()
    /**
     * Loading is shown here and hidden in finished whatever the outcome. A null result only shows
     * a warning and leaves earlier data as it was.
     */
    fun getAddressData() {
        mView?.showLoading(false)
        tfMineApi.getEnergyUseAddressConf()
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<List<TFAddressBean?>>() {
                override fun onFail(e: ApiException?) {
                    this@BusinessUpdate1Presenter.handleError(e)
                }

                override fun finished(success: Boolean) {
                    mView?.hideLoading()
                }

                override fun onSuccess(data: List<TFAddressBean?>?) {
                    if (data == null) {
                        ToastUtils.showWarningToast("区域信息为空")
                    } else {
                        addressData.clear()
                        addressData.addAll(data as Collection<TFAddressBean>)
                        setAddressData()
                    }

                }
            })
    }

    /**
     * Picks the first entry whose cityCode equals the view's. If none matches, tfAddresses1 keeps
     * its old contents and refreshPicker rebuilds from those.
     */
    fun setAddressData() {
        val addressBean = addressData.firstOrNull {
            it.cityCode == mView?.getUserCityCode()
        }
        addressBean?.let {
            val firstChild = it.children?.firstOrNull()
            if (firstChild != null) {
                // The shown city name joins the entry's name and its first child's name; the ids
                // of both go to the view.
                val cityName = it.name + firstChild.name
                mView?.setCity(cityName, it.id, firstChild.id)
            }

            it.children?.let { second ->
                if (second.isNotNullOrEmpty()) {
                    // The picker's first level is the children of the first child, so the matched
                    // entry and that child are fixed and only the lower levels are chosen.
                    tfAddresses1 = second.first().children
                    if (tfAddresses1.isEmpty()) tfAddresses1 = second[0].children ?: mutableListOf()
                }
                // Runs even when the children list is empty. It drops first-level items that have
                // no children, so every row in the first wheel has a second level.
                tfAddresses1 = tfAddresses1.filter { it.children.isNotNullEmpty() }.toMutableList()

            }
        }
        refreshPicker()
    }

    /**
     * Only entries of type "BG" reach the view. If several match, each is passed in turn and the
     * last one is what stays set. hideLoading runs in finished although this request shows no
     * loading of its own.
     */
    fun getEnergyUseYwlbConf() {
        tfMineApi.getEnergyUseYwlbConf()
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<List<TFEnergyUseConfigBean>?>() {
                override fun onFail(e: ApiException?) {
                    this@BusinessUpdate1Presenter.handleError(e)
                }

                override fun finished(success: Boolean) {
                    mView?.hideLoading()
                }

                override fun onSuccess(data: List<TFEnergyUseConfigBean>?) {
                    if (data == null) {
                        ToastUtils.showWarningToast("能源类别为空")
                    } else {
                        for (tfEnergyUseConfigBean in data) {
                            if (tfEnergyUseConfigBean.type == "BG") {
                                mView?.setYnlxListData(tfEnergyUseConfigBean.ywlbModelList)
                            }
                        }
                    }
                }
            })
    }

    /**
     * requestCode decides which view slot receives the "key" field of the upload response. Codes 3
     * and 189 go to the same slot, and any other code drops the result.
     */
    fun upload(requestCode: Int, path: String) {
        mView?.showLoading(false)
        uploadImageUat(path)?.compose(RxScheduler.sync())
            ?.subscribe(object : AppCallBack<ResponseInfo>() {
                override fun onFail(e: ApiException?) {
                    this@BusinessUpdate1Presenter.handleError(e)
                }

                override fun onSuccess(data: ResponseInfo) {
                    when (requestCode) {
                        1 -> mView?.uploadFrontSuccess(
                            data.response.getString(
                                "key"
                            )
                        )
                        2 -> mView?.uploadBackgroundSuccess(
                            data.response.getString(
                                "key"
                            )
                        )
                        3, 189 -> mView?.uploadHouseProprietarySuccess(
                            data.response.getString("key")
                        )
                    }
                }

                override fun finished(success: Boolean) {
                    mView?.hideLoading()
                }
            })
    }

    /**
     * On failure the change type is set to null before the error toast, so the view does not keep
     * an older record. No loading is shown or hidden here.
     */
    fun getYhdaXx(tfUserBean: TFUserData.UserBean?) {
        tfMineApi.getYhdaXx(Data.getUserId(), tfUserBean?.yhbh)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<UserRecordBean?>() {
                override fun onFail(e: ApiException?) {
                    mView?.setChangeType(null)
                    ToastUtils.showErrorToast(e?.message)
                }

                override fun onSuccess(data: UserRecordBean?) {
                    mView?.setChangeType(data)
                }

                override fun finished(success: Boolean) {
                }
            })
    }

    /**
     * Fetches the user record again and submits only when the record has a non-empty
     * ynlxModelList. Otherwise, or when the request fails, it opens the result screen with
     * isSuccess false and an error message, and nothing is submitted. All arguments are forwarded
     * to businessChange unchanged.
     */
    fun businessChangePre(
        ynlx: String, tfUserBean: TFUserData.UserBean?,
        classTypeItem: CommonItem?, cardTypeItem: CommonItem?, cardNo: String,
        lxdh: String, remark: String, lxr: String
    ) {
        tfMineApi.getYhdaXx(Data.getUserId(), tfUserBean?.yhbh)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<UserRecordBean?>() {
                override fun onFail(e: ApiException?) {
                    ARouter.getInstance().build("/tfpayment/HandleSuccessActivity")
                        .withBoolean("change", true)
                        .withString("errMsg", e?.message)
                        .withBoolean("isSuccess", false).navigation()
                }

                override fun onSuccess(data: UserRecordBean?) {
                    if (data != null && data.ynlxModelList.isNotNullOrEmpty()) {
                        businessChange(
                            ynlx, tfUserBean, classTypeItem,
                            cardTypeItem, cardNo, lxdh, remark, lxr
                        )
                    } else {
                        ARouter.getInstance().build("/tfpayment/HandleSuccessActivity")
                            .withBoolean("change", true)
                            .withString("errMsg", "用能数据错误")
                            .withBoolean("isSuccess", false).navigation()
                    }
                }

                override fun finished(success: Boolean) {
                }
            })
    }

    /**
     * classTypeItem is taken but not placed in the body. ywlb and ywzl come from the view's expand
     * params, and jbrdh comes from the logged-in user's mobile. The body is sent as a one-element
     * list.
     */
    fun businessChange(
        ynlx: String, tfUserBean: TFUserData.UserBean?,
        classTypeItem: CommonItem?, cardTypeItem: CommonItem?, cardNo: String,
        lxdh: String, remark: String, lxr: String
    ) {
        mView?.showLoading(false)
        val energyChangeBody = EnergyChangeBody(
            bz = remark,
            cbs = mView?.getCbs(),//抄表数
            dsbs = mView?.getDsbs(),//电表数
            jbrdh = Data.getUser()?.userInfo?.mobile,
            lxdh = lxdh,
            lxr = lxr,
            qxbs = mView?.getQxbs(),//气瓶数
            qybs = mView?.getQybs(),//气阀数
            sfzFmZp = mView?.getBackgroundImage(),//用户签字
            sfzZmZp = mView?.getFrontImage(),
            xzbs = mView?.getXzbs(),
            yhbh = tfUserBean?.yhbh,
            yhmc = tfUserBean?.name,
            yndz = tfUserBean?.address,
            ynlx = ynlx,
            ywlb = mView?.getExpandParam("ywlbcode"),//品种类型
            ywzl = mView?.getExpandParam("ywlbSubCode"),//用户类型
            zjhm = cardNo,
            zjlx = cardTypeItem?.DMBM,//用户证件类型
            otherZpList = mView?.getOtherZPList()
        )
        tfMineApi.businessChange(Data.getUserId(), listOf(energyChangeBody))
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<ArrayList<EnergyBusinessResponse>>() {
                // A null exception opens no result screen; finished still hides loading.
                override fun onFail(e: ApiException?) {
                    e?.let {
                        ARouter.getInstance().build("/tfpayment/HandleSuccessActivity")
                            .withBoolean("change", true)
                            .withString("errMsg", e.message)
                            .withBoolean("isSuccess", false).navigation()
                    }
                }

                // Example: responses [{jszt "0", ycxx null}, {jszt "1", ycxx "X"}] give one
                // success entry and errMsg "X", so the submission fails. A failing item with empty
                // ycxx and no earlier message sets errMsg to "", which still counts as failure
                // because the check is for null. An empty response list leaves errMsg null and
                // reports success with no order data.
                override fun onSuccess(data: ArrayList<EnergyBusinessResponse>) {
                    var errMsg: String? = null
                    var successMsg = arrayListOf<EnergyOrderData?>()
                    data.let {
                        for (energyBusinessResponse in it) {
                            // An item counts as success only when jszt is "0" and it has no ycxx.
                            // errMsg keeps the last non-empty ycxx of a failing item, and any
                            // failing item marks the whole submission as failed.
                            if (energyBusinessResponse.jszt == "0" && energyBusinessResponse.ycxx.isNullOrEmpty()) {
                                successMsg.add(
                                    EnergyOrderData(
                                        energyBusinessResponse.ywzl,
                                        energyBusinessResponse.ywgdh
                                    )
                                )
                            } else
                                errMsg = energyBusinessResponse.ycxx.takeUnless { it.isNullOrEmpty() } ?: errMsg ?: ""
                        }
                    }
                    if (errMsg == null) {
                        ARouter.getInstance().build("/tfpayment/HandleSuccessActivity")
                            .withSerializable("applySn", successMsg as Serializable)
                            .withBoolean("change", true)
                            .withBoolean("isSuccess", true).navigation()
                        // Form activities are finished only on the success path; on failure the
                        // form stays open.
                        ActivityTask.getInstance().finishActivityStartsWith("BusinessChangeActivity")
                    } else onFail(ApiException(-1, errMsg, ""))
                }

                // Runs after both outcomes, including the onFail reached from onSuccess.
                override fun finished(success: Boolean) {
                    mView?.hideLoading()
                }
            })
    }
}
