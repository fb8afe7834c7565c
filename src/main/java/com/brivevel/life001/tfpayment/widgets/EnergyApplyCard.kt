/*
 * Shows a form for applying for a new energy connection. setType sets the energy kind and the
 * category dialog. Tapping the area field loads a region tree from the server and opens a
 * three-level picker. setSameUser and setSameAddress hide or show the applicant and address
 * sections. Every text edit, category pick and area pick calls checkCanNext, which only notifies
 * the registered CheckNextEnableListener; canNext decides whether the next step is allowed.
 * bodyData copies the current fields, the chosen regions and the category into an EnergyApplyBody.
 */
package com.brivevel.life001.tfpayment.widgets

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.torroria.rxpanda.RxHttp
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.base.TFMineApiService
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.optimization.loading.LoadingDialogUtil
import com.brivevel.life001.commonutils.util.ContextUtils
import com.brivevel.life001.commonutils.util.GetJsonDataUtil
import com.brivevel.life001.commonutils.util.RegexUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.isNotNullEmpty
import com.brivevel.life001.commonutils.util.isNotNullOrEmpty
import com.brivevel.life001.commonutils.widget.SecureEditText
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.CommonItem
import com.brivevel.life001.tfpayment.bean.EnergyTypeJsonData
import com.brivevel.life001.tfpayment.bean.TFAddress
import com.brivevel.life001.tfpayment.bean.TFAddressBean
import com.brivevel.life001.tfpayment.bean.post.EnergyApplyBody

import io.reactivex.disposables.Disposable

/**
 * Acts as its own TextWatcher for the contact name and detailed address fields, so any edit in
 * them re-triggers the enable check.
 */
class EnergyApplyCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TextWatcher {
    /**
     * Null until setCheckNextEnableListener runs; while null, checkCanNext does nothing.
     */
    private var enableChangeListener: CheckNextEnableListener? = null
    /**
     * Set when the region request is subscribed and disposed in onDetachedFromWindow, so a
     * response arriving after detach is not delivered.
     */
    var addressDisposable: Disposable? = null
    /**
     * Disposed on detach together with addressDisposable.
     */
    var ynlxDisposable: Disposable? = null

    override fun afterTextChanged(s: Editable?) = checkCanNext()
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Created on first access, so the service is only built when the region list is first
     * requested. The connect timeout is 10 000 ms and the read timeout is 3*1000*15 = 45 000 ms.
     */
    val tfMineApi: TFMineApiService by lazy {
        RxHttp.retrofit()
            .connectTimeout(10 * 1000)
            .readTimeout(3 * 1000 * 15)
            .create(TFMineApiService::class.java)
    }
    /**
     * Captured once at construction; the category dialog, the loading dialog host and the picker
     * all use this activity rather than the view's own context.
     */
    private val activity = ActivityTask.getInstance().currentActivity()
    /**
     * The three levels of the chosen region, set together by setAddress; their ids and names feed
     * bodyData.
     */
    private var address1: TFAddressBean? = null
    private var address2: TFAddressBean? = null
    private var address3: TFAddressBean? = null
    /**
     * Energy kind code from setType; it stays empty until then, which the category click relies
     * on.
     */
    private var type = ""
    private lateinit var typeDialog: CommonItemDialog
    private lateinit var energyTypeItem: CommonItem
    private var optionsPickerView: OptionsPickerView<*>? = null

    private var mOptions3Items: List<List<List<TFAddress>>> = ArrayList()
    private var options2Items: List<List<TFAddress>> = ArrayList()
    private var tfAddressesFirst: List<TFAddress> = ArrayList()
    /**
     * First level of the region tree after filtering in setAddressData; while it is empty, tapping
     * the area field fetches the tree instead of opening the picker.
     */
    private var tfAddresses1: MutableList<TFAddressBean> = arrayListOf()
    /**
     * Second and third picker columns, built in getAddressViewNew with one entry per tfAddresses1
     * item in the same order, so the picker's options1 index addresses all three lists alike.
     */
    private var tfAddresses2 = mutableListOf<MutableList<TFAddressBean>>()
    private var tfAddresses3 = mutableListOf<MutableList<MutableList<TFAddressBean>>>()

    /**
     * canNext branches on these flags; setSameUser and setSameAddress update them together with
     * the matching row visibility.
     */
    private var sameUser = true
    private var sameAddress = true

    init {
        // Inflates the layout into this view, so the findViewById lookups below resolve against
        // its children.
        inflate(context, R.layout.layout_energy_apply_card, this)
        findViewById<TextView>(R.id.energy_type).setOnClickListener {
            // Only setType creates typeDialog, and type is empty until setType runs, so this check
            // keeps the dialog from being shown before it exists.
            if (type.isNotNullEmpty()) {
                typeDialog.show()
            } else {
                ToastUtils.showShortToast("用能类别数据获取错误")
            }

        }

        findViewById<SecureEditText>(R.id.contact_name).addTextChangedListener(this)
        // The phone field has its own watcher because, besides re-running the enable check, it
        // shows the error label whenever RegexUtils.checkPhone rejects the text and hides it
        // otherwise.
        findViewById<SecureEditText>(R.id.contact_phone).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkCanNext()
                if (!RegexUtils.checkPhone(s.toString())){
                    findViewById<TextView>(R.id.tv_phone_error).visibility = View.VISIBLE
                }else{
                    findViewById<TextView>(R.id.tv_phone_error).visibility = View.GONE
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

        })
        findViewById<SecureEditText>(R.id.address_detail).addTextChangedListener(this)

    }


    /**
     * Maps the kind code to a title and a category dialog; E, W, G and H each get their own title
     * and dialog heading, and commonItems become the dialog's choices. The area click handler and
     * the dialog item handler are attached only here, so both fields stay inert until this runs.
     */
    fun setType(icon: Int, type: String, commonItems: List<CommonItem>) {
        this.type = type
        findViewById<ImageView>(R.id.icon_energy_type).setImageDrawable(
            ContextUtils.getResource().getDrawable(
                icon
            )
        )
        when (type) {
            "E" -> {
                findViewById<TextView>(R.id.energy_apply_title).text = "新装电"
                typeDialog = CommonItemDialog(activity, commonItems, "用电类别")
            }
            "W" -> {
                findViewById<TextView>(R.id.energy_apply_title).text = "新装水"
                typeDialog = CommonItemDialog(activity, commonItems, "用水类别")
            }
            "G" -> {
                findViewById<TextView>(R.id.energy_apply_title).text = "新装气"
                typeDialog = CommonItemDialog(activity, commonItems, "用气类别")
            }
            "H" -> {
                findViewById<TextView>(R.id.energy_apply_title).text = "新装暖"
                typeDialog = CommonItemDialog(activity, commonItems, "用暖类别")
            }
        }
        // The first tap loads the region tree and later taps reuse it. When the server returned no
        // usable regions, tfAddresses1 is still empty, so the next tap sends the request again.
        findViewById<TextView>(R.id.energy_area).setOnClickListener {
            if (tfAddresses1.isEmpty()) {
                getAddressData()
            } else {
                showAddressPicker()
            }
        }
        // Picking a category stores it for bodyData and shows its title in the field, which
        // canNext tests for emptiness; then the dialog closes.
        this.typeDialog.setItemClickLisetener {
            energyTypeItem = it
            findViewById<TextView>(R.id.energy_type).text = energyTypeItem.title
            checkCanNext()
            typeDialog.dismiss()
        }
    }


    /**
     * The picker is built once and reused. Building it again would append the second and third
     * levels to tfAddresses2 and tfAddresses3 a second time.
     */
    private fun showAddressPicker() {
        if (optionsPickerView == null) {
            optionsPickerView = getAddressViewNew()
        }
        optionsPickerView?.show()
    }


    /**
     * Disposes any in-flight region request so its callback does not run after the view has left
     * the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        addressDisposable?.dispose()
        ynlxDisposable?.dispose()
    }

    /**
     * Shows a loading dialog, fetches the region list on the schedulers applied by
     * RxScheduler.sync, and hides the dialog in finished. A null result shows a warning toast
     * instead of opening the picker.
     */
    private fun getAddressData() {
        LoadingDialogUtil.show(ActivityTask.getInstance().currentActivity())
        tfMineApi.energyUseAddressConf
            .doOnSubscribe { addressDisposable = it }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallBack<List<TFAddressBean>>() {
                override fun onFail(e: ApiException?) {
                    ToastUtils.showErrorToast(e?.message)
                }

                override fun finished(success: Boolean) {
                    LoadingDialogUtil.hideProgress()

                }

                override fun onSuccess(data: List<TFAddressBean>?) {
                    if (data == null) {
                        ToastUtils.showWarningToast("区域信息为空")
                    } else {
                        setAddressData(data)
                    }
                }
            })
    }

    /**
     * Takes the children of the top-level entry with id 1000010 (the last one if several match),
     * then keeps only first-level regions that have children, and then opens the picker. For
     * example, if that entry's children are X with two children and Y with none, tfAddresses1
     * becomes [X]. An empty data list skips the lookup entirely.
     */
    fun setAddressData(data: List<TFAddressBean>) {
        if (data.isNotNullOrEmpty()) {
            data.forEach {
                if (it.id == "1000010") {
                    tfAddresses1 = it.children
                }
            }
            // Falls back to the first entry's children when no entry had that id or the match had
            // no children.
            if (tfAddresses1.isEmpty()) {
                tfAddresses1 = data[0].children ?: arrayListOf()
            }
        }
        val children = mutableListOf<TFAddressBean>()
        tfAddresses1?.forEach {
            if (it?.children.isNotNullEmpty()) {
                children.add(it)
            }
        }
        tfAddresses1 = children
        if (tfAddresses1.isNotNullEmpty()) {
            showAddressPicker()
        } else {
            ToastUtils.showWarningToast("区域信息为空")
        }
    }

    fun setAddClickListener(listener: IdCardView.IdCardViewAddClickListener, type: String) =
        findViewById<IdCardView>(R.id.icv_card).setAddClickListener(listener, type)

    /**
     * Stores the three chosen levels and shows their names joined with " - "; for example, names
     * A, B and C give "A - B - C". This non-empty area text is what canNext checks.
     */
    fun setAddress(address1: TFAddressBean, address2: TFAddressBean, address3: TFAddressBean) {
        this.address1 = address1
        this.address2 = address2
        this.address3 = address3
        val address: String = address1?.name.plus(" - ").plus(address2?.name).plus(" - ").plus(address3?.name)
        findViewById<TextView>(R.id.energy_area).text = address
        checkCanNext()
    }


    /**
     * Prefixes the given path with a fixed image host before passing it to the ID card view;
     * setImageBackground does the same for the other side.
     */
    fun setImageFront(url: String) {
        findViewById<IdCardView>(R.id.icv_card).setFrontImage(
            "https://img.energy-service.example/" +
                    url
        )
    }

    fun setImageBackground(url: String) {
        findViewById<IdCardView>(R.id.icv_card).setBackgroundImage(
            "https://img.energy-service.example/" + url
        )

    }
   fun setHouseOtherImage(url: String) {
    }


    /**
     * When true, the ID photo, contact name and contact phone rows are hidden, and canNext then
     * skips checking them.
     */
    fun setSameUser(sameUser: Boolean) {
        this.sameUser = sameUser
        if (sameUser) {
            //如果办理人是户主本人 则隐藏身份证照片、经办人相关
            findViewById<TextView>(R.id.card_image_text).visibility = GONE
            findViewById<TextView>(R.id.idcard_flag).visibility = GONE
            findViewById<IdCardView>(R.id.icv_card).visibility = GONE
            findViewById<View>(R.id.line).visibility = GONE
            findViewById<TextView>(R.id.contact_title).visibility = GONE
            findViewById<SecureEditText>(R.id.contact_name).visibility = GONE
            findViewById<TextView>(R.id.contact_name_flag).visibility = GONE
            findViewById<SecureEditText>(R.id.contact_phone).visibility = GONE
            findViewById<TextView>(R.id.contact_phone_flag).visibility = GONE
            findViewById<TextView>(R.id.contact_phone_title).visibility = GONE
        } else {
            findViewById<TextView>(R.id.card_image_text).visibility = VISIBLE
            findViewById<TextView>(R.id.idcard_flag).visibility = VISIBLE
            findViewById<IdCardView>(R.id.icv_card).visibility = VISIBLE
            findViewById<View>(R.id.line).visibility = VISIBLE
            findViewById<TextView>(R.id.contact_title).visibility = VISIBLE
            findViewById<SecureEditText>(R.id.contact_name).visibility = VISIBLE
            findViewById<TextView>(R.id.contact_name_flag).visibility = VISIBLE
            findViewById<SecureEditText>(R.id.contact_phone).visibility = VISIBLE
            findViewById<TextView>(R.id.contact_phone_flag).visibility = VISIBLE
            findViewById<TextView>(R.id.contact_phone_title).visibility = VISIBLE
        }
    }

    /**
     * When true, the area and detailed address rows are hidden, and canNext skips them.
     */
    fun setSameAddress(sameAddress: Boolean) {
        this.sameAddress = sameAddress
        if (sameAddress) {
            //用能区域和用能地址隐藏
            findViewById<TextView>(R.id.area_title).visibility = GONE
            findViewById<TextView>(R.id.flag_area).visibility = GONE
            findViewById<TextView>(R.id.energy_area).visibility = GONE
            findViewById<TextView>(R.id.address_title).visibility = GONE
            findViewById<TextView>(R.id.flag_address).visibility = GONE
            findViewById<SecureEditText>(R.id.address_detail).visibility = GONE

        } else {
            findViewById<TextView>(R.id.area_title).visibility = VISIBLE
            findViewById<TextView>(R.id.flag_area).visibility = VISIBLE
            findViewById<TextView>(R.id.energy_area).visibility = VISIBLE
            findViewById<TextView>(R.id.address_title).visibility = VISIBLE
            findViewById<TextView>(R.id.flag_address).visibility = VISIBLE
            findViewById<SecureEditText>(R.id.address_detail).visibility = VISIBLE
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Computes nothing itself; it only tells the listener that the fields changed.
     */
    private fun checkCanNext() {
        enableChangeListener?.enableChanged()
    }

    /**
     * Checks the fields required by the current mode. For example, with sameUser false and
     * sameAddress true, it requires the category, a contact name, a phone that passes checkPhone
     * and both ID images, but not the area or the detailed address.
     */
    fun canNext(): Boolean {
        // A card that is not visible never blocks the next step.
        if (visibility != View.VISIBLE) return true //如果不是当前可见的 则直接视为可以下一步

        if (findViewById<TextView>(R.id.energy_type).text.isNullOrEmpty()) return false //用能类别


        // With sameUser and sameAddress both true, only the category is required.
        if (sameUser){ //使用者是户主本人
            if (!sameAddress){ //如果与户主身份证地址不相同
                if (findViewById<TextView>(R.id.energy_area).text.isNullOrEmpty())
                    return false //地址
                if (findViewById<SecureEditText>(R.id.address_detail).text.isNullOrEmpty())
                    return false //详细地址
            }
        }else{ //使用者不是户主本人 则还需要校验 经办人、手机号 、经办人身份证照片、用能区域、用能地址
            if (sameAddress){ //如果与户主身份证地址相同
                if (findViewById<SecureEditText>(R.id.contact_name).text.isNullOrEmpty())
                    return false //经办人姓名
                if (!RegexUtils.checkPhone(findViewById<SecureEditText>(R.id.contact_phone).text.toString()))
                    return false //经办人手机号码
                if (!findViewById<IdCardView>(R.id.icv_card).hasUploadAllUrl())
                    return false //经办人身份证照片未上传完全
            }else{ //如果与户主身份证地址不相同
                if (findViewById<TextView>(R.id.energy_area).text.isNullOrEmpty())
                    return false //地址
                if (findViewById<SecureEditText>(R.id.address_detail).text.isNullOrEmpty())
                    return false //详细地址

                if (findViewById<SecureEditText>(R.id.contact_name).text.isNullOrEmpty())
                    return false //经办人姓名
                if (!RegexUtils.checkPhone(findViewById<SecureEditText>(R.id.contact_phone).text.toString()))
                    return false //经办人手机号码
                if (!findViewById<IdCardView>(R.id.icv_card).hasUploadAllUrl())
                    return false //经办人身份证照片未上传完全
            }
        }

        return true
    }


    /**
     * Loads energy_type.json through GetJsonDataUtil and parses it with Gson into
     * EnergyTypeJsonData.
     */
    private fun getEnergyTypeJsonData(): EnergyTypeJsonData {//获取json数据
        val json = GetJsonDataUtil().getJson(ContextUtils.getContext(), "energy_type.json")
        return Gson().fromJson(json, EnergyTypeJsonData::class.java)
    }

    /**
     * Builds the three-column picker. The selection callback reads columns two and three with
     * getOrNull, so a first-level region with no matching child or grandchild gives no selection
     * instead of an index error. setAddress runs only when both values exist.
     */
    private fun getAddressViewNew(): OptionsPickerView<*> {
        val pvOptions = OptionsPickerBuilder(activity,
            OnOptionsSelectListener { options1, options2, options3, v ->
                val second = tfAddresses2[options1].getOrNull(options2)
                val third = tfAddresses3[options1].getOrNull(options2)?.getOrNull(options3)
                if (second != null && third != null) {
                    setAddress(
                        tfAddresses1[options1],
                        second,
                        third
                    )
                }
            })
            .setCancelColor(Color.parseColor("#3C3C3C"))
            .setSubmitColor(Color.parseColor("#216EC6"))
            .setTitleText("请选择区域")
            .setTextColorCenter(resources.getColor(R.color.Color3C3C))
            .setContentTextSize(17)
            .isRestoreItem(true)
            .build<TFAddressBean>()


        // 设置三级联动效果

        tfAddresses1?.forEach {
            // Built once per first-level entry, so tfAddresses2 and tfAddresses3 stay
            // index-aligned with tfAddresses1.
            val secondLevel = mutableListOf<TFAddressBean>()
            val thirdLevel = mutableListOf<MutableList<TFAddressBean>>()
            // Only children whose parentId equals this entry's id are kept. For example, a
            // top-level entry with children A, B, where B has a different parentId, contributes
            // secondLevel = [A] and one inner list for A.
            it.children.forEach { child ->
                if (it.id == child.parentId){
                    secondLevel.add(child)
                    val thirdLevelRow = mutableListOf<TFAddressBean>()

                    // Applies the same parentId rule one level down. Each kept child adds exactly
                    // one row, even an empty one, so third-level row indices match second-level
                    // indices.
                    child.children.forEach { grandchild ->
                        if (child.id == grandchild.parentId){
                            thirdLevelRow.add(grandchild)

                        }
                    }
                    thirdLevel.add(thirdLevelRow)
                }
            }

            tfAddresses2.add(secondLevel)
            tfAddresses3.add(thirdLevel)

        }
        // The selection callback indexes tfAddresses1, tfAddresses2 and tfAddresses3 with the
        // picker's positions, so all three lists must keep the order they have here.
        pvOptions.setPicker(this.tfAddresses1, this.tfAddresses2, this.tfAddresses3)
        return pvOptions
    }

    fun setCheckNextEnableListener(listener: CheckNextEnableListener) {
        this.enableChangeListener = listener
    }

    /**
     * Recomputed on each read from the current field texts, chosen regions and category. The
     * category must have been picked through the dialog before this is read, because
     * energyTypeItem is lateinit. The address string is a fixed prefix followed by the three
     * region names and the detailed address, with no separators.
     */
    val bodyData: EnergyApplyBody get() {
        val energyApplyBody = EnergyApplyBody(
            findViewById<SecureEditText>(R.id.address_detail).text.toString(),//详细地址
            findViewById<SecureEditText>(R.id.remark).text.toString(),
            address3?.id,
            "1000005",
            "",
            findViewById<SecureEditText>(R.id.contact_phone).text.toString(),
            findViewById<SecureEditText>(R.id.contact_name).text.toString(),
            "1000010",
            address1?.id,
            findViewById<IdCardView>(R.id.icv_card).backgroundUrl,
            findViewById<IdCardView>(R.id.icv_card).frontUrl,
            address2?.id,
            "",
            findViewById<SecureEditText>(R.id.contact_name).text.toString(),
            "第八师石河子" + address1?.name.orEmpty() + address2?.name.orEmpty() + address3?.name.orEmpty() + findViewById<SecureEditText>(
                R.id.address_detail
            ).text, //地址
            type,
            energyTypeItem.YWLBBM,
            energyTypeItem.YWZLBM,
            "",
            ""
        )
        return energyApplyBody
    }


    /**
     * Called from checkCanNext after each field change that can affect canNext.
     */
    interface CheckNextEnableListener {
        fun enableChanged()
    }
}
