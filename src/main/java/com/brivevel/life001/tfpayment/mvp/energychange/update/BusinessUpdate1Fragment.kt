/*
 * Collects a business change request for a selected account and hands it to
 * BusinessUpdate1Presenter. The form holds an address picked through the presenter, an ID card
 * number with front and back photos, extra property photos, the operator and a remark. The
 * presenter pushes results back through the Contract.View setters (addresses, city codes, change
 * types, upload URLs) and reads form values through the getters. Every change to a required input
 * re-runs canNextStep, which enables or disables the next-step button. Photos return through
 * onActivityResult and are uploaded by the presenter, and its success callbacks store the URLs
 * that the next step needs.
 */
package com.brivevel.life001.tfpayment.mvp.energychange.update

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.dialog.widget.ActionSheetDialog
import com.brivevel.life001.base.TfBaseFragment
import com.brivevel.life001.commonutils.bean.TFUser
import com.brivevel.life001.commonutils.bean.TFUserData
import com.brivevel.life001.commonutils.bean.UserRecordBean
import com.brivevel.life001.commonutils.idcard.camera.IDCardCamera
import com.brivevel.life001.commonutils.photo.PictureSelector
import com.brivevel.life001.commonutils.photo.config.PictureMimeType
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.RegexUtils
import com.brivevel.life001.commonutils.util.ServerLinkUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.Utils
import com.brivevel.life001.commonutils.util.isNotNullOrEmpty
import com.brivevel.life001.commonutils.util.permission.PermissionUtils
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.ApplyFormAgainEvent
import com.brivevel.life001.tfpayment.bean.CommonItem
import com.brivevel.life001.tfpayment.bean.ModelListBean
import com.brivevel.life001.tfpayment.bean.TFAddressBean
import com.brivevel.life001.tfpayment.databinding.FragmentBusinessUpdate1Binding
import com.brivevel.life001.tfpayment.widgets.CommonItemDialog
import com.brivevel.life001.tfpayment.widgets.HouseProprietaryView
import com.brivevel.life001.tfpayment.widgets.IdCardView

import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Registered under this route path so it can be built through ARouter; its injector class copies
 * the routed arguments into target and expandParam.
 */
@Route(path = "/tfpayment/BusinessUpdate1Fragment")
class BusinessUpdate1Fragment : TfBaseFragment<BusinessUpdate1Presenter, FragmentBusinessUpdate1Binding>(),
    TextWatcher, View.OnClickListener, BusinessUpdate1Contract.View {

    companion object {
        private const val REQUEST_CODE100 = 100 //切换用户
    }
    /**
     * Filled from the "target" argument when ARouter.inject runs in initVariable.
     */
    @JvmField
    @Autowired(name = "target")
    var target: String = ""

    /**
     * Filled from the "expandParam" argument; getExpandParam and commitChange pull named values
     * out of it through ServerLinkUtils.
     */
    @JvmField
    @Autowired(name = "expandParam")
    var expandParam: String = ""

    /**
     * Account data read from shared preferences in initVariable; commitChange submits only when
     * the selected account number is in its bdyhList.
     */
    private lateinit var mTFUser: TFUser

    /**
     * Three address levels set by the presenter through setAddressNew; canNextStep requires only
     * address1, and getQybs, getXzbs and getCbs return their ids as text.
     */
    private var address1: TFAddressBean? = null
    private var address2: TFAddressBean? = null
    private var address3: TFAddressBean? = null

    /**
     * cardItem is fixed to the resident ID card in initVariable; typeItem is the chosen change
     * category and is cleared whenever the change type is picked again.
     */
    private var cardItem: CommonItem? = null
    private var typeItem: CommonItem? = null

    private var dialog: CommonItemDialog? = null

    /**
     * Category lists per energy type, filled by setYnlxListData and shown by the change_type
     * branch for the matching changeClassType.
     */
    private var mGList: List<CommonItem>? = null
    private var mEList: List<CommonItem>? = null
    private var mHList: List<CommonItem>? = null
    private var mWList: List<CommonItem>? = null
    private var mYthList: List<CommonItem>? = null
    private var mClist: List<CommonItem>? = null


    /**
     * Account being changed: taken from Data's switched account in initView and replaced by the
     * switch-user result later.
     */
    private var userBean: TFUserData.UserBean? = null
    private var city = ""
    private var dsbs = "1000005"//地市标识，默认参数：1000005
    private var qxbs = "1000010"//区县标识，默认参数：1000010

    /**
     * Full image URLs set by the upload success callbacks; canNextStep requires both to be
     * non-empty.
     */
    private var frontUrl = ""
    private var backgroundUrl = ""

    /**
     * Extra photo URLs owned by hpvCard, replaced with that view's list after each upload or
     * delete; canNextStep requires at least one.
     */
    private var otherZPList: MutableList<String> = mutableListOf()

    private var changeClassType = ""//变更类型
    /**
     * Keeps insertion order, so the change-type dialog lists the types in the order setChangeType
     * added them.
     */
    private val mChangeTypes: LinkedHashMap<String, CommonItem> = LinkedHashMap()


    override fun getFrontImage(): String {
        return frontUrl
    }

    override fun getBackgroundImage(): String {
        return backgroundUrl
    }

    override fun getOtherZPList(): List<String> {
        return otherZPList
    }

    /**
     * Looks up one named value inside the routed expandParam string.
     */
    override fun getExpandParam(name: String): String {
        return ServerLinkUtils.getInstance().getExpandParamString(expandParam, name)
    }

    /**
     * Full address text: city, the three address level names, then the typed detail, joined with
     * no separators.
     */
    override fun getYndz(): String {
        return StringBuilder().apply {
            append(city)
            append(address1?.name)
            append(address2?.name)
            append(address3?.name)
            append(binding.changeAddressDetail.text)
        }.toString()
    }

    override fun getQybs(): String {
        return address1?.id.toString()
    }

    override fun getXzbs(): String {
        return address2?.id.toString()
    }

    override fun getCbs(): String {
        return address3?.id.toString()
    }

    override fun getDsbs(): String {
        return dsbs
    }

    override fun getQxbs(): String {
        return qxbs
    }

    override fun getAddressDetail(): String {
        return binding.changeAddressDetail?.text.toString()
    }

    override fun getUserCityCode(): String {
        return userBean?.cityCode ?: ""
    }

    /**
     * Replaces the default city codes; getDsbs and getQxbs return whatever was set last.
     */
    override fun setCity(city: String, dsbs: String, qxbs: String) {
        this.city = city
        this.dsbs = dsbs
        this.qxbs = qxbs
    }

    /**
     * Adds one entry per recognised energy type (E, H, G) in the record; other codes are ignored
     * and a repeated code overwrites the same key. The integrated type A is added in every case,
     * so a null or empty record still leaves one choice.
     */
    override fun setChangeType(bean: UserRecordBean?) {
        if (bean != null && bean.ynlxModelList.isNotNullOrEmpty()) {
            for (list in bean.ynlxModelList) {
                when {
                    list.ynlx == "E" -> {
                        mChangeTypes["E"] = CommonItem("E", "电")
                    }
                    list.ynlx == "H" -> {
                        mChangeTypes["H"] = CommonItem("H", "暖")
                    }
                    list.ynlx == "G" -> {
                        mChangeTypes["G"] = CommonItem("G", "气")
                    }
                }
            }
        }
        mChangeTypes["A"] = CommonItem("A", "一体化")
    }

    /**
     * Stores the per-type category lists; the ALL list backs the integrated type A.
     */
    override fun setYnlxListData(data: ModelListBean) {
        mGList = data.G
        mEList = data.E
        mHList = data.H
        mWList = data.W
        mYthList = data.ALL

    }

    /**
     * Shows the names as "a - b - c" and re-checks the button, since address1 is required.
     */
    override fun setAddressNew(
        address1: TFAddressBean?,
        address2: TFAddressBean?,
        address3: TFAddressBean?
    ) {
        this.address1 = address1
        this.address2 = address2
        this.address3 = address3

        binding.commonEnergyArea.text = "${address1?.name} - ${address2?.name} - ${address3?.name}"
        binding.nextStep.isEnabled = canNextStep()
    }

    /**
     * Builds the full URL by prefixing the returned path with a fixed image host, shows it on the
     * card view and re-checks the button; the background callback below works the same way.
     */
    override fun uploadFrontSuccess(url: String) {
        frontUrl = "https://img.example/$url"
        binding.icvCard.setFrontImage(frontUrl)
        binding.nextStep.isEnabled = canNextStep()
    }


    override fun uploadBackgroundSuccess(url: String) {
        backgroundUrl = "https://img.example/$url"
        binding.icvCard.setBackgroundImage(backgroundUrl)
        binding.nextStep.isEnabled = canNextStep()
    }

    /**
     * The house photo URL is not kept here: hpvCard stores it, and its list is copied back into
     * otherZPList.
     */
    override fun uploadHouseProprietarySuccess(url: String) {
        val houseUrl = "https://img.example/$url"
        binding.hpvCard.setHouseImage(houseUrl)
        otherZPList = binding.hpvCard.otherZPList
        binding.nextStep.isEnabled = canNextStep()
    }

    override fun injectPresenter(): BusinessUpdate1Presenter {
        return BusinessUpdate1Presenter(this)
    }


    /**
     * ARouter inject copies the routed arguments into target and expandParam, and the user object
     * is read from shared preferences under "tfuser". The default card item uses code 01, which
     * the next-step handler treats as an ID card whose number must be validated.
     */
    override fun initVariable() {
        ARouter.getInstance().inject(this)
        mTFUser = Utils.getSpUtils().getObject("tfuser") as TFUser
        EventBus.getDefault().register(this)
        cardItem = CommonItem()
        cardItem?.title = "居民身份证"
        cardItem?.DMBMMC = "居民身份证"
        cardItem?.DMBM = "01"
    }

    /**
     * Undoes the EventBus registration made in initVariable.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Resubmits the form when an ApplyFormAgainEvent arrives, but only while the fragment is
     * attached and has a view, because commitChange reads its input through binding.
     */
    @Subscribe
    fun applyAgain(event: ApplyFormAgainEvent) {
        if (view != null && isAdded) {
            commitChange()
        }
    }

    /**
     * Wires the click and text listeners, preselects the switched account when the stored user has
     * any accounts, and hooks the photo views to the camera and the source sheet.
     */
    override fun initView(rootView: View) {
        binding.icvCard.setIDCardRemind("说明：上传身份证照片需按要求分开上传身份证正反面照片需要求清晰可见。企事业单位用户上传法人身份证照片。")
        binding.operatorPhone.text = Data.getUser()?.userInfo?.mobile

        binding.commonEnergyArea.setOnClickListener(this)
        binding.cardText.setOnClickListener(this)
        binding.user.setOnClickListener(this)
        binding.nextStep.setOnClickListener(this)
        binding.operator.addTextChangedListener(this)
        binding.cardNumber.addTextChangedListener(this)


        // One dialog is reused by both pickers; each branch sets its own title, items and click
        // listener before showing it.
        dialog = CommonItemDialog(context)
        mClist = mPresenter.getAssetList("card_type.json")

        // The switched account is shown only when the user has at least one account; otherwise
        // userBean stays null.
        if (Data.getTFUser()?.userBeans?.size ?: 0 > 0) {
            userBean = Data.getSwitchedTFUserBean()
            binding.user.text = userBean?.YHBH
        }

        binding.icvCard.setAddClickListener(object : IdCardView.IdCardViewAddClickListener {
            // With no camera a warning is shown and nothing opens; otherwise the ID card camera
            // opens for the front side, and addBackground does the same for the back. The photo
            // comes back in onActivityResult.
            override fun addFront(tag: String) {
                if (!Utils.hasCamera()) {
                    ToastUtils.showWarningToast("该设备未检测到摄像设备")
                    return
                }
                IDCardCamera.create(requireActivity()).openCamera(IDCardCamera.TYPE_IDCARD_FRONT)
            }

            override fun addBackground(tag: String) {
                if (!Utils.hasCamera()) {
                    ToastUtils.showWarningToast("该设备未检测到摄像设备")
                    return
                }
                IDCardCamera.create(requireActivity()).openCamera(IDCardCamera.TYPE_IDCARD_BACK)
            }

        })
        binding.hpvCard.setAddClickListener(object : HouseProprietaryView.IOtherZPViewAddClickListener {
            override fun addOther() {
                openSheetDialog()
            }

            // Removing a photo replaces the list with the view's copy and re-checks the button,
            // which needs at least one photo.
            override fun deleted(list: MutableList<String>) {
                this@BusinessUpdate1Fragment.otherZPList = list
                binding.nextStep.isEnabled = canNextStep()
            }

        })
    }

    override fun loadData() {
        mPresenter.getAddressData()
    }

    /**
     * Clears the change types before requesting the account record for userBean, so old entries do
     * not remain.
     */
    private fun initChangeType() {
        mChangeTypes.clear()
        mPresenter.getYhdaXx(userBean)
    }


    override fun onClick(v: View) {
        when (v.id) {
            // Lists all current change types; picking one stores its energyType and clears
            // typeItem, because a category chosen under the old type no longer applies.
            R.id.change_class_type -> {
                dialog?.setTitle("变更类型")
                val items = ArrayList<CommonItem>()
                for ((_, value) in mChangeTypes) {
                    items.add(value)
                }

                dialog?.setCommonItems(items)
                dialog?.setItemClickLisetener { t ->
                    changeClassType = t.energyType
                    typeItem = null
                    binding.nextStep.isEnabled = canNextStep()
                    dialog?.dismiss()
                }
                dialog?.show()
            }
            // A change type must be chosen first. The list shown depends on changeClassType, and a
            // code outside A, E, W, G and H leaves whatever items the dialog had before.
            R.id.change_type -> {

                if (changeClassType.isEmpty()) {
                    ToastUtils.showWarningToast("请先选择类型")
                    return
                }
                when(changeClassType) {
                    "A" -> dialog?.setCommonItems(mYthList)
                    "E" -> dialog?.setCommonItems(mEList)
                    "W" -> dialog?.setCommonItems(mWList)
                    "G" -> dialog?.setCommonItems(mGList)
                    "H" -> dialog?.setCommonItems(mHList)
                }

                dialog?.setTitle("变更类别")
                dialog?.setItemClickLisetener { t ->
                    typeItem = t
                    binding.nextStep.isEnabled = canNextStep()
                    dialog?.dismiss()
                }
                dialog?.show()
            }
            R.id.common_energy_area -> {
                mPresenter.requireAddressShow()
            }

            R.id.next_step -> {
                // 09 报停暖 10.15
                val month = Calendar.getInstance()[Calendar.MONTH] + 1
                val day = Calendar.getInstance()[Calendar.DATE]
                // Calendar months are zero-based, hence the +1 above. month*100+day turns the date
                // into a number: October 16 gives 1016, which is above 1015 and blocks category
                // F/H-MK01-09, while October 15 gives 1015 and still passes.
                if (TextUtils.equals(typeItem?.YWLBBM, "F/H-MK01-09")
                    && 1015 < month * 100 + day
                ) {
                    ToastUtils.showErrorToast("报停暖业务请在每年10.15日前办理")
                    return
                }


                // Only the ID card type (code 01) is checked; the number must match either the
                // 18-digit or the 15-digit format.
                if (cardItem?.DMBM == "01") {
                    val regex = binding.cardNumber.text.toString()
                    if (!RegexUtils.isIDCard18(regex) && !RegexUtils.isIDCard15(regex)) {
                        ToastUtils.showWarningToast("身份证号码格式错误！")
                        return
                    }
                }
                commitChange()
            }

            // Opens the switch-user screen with the current account number; the choice returns in
            // onActivityResult under REQUEST_CODE100.
            R.id.user -> {
                ARouter.getInstance().build("/tfpayment/SwitchUserActivity")
                    .withString("YHBH", userBean?.YHBH)
                    .navigation(activity, REQUEST_CODE100)
            }

        }
    }
    /**
     * Lets the user choose where an extra photo comes from: position 0 opens the album, and
     * position 1 opens the camera once camera and image permissions are granted. The sheet is
     * dismissed after either choice.
     */
    private fun openSheetDialog() {

        val titleResources = arrayOf("从相册中选择", "拍照")
        val dialog = ActionSheetDialog(requireContext(), titleResources, null)
        dialog.title("选择照片来源")
            .isTitleShow(false)
            .titleTextSize_SP(14f)
            .itemTextSize(18f)
            .itemTextColor(-0xc3c3c4)
            .titleTextSize_SP(13.0.toFloat())
            .titleTextColor(-0x70716c)
            .cornerRadius(12f)
            .cancelText(-0xc3c3c4)
            .show()
        dialog.setOnOperItemClickL { _, _, position, _ ->
            when (position) {
                0 -> {
                    openAlbum()
                }
                1 -> {
                    PermissionUtils.checkCameraImagesAccessPermission(this.requireActivity(), true) {
                        if (it) {
                            IDCardCamera.create(requireActivity()).openCamera(3)
                        }
                    }
                }
            }
            dialog.dismiss()
        }
    }
    /**
     * Opens the gallery for a single image after image permission is granted; onActivityResult
     * recognises the album result by request code 189.
     */
    private fun openAlbum() {
        PermissionUtils.checkImagesAccessPermission(this.requireActivity()) {
            if (it) {
                PictureSelector.create(requireActivity())
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_QQ_style)
                    .imageSpanCount(4)
                    .isCamera(false)
                    .previewImage(true)
                    .selectionMode(1)
                    .compress(false)
                    .compressMode(2)
                    .forResult(189)
            }
        }
    }
    /**
     * Submits through the presenter only when the selected account number appears in the stored
     * user's bdyhList. The loop stops at the first match, so at most one request is sent; if
     * nothing matches, nothing is sent and no message is shown.
     */
    private fun commitChange() {
        // An empty remark is sent as an empty string.
        val remark = if (!TextUtils.isEmpty(binding.remark.text)) binding.remark.text.toString() else ""
        // The ynlx value comes from the routed expandParam, separately from the category passed as
        // typeItem.
        val ynlx = ServerLinkUtils.getInstance().getExpandParamString(expandParam, "ynlx")
        for (bean in mTFUser.bdyhList) {
            if (TextUtils.equals(bean.yhbh, userBean?.YHBH)) {
                mPresenter.businessChangePre(ynlx, userBean, typeItem, cardItem, binding.cardNumber.text.toString(),
                    Data.getUser()?.userInfo?.mobile.toString(), remark, binding.operator.text.toString())
                break
            }
        }
    }

    /**
     * Handles three kinds of result: camera photos, matched by the camera's result code whatever
     * the request code; album photos under 189; and the switch-user result under REQUEST_CODE100.
     * Photo paths go to the presenter's upload with requestCode 300 ms later, and are skipped if
     * the fragment has no view at that point.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 证件拍照返回
        if (resultCode == IDCardCamera.RESULT_CODE) {
            val path = IDCardCamera.getImagePath(data)
            if (!TextUtils.isEmpty(path)) {
                view?.postDelayed({ mPresenter.upload(requestCode, path) }, 300)
            }
        }

        // 相册选图返回
        if(requestCode == 189  && resultCode == Activity.RESULT_OK) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            // A missing or empty selection ends handling; only the first selected image is
            // uploaded.
            if (selectList == null || selectList.size == 0) {
                return
            }
            val path = selectList[0].path
            if (!TextUtils.isEmpty(path)) {
                view?.postDelayed({ mPresenter.upload(requestCode, path) }, 300)
            }
        }

        if (requestCode == REQUEST_CODE100 && resultCode == Activity.RESULT_OK) {
            // Looks the returned account number up in the stored user's accounts and sets userBean
            // to null if none matches. The area text is then cleared and the presenter is asked to
            // set address data again.
            if (data != null && data.hasExtra("YHBH")) {
                val yhbh = data.getStringExtra("YHBH")
                var found = false
                for (bean in Data.getTFUser().userBeans) {
                    if (bean?.YHBH == yhbh) {
                        userBean = bean
                        found = true
                        break
                    }
                }
                if (!found) {
                    userBean = null
                }

                binding.user.text = userBean?.YHBH
                binding.commonEnergyArea.text = null
                mPresenter?.setAddressData()
            }
        }
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    /**
     * Runs for both the operator and card number fields, so typing re-checks the button.
     */
    override fun afterTextChanged(s: Editable) {
        binding.nextStep.isEnabled = canNextStep()
    }

    /**
     * Checks the required inputs in order and stops at the first one missing: address1, card item,
     * card number, both ID photos, at least one extra photo, then operator. The change type, the
     * category and the lower address levels are not checked here.
     */
    private fun canNextStep(): Boolean {
        return when {
            address1 == null -> false
            cardItem == null -> false
            TextUtils.isEmpty(binding.cardNumber.text) -> false
            TextUtils.isEmpty(frontUrl) -> false
            TextUtils.isEmpty(backgroundUrl) -> false
            otherZPList.isEmpty() -> false
            TextUtils.isEmpty(binding.operator.text.toString()) -> false
            else -> true
        }
    }

    override fun getContentRes(): Int {
        return R.layout.fragment_business_change1
    }

    /**
     * Inflates the generated binding without attaching it to the container.
     */
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBusinessUpdate1Binding {
        return FragmentBusinessUpdate1Binding.inflate(inflater, container, false)
    }


}
