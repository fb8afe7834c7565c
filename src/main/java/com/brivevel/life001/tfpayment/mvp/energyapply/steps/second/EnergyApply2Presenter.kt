/*
 * Loads region and energy-category settings from the backend, lets the user pick a three-level
 * region, uploads images and assembles submit bodies, reporting results through the view.
 * getAddressData narrows the fetched tree to the entry whose cityCode matches Data.getCityCode,
 * and setAddressData keeps its child regions. addressPickerNew then flattens that tree into the
 * parallel lists the picker needs, while addressPicker builds the same kind of picker from three
 * bundled JSON files joined by parent codes. Both pickers are lazy, so their lists are built once
 * on first access, and later changes to tfAddresses1 do not reach a picker already created. Call
 * setAddressData before requireAddressShow.
 */
package com.brivevel.life001.tfpayment.mvp.energyapply.steps.second

import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.qiniu.android.http.ResponseInfo
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.util.ContextUtils
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.GetJsonDataUtil
import com.brivevel.life001.commonutils.util.GsonUtil
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.isNotNullEmpty
import com.brivevel.life001.commonutils.util.isNotNullOrEmpty
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import com.brivevel.life001.tfpayment.bean.TFAddress
import com.brivevel.life001.tfpayment.bean.TFAddressBean
import com.brivevel.life001.tfpayment.bean.TFEnergyUseConfigBean
import com.brivevel.life001.tfpayment.bean.post.EnergyApplyBody

class EnergyApply2Presenter(view: EnergyApply2View) : TfPaymentBasePresenter<EnergyApply2View>(view) {

    /**
     * Parallel lists for addressPicker: options2Items[i] holds the cities of tfAddressesFirst[i],
     * and mOptions3Items[i][j] holds the counties of city j; they are filled only when
     * addressPicker is first read.
     */
    private var tfAddressesFirst: MutableList<TFAddress> = ArrayList()
    private var options2Items: MutableList<MutableList<TFAddress>> = ArrayList()
    private var mOptions3Items: MutableList<MutableList<MutableList<TFAddress>>> = ArrayList()

    /**
     * Same three-level shape for addressPickerNew; tfAddresses1 is set by setAddressData, and the
     * other two start empty and are appended to when addressPickerNew is first read.
     */
    private var tfAddresses1: List<TFAddressBean> = ArrayList();
    private var tfAddresses2: MutableList<MutableList<TFAddressBean>> = ArrayList();
    private var tfAddresses3: MutableList<MutableList<MutableList<TFAddressBean>>> = ArrayList();

    private val addressPicker: OptionsPickerView<TFAddress> by lazy {
        val pickerView = OptionsPickerBuilder(ActivityTask.getInstance().currentActivity() as Context) { options1, options2, option3, v ->
            val tx1 = if (tfAddressesFirst.isNotEmpty() && tfAddressesFirst.size > options1) tfAddressesFirst[options1] else null
            val tx2 = if (options2Items.isNotEmpty() && options2Items.size > options1 && options2Items[options1].size > options2) options2Items[options1][options2] else null
            val tx3 = if (mOptions3Items.isNotEmpty() && options1 >= 0 && options2 >= 0 && option3 >= 0 && mOptions3Items.size > options1 && mOptions3Items[options1].size > options2 && mOptions3Items[options1][options2].size > option3)
                mOptions3Items[options1][options2][option3]
            else null
            mView?.setAddress(tx1, tx2, tx3)
        }.setCancelColor(Color.parseColor("#3C3C3C"))
            .setSubmitColor(Color.parseColor("#216EC6"))
            .setTitleText("请选择区域")
            .setTextColorCenter(ContextUtils.getContext().resources.getColor(R.color.Color3C3C))//选中项文字颜色
            .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
            .setContentTextSize(17).build<TFAddress>()
        // The three asset files are read as flat lists and linked below by codes, not by nesting.
        val getJsonDataUtil = GetJsonDataUtil()
        val jsonData1 = getJsonDataUtil.getJson(ContextUtils.getContext(), "tf_address_first.json")
        val jsonData2 = getJsonDataUtil.getJson(ContextUtils.getContext(), "tf_address_second.json")
        val jsonData3 = getJsonDataUtil.getJson(ContextUtils.getContext(), "tf_address_third.json")
        this.tfAddressesFirst = GsonUtil.fromJson<TFAddress>(jsonData1, TFAddress::class.java) as MutableList<TFAddress>
        val tfAddresses2 = GsonUtil.fromJson<TFAddress>(jsonData2, TFAddress::class.java) as MutableList<TFAddress>
        val tfAddresses3 = GsonUtil.fromJson<TFAddress>(jsonData3, TFAddress::class.java) as MutableList<TFAddress>
        this.tfAddressesFirst.forEach {
            val cityList = ArrayList<TFAddress>()
            val provinceCities = ArrayList<MutableList<TFAddress>>()
            // A city belongs to a province when its parent equals the province's dzbmbs, and a
            // county belongs to a city the same way. Every province adds one entry to both lists
            // even when it has no cities, which keeps indices aligned with tfAddressesFirst.
            tfAddresses2.filter { city -> it.dzbmbs == city.parent }.forEach { city ->
                cityList.add(city)
                //添加该省所有地区数据
                val provinceAreaChildren = ArrayList<TFAddress>()
                tfAddresses3.filter { county -> city.dzbmbs == county.parent }.forEach { county -> provinceAreaChildren.add(county) }
                provinceCities.add(provinceAreaChildren)
            }
            options2Items.add(cityList)
            mOptions3Items.add(provinceCities)
        }
        pickerView.setPicker(tfAddressesFirst, options2Items, mOptions3Items)
        pickerView
    }

    private val addressPickerNew: OptionsPickerView<TFAddressBean> by lazy {
        val pickerView = OptionsPickerBuilder(ActivityTask.getInstance().currentActivity() as Context) { options1, options2, option3, v ->
            val tx1 = if (tfAddresses1.isNotEmpty() && tfAddresses1.size > options1) tfAddresses1[options1] else null
            val tx2 = if (tfAddresses2.isNotEmpty() && tfAddresses2.size > options1 && tfAddresses2[options1].size > options2) tfAddresses2[options1][options2] else null
            val tx3 = if (tfAddresses3.isNotEmpty() && options1 >= 0 && options2 >= 0 && option3 >= 0 && tfAddresses3.size > options1 && tfAddresses3[options1].size > options2 && tfAddresses3[options1][options2].size > option3) {
                tfAddresses3[options1][options2][option3]
            } else null
            mView?.setAddressNew(tx1, tx2, tx3)
        }.setCancelColor(Color.parseColor("#3C3C3C"))
            .setSubmitColor(Color.parseColor("#216EC6"))
            .setTitleText("请选择区域")
            .setTextColorCenter(ContextUtils.getContext().resources.getColor(R.color.Color3C3C))//选中项文字颜色
            .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
            .setContentTextSize(17).build<TFAddressBean>()

        // Flattens the nested children of tfAddresses1 into the picker's second and third levels;
        // this runs once, so tfAddresses2 and tfAddresses3 are never cleared or rebuilt.
        for (it in tfAddresses1) {
            val cityList = ArrayList<TFAddressBean>()
            val provinceCities = ArrayList<MutableList<TFAddressBean>>()
            for (city in it.children) {
                cityList.add(city)
                //添加该省所有地区数据
                val provinceAreaChildren = ArrayList<TFAddressBean>()
                city
                        .children.forEach { county -> provinceAreaChildren.add(county) }
                provinceCities.add(provinceAreaChildren)
            }
            tfAddresses2.add(cityList)
            tfAddresses3.add(provinceCities)
        }
        // With no provinces the picker gets no data at all; requireAddressShow avoids reaching
        // this point in that case.
        if (tfAddresses1.isNotEmpty() && tfAddresses2.isNotEmpty() && tfAddresses3.isNotEmpty()) {
            pickerView.setPicker(tfAddresses1, tfAddresses2, tfAddresses3)
        }

        pickerView
    }

    fun upload(requestCode: Int, path: String) {
        mView?.showLoading(false)
        // Only the key field of the upload response is passed on, and requestCode picks the
        // callback: 1 for front, 2 for back, 3 and 189 for house documents. Any other code reaches
        // no callback.
        uploadImageUat(path)
                ?.compose(RxScheduler.sync())
                ?.subscribe(object : AppCallBack<ResponseInfo>() {
                    override fun onSuccess(result: ResponseInfo) {
                        when (requestCode) {
                            1 -> {
                                mView?.run {
                                    val imgUrl = result.response.getString("key")
                                    uploadFrontSuccess(imgUrl)
                                }
                            }
                            2 -> {
                                mView?.run {
                                    val imgUrl = result.response.getString("key")
                                    uploadBackgroundSuccess(imgUrl)
                                }
                            }
                            3, 189 -> {
                                mView?.run {
                                    val imgUrl = result.response.getString("key")
                                    uploadHouseProprietarySuccess(imgUrl)
                                }
                            }
                        }
                    }

                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }

                    // Hides the loading shown at the top of upload, taking the success flag
                    // without looking at it.
                    override fun finished(success: Boolean) {

                        mView?.hideLoading()
                    }
                })
    }

    fun requireAddressShow() {
        // Checking tfAddresses1 first keeps addressPickerNew from being created from an empty
        // list, which would leave it empty for the life of the presenter.
        if (tfAddresses1.isNotNullEmpty()) {
            addressPickerNew.show()
        } else {
            ToastUtils.showWarningToast("区域信息为空")
        }
    }

    /**
     * 获取后台三级联动省市区数据
     */
    fun getAddressData() {
        mView?.showLoading(false)
        // doOnSubscribe hands the subscription to addDisposable so the base presenter can dispose
        // of it.
        tfMineApi.getEnergyUseAddressConf()
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<List<TFAddressBean>>() {
                    override fun onFail(e: ApiException?) {
                        handleError(e)
                    }

                    override fun finished(success: Boolean) {
                        mView?.hideLoading()
                    }

                    override fun onSuccess(data: List<TFAddressBean>?) {
                        // An empty list gets no warning; it simply finds no matching entry below.
                        if (data == null) {
                            ToastUtils.showWarningToast("区域信息为空")
                        } else {
                            data?.run {
                                // Only the entry whose cityCode equals Data.cityCode is used. Its
                                // first child gives the city name and id; with no children the
                                // city is not set. With no match, nothing is set and the picker
                                // data stays as it was.
                                find { it.cityCode == Data.getCityCode() }?.run {
                                    // The city label joins both names with no separator, so name
                                    // "A" and first child "B" give "AB". The two ids go to the
                                    // view as dsbs and qxbs.
                                    children?.firstOrNull()?.let { first ->
                                        mView?.setCity("$name${first.name}", id, first.id)
                                    }
                                    children?.let {
                                        setAddressData(it)
                                    }
                                }
                            }

                        }
                    }
                })
    }

    /**
     * Takes the regions under the first entry of data as the picker's top level, then keeps only
     * those with children. With null or empty data, the current tfAddresses1 is only filtered
     * again.
     */
    fun setAddressData(data: List<TFAddressBean>) {
        if (data.isNotNullOrEmpty()) {
            val first = data.first()
            val tfAddressBeans = first.children
            this.tfAddresses1 = tfAddressBeans
            if (this.tfAddresses1.isEmpty()) {
                val firstChildren = data[0].children
                if (firstChildren != null) {
                    this.tfAddresses1 = firstChildren
                } else {
                    this.tfAddresses1 = ArrayList()
                }
            }
        }
        // Dropping childless entries keeps a second level under every top-level item, so [X with 2
        // children, Y with none] becomes [X].
        val nonEmpty: ArrayList<TFAddressBean> = ArrayList()
        for (bean in this.tfAddresses1) {
            if (bean.children.isNotNullEmpty()) {
                nonEmpty.add(bean)
            }
        }
        this.tfAddresses1 = nonEmpty.toMutableList()
    }

    /**
     * Loads the energy categories without showing or hiding loading; a failure shows the exception
     * message as a toast.
     */
    fun getEnergyUseYwlbConf() {
        tfMineApi.getEnergyUseYwlbConf()
                .doOnSubscribe(this::addDisposable)
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallBack<List<TFEnergyUseConfigBean>>() {
                    override fun onFail(e: ApiException?) {
                        ToastUtils.showErrorToast(e?.message)
                    }

                    override fun finished(success: Boolean) {

                    }

                    override fun onSuccess(data: List<TFEnergyUseConfigBean>?) {
                        if (data == null) {
                            ToastUtils.showWarningToast("能源类别为空")

                        } else {
                            for (datum in data) {
                                // Only entries typed XZ are passed on, with one setYnlxListData
                                // call per match in list order.
                                if (datum.type == "XZ") {
                                    mView?.setYnlxListData(datum.ywlbModelList)
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Builds one body per strategy type from the view's per-type data. With no strategy the list
     * is empty, and a null body from the view is kept as a null entry.
     */
    fun getEnergyApplyBody(): List<EnergyApplyBody?> {
        val result = ArrayList<EnergyApplyBody?>()
        val strategy = mView?.getStrategy()
        strategy?.let {
            it.types.forEach { type ->
                val energyApplyBody = mView?.getBodyByType(type)
                // When userSame is set, the shared contact name, phone and photo URLs overwrite
                // the per-type values; addressSame does the same for the address fields.
                if (strategy.userSame) {
                    energyApplyBody?.lxdh = mView?.getCommonContactPhone()
                    energyApplyBody?.yhmc = mView?.getCommonContactName()
                    energyApplyBody?.sfzZmZp = mView?.getFrontUrl()
                    energyApplyBody?.sfzFmZp = mView?.getBackgroundUrl()
                    energyApplyBody?.otherZpList = mView?.getHouseOtherUrl()
                }
                if (strategy.addressSame) {
                    energyApplyBody?.yndz = mView?.getYndz()
                    energyApplyBody?.bcdz = mView?.getAddressDetail()
                    energyApplyBody?.qybs = mView?.getQybs()
                    energyApplyBody?.xzbs = mView?.getXzbs()
                    energyApplyBody?.cbs = mView?.getCbs()
                    energyApplyBody?.dsbs = mView?.getDsbs()
                    energyApplyBody?.qxbs = mView?.getQxbs()
                }
                result.add(energyApplyBody)
            }
        }
        return result
    }


}
