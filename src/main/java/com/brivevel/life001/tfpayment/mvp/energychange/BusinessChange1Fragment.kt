/*
 * Collects and submits a business-change application for the switched-in user, acting as the view
 * half of an MVP pair with BusinessChange1Presenter. The presenter calls back through the setter
 * overrides (change types, per-type category lists, city and address, upload results), and the
 * fragment keeps those results in fields that the getter overrides hand back to it. Clicks open
 * CommonItemDialog pickers, date pickers, the camera or the gallery. Every selection, text edit
 * and upload re-runs canNextStep to enable or disable the next-step button. An optional preset
 * passed through newInstance is applied by tryAutoSelectPreset once both the change types and the
 * category lists have arrived, in whichever order they come.
 */
package com.brivevel.life001.tfpayment.mvp.energychange

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.flyco.dialog.widget.ActionSheetDialog
import com.brivevel.life001.base.TfBaseFragment
import com.brivevel.life001.commonutils.bean.TFUser
import com.brivevel.life001.commonutils.bean.TFUserData
import com.brivevel.life001.commonutils.bean.UserRecordBean
import com.brivevel.life001.commonutils.idcard.camera.IDCardCamera
import com.brivevel.life001.commonutils.photo.PictureSelector
import com.brivevel.life001.commonutils.photo.config.PictureMimeType
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.isNotNullOrEmpty
import com.brivevel.life001.commonutils.util.RegexUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.Utils
import com.brivevel.life001.commonutils.util.permission.PermissionUtils
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.ApplyFormAgainEvent
import com.brivevel.life001.tfpayment.bean.CommonItem
import com.brivevel.life001.tfpayment.bean.ModelListBean
import com.brivevel.life001.tfpayment.bean.TFAddressBean
import com.brivevel.life001.tfpayment.databinding.FragmentBusinessChange1Binding
import com.brivevel.life001.tfpayment.widgets.CommonItemDialog
import com.brivevel.life001.tfpayment.widgets.HouseProprietaryView
import com.brivevel.life001.tfpayment.widgets.IdCardView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BusinessChange1Fragment :
    TfBaseFragment<BusinessChange1Presenter, FragmentBusinessChange1Binding>(), TextWatcher,
    View.OnClickListener,
    BusinessChange1Contract.View {
    companion object {
        private const val REQUEST_CODE100 = 100
        private const val ARG_PRESET_YNLX = "presetYnlx"
        private const val ARG_PRESET_YWLBBM = "presetYwlbbm"

        /**
         * Arguments are attached only when at least one preset is non-empty, and each value is
         * stored only if it is non-null. initVariable still needs both values to be non-empty
         * before it arms the preset, so passing just one of them leaves presetPending false.
         */
        @JvmStatic
        fun newInstance(
            presetYnlx: String? = null,
            presetYwlbbm: String? = null
        ): BusinessChange1Fragment {
            val fragment = BusinessChange1Fragment()
            if (!presetYnlx.isNullOrEmpty() || !presetYwlbbm.isNullOrEmpty()) {
                val args = Bundle()
                presetYnlx?.let { args.putString(ARG_PRESET_YNLX, it) }
                presetYwlbbm?.let { args.putString(ARG_PRESET_YWLBBM, it) }
                fragment.arguments = args
            }
            return fragment
        }
    }

    /**
     * Certificate-type options read from the card_type.json asset in initView and shown by the
     * card_text picker.
     */
    private var mClist: List<CommonItem>? = null

    private var userBean: TFUserData.UserBean? = null

    private var mEList //电业务列表
            : List<CommonItem>? = null
    private var mGList //气
            : List<CommonItem>? = null
    private var mHList //暖
            : List<CommonItem>? = null
    private var mWList //水
            : List<CommonItem>? = null
    private var mYthList //一体化
            : List<CommonItem>? = null

    private var dialog: CommonItemDialog? = null
    private var typeItem: CommonItem? = null
    private var cardItem: CommonItem? = null


    /**
     * Default values that setCity overwrites; getDsbs and getQxbs return whatever was stored last.
     */
    private var dsbs: String = "1000005"
    private var qxbs: String = "1000010"



    /**
     * An empty string means that side of the ID card has not been uploaded yet, and canNextStep
     * relies on that. The upload callbacks fill in the full URL.
     */
    private var frontUrl = ""
    private var backgroundUrl = ""

    /**
     * Starts empty and is replaced by the list held by hpvCard after an upload, a deletion or a
     * max-count change, so it mirrors that view's list rather than copying it.
     */
    private var otherZPList: MutableList<String> = mutableListOf()

    private var presetYnlx: String? = null
    private var presetYwlbbm: String? = null
    /**
     * True only while a preset from the arguments still waits for the data it needs;
     * tryAutoSelectPreset clears it once it has applied the preset or found the preset type
     * missing.
     */
    private var presetPending = false
    /*用电地址*/
    override fun getYndz(): String {
        // Concatenates the city, the three address level names and the typed detail with no
        // separators in between.
        return (city + address1?.name + address2?.name + address3?.name
                + binding.changeAddressDetail.text)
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

    private var city: String = ""
    private var address1: TFAddressBean? = null
    private var address2: TFAddressBean? = null
    private var address3: TFAddressBean? = null

    override fun setCity(city: String, dsbs: String, qxbs: String) {
        this.city = city
        this.dsbs = dsbs
        this.qxbs = qxbs
    }

    /**
     * Adds an entry for each model whose ynlx is E, H or G, ignoring any other code, and always
     * adds "A" at the end. Because the map is keyed by code, a repeated code just overwrites its
     * own entry. The preset is tried again here because this data and the category lists can
     * arrive in either order.
     */
    override fun setChangeType(bean: UserRecordBean?) {
        if (bean != null && bean.ynlxModelList.isNotNullOrEmpty()) {
            for (list in bean.ynlxModelList) {
                if (list.ynlx == "E") {
                    mChangeTypes["E"] = CommonItem("E", "电")
                } else if (list.ynlx == "H") {
                    mChangeTypes["H"] = CommonItem("H", "暖")
                } else if (list.ynlx == "G") {
                    mChangeTypes["G"] = CommonItem("G", "气")
                }
            }
        }
        mChangeTypes["A"] = CommonItem("A", "一体化")
        tryAutoSelectPreset()
    }

    override fun getDsbs(): String {
        return dsbs
    }

    override fun getQxbs(): String {
        return qxbs
    }


    override fun getAddressDetail(): String {
        return binding.changeAddressDetail.text.toString()
    }

    /**
     * A LinkedHashMap, so the change-class picker lists its entries in insertion order: the
     * record's E/H/G entries first, then "A".
     */
    private val mChangeTypes = LinkedHashMap<String, CommonItem>()

    override fun getUserCityCode(): String {
        // Returns an empty string when there is no switched user or the user has no cityCode.
        return if (userBean?.cityCode != null) userBean!!.cityCode!! else ""
    }

    /**
     * Stores the per-energy-type category lists that the change_type picker and
     * tryAutoSelectPreset choose from by changeClassType.
     */
    override fun setYnlxListData(data: ModelListBean) {
        mGList = data.G
        mEList = data.E
        mHList = data.H
        mWList = data.W
        mYthList = data.ALL
        tryAutoSelectPreset()
    }

    override fun getFrontImage(): String {
        return frontUrl
    }

    override fun getBackgroundImage(): String {
        return backgroundUrl
    }

    override fun getOtherZPList(): MutableList<String> {
        return otherZPList
    }

    override fun setAddressNew(
        address1: TFAddressBean?,
        address2: TFAddressBean?,
        address3: TFAddressBean?
    ) {
        this.address1 = address1
        this.address2 = address2
        this.address3 = address3
        // Shows the three level names joined by " - ", then re-checks the button, because
        // canNextStep needs address1 whenever the area row is visible.
        binding.commonEnergyArea.text =
            address1?.name + " - " + address2?.name + " - " + address3?.name
        binding.nextStep.isEnabled = canNextStep()
    }

    override fun uploadFrontSuccess(url: String) {
        frontUrl = "https://img.service.example/$url"
        binding.icvCard.setFrontImage(frontUrl)
        binding.nextStep.isEnabled = canNextStep()
    }

    override fun uploadBackgroundSuccess(url: String) {
        backgroundUrl = "https://img.service.example/$url"
        binding.icvCard.setBackgroundImage(backgroundUrl)
        binding.nextStep.isEnabled = canNextStep()
    }

    override fun uploadHouseProprietarySuccess(url: String) {
        binding.hpvCard.setHouseImage("https://img.service.example/$url")
        // Takes the view's list after the image is added so that canNextStep counts the uploaded
        // picture.
        otherZPList = binding.hpvCard.otherZPList
        binding.nextStep.isEnabled = canNextStep()
    }

    override fun injectPresenter(): BusinessChange1Presenter {
        return BusinessChange1Presenter(this)
    }

    /**
     * Holds the energy code chosen in the change-class picker or by the preset. It stays empty
     * until then, and the change_type click refuses to open while it is empty.
     */
    private var changeClassType = ""
    private lateinit var mTFUser: TFUser

    /**
     * When changeClassType is "H", these two category codes switch on extra fields: the heat date
     * range for the first, the changed-area input for the second. Both also hide the energy-area
     * row and raise the other-photo limit.
     */
    private val shortenHeatCode = "F/H-MK01-12"
    private val areaChangeCode = "F/H-MK01-06"
    private var heatStartDate = ""
    private var heatEndDate = ""

    override fun initVariable() {
        // Must run before commitChange, which iterates this user's bdyhList. Registering with
        // EventBus here is paired with unregistering in onDestroy.
        mTFUser = Utils.getSpUtils().getObject("tfuser") as TFUser
        EventBus.getDefault().register(this)
        presetYnlx = arguments?.getString(ARG_PRESET_YNLX)
        presetYwlbbm = arguments?.getString(ARG_PRESET_YWLBBM)
        // The preset is armed only when both the type and the category code are non-empty.
        presetPending = !presetYnlx.isNullOrEmpty() && !presetYwlbbm.isNullOrEmpty()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun applyAgain(applyFormAgainEvent: ApplyFormAgainEvent) {
        // Resubmits the current form when an ApplyFormAgainEvent is posted, but only while the
        // fragment is attached and has a view, since commitChange reads from the binding.
        if (view != null && isAdded) {
            commitChange()
        }
    }

    override fun initView(rootView: View) {
        binding.operatorPhone.text = Data.getUser()?.userInfo?.mobile
        val hintRes = "请填写以下资料，注意*为必填项"
        val builder = SpannableStringBuilder(hintRes)
        // Colours only the single "*" character in the hint, from its index to index + 1.
        val index: Int = hintRes.indexOf("*")
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.ColorFF00)),
            index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.hintText.text = builder
        binding.changeClassType.setOnClickListener(this)
        binding.changeType.setOnClickListener(this)
        binding.commonEnergyArea.setOnClickListener(this)
        binding.cardText.setOnClickListener(this)
        binding.user.setOnClickListener(this)
        binding.nextStep.setOnClickListener(this)
        binding.heatStartDate.setOnClickListener(this)
        binding.heatEndDate.setOnClickListener(this)

        // All three text fields feed afterTextChanged, which re-evaluates the next-step button.
        binding.operator.addTextChangedListener(this)
        binding.cardNumber.addTextChangedListener(this)
        binding.changedArea.addTextChangedListener(this)

        dialog = CommonItemDialog(context)
        mClist = mPresenter.getAssetList("card_type.json")
        // Because the elvis operator binds tighter than the comparison, a missing user list counts
        // as size 0, and userBean stays null.
        if (Data.getTFUser()?.userBeans?.size ?: 0 > 0) {
            userBean = Data.getSwitchedTFUserBean()
            binding.user.text = userBean?.yhbh
        }
        binding.changeClassType.text = ""
        // Each side first checks for a camera, then opens IDCardCamera for the front or back type.
        // The photo comes back through onActivityResult.
        binding.icvCard.setAddClickListener(object : IdCardView.IdCardViewAddClickListener {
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
            /*相册和拍照*/
            override fun addOther() {
                openSheetDialog()
            }

            // The view reports its remaining list after a deletion, and the button is re-checked
            // because an empty list blocks the next step.
            override fun deleted(list: MutableList<String>) {
                otherZPList = list
                binding.nextStep.isEnabled = canNextStep()
            }
        })
    }

    override fun loadData() {
        // The change types are reset before the category configuration and the address data are
        // requested.
        initChangeType()
        mPresenter.getEnergyUseYwlbConf()
        mPresenter.getAddressData()
    }

    private fun initChangeType() {
        // Clears the map first so that entries from a previously selected user do not carry over;
        // setChangeType fills it again.
        mChangeTypes.clear()
        mPresenter.getYhdaXx(userBean)
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.change_class_type) {
            dialog?.setTitle("变更类型")
            val list: MutableList<CommonItem> = ArrayList()
            // Copies the map's values in insertion order into the list the dialog shows.
            for ((_, value) in mChangeTypes) {
                list.add(value)
            }
            dialog?.setCommonItems(list)
            dialog?.setItemClickLisetener(object : CommonItemDialog.ItemClickLisetener {
                override fun onClick(commonItem: CommonItem) {
                    // Choosing a new change class clears the category selection, both on screen
                    // and in typeItem, because each class has its own category list. All the
                    // dependent field visibility is then recalculated.
                    binding.changeType.text = ""
                    binding.changeClassType.text = commonItem.title
                    changeClassType = commonItem.energyType
                    typeItem = null
                    updateHeatDateVisibility()
                    updateAreaVisibility()
                    updateLocationAreaVisibility()
                    updateHouseProprietaryMaxCount()
                    binding.nextStep.isEnabled = canNextStep()
                    dialog?.dismiss()
                }
            })
            dialog?.show()
        } else if (id == R.id.change_type) {
            if (changeClassType.isEmpty()) {
                ToastUtils.showWarningToast("请先选择类型")
                return
            }
            // Picks the category list matching the chosen class. If that list has not arrived yet,
            // the dialog receives null.
            when (changeClassType) {
                "A" -> {
                    dialog?.setCommonItems(mYthList)
                }

                "E" -> {
                    dialog?.setCommonItems(mEList)
                }

                "G" -> {
                    dialog?.setCommonItems(mGList)
                }

                "H" -> {
                    dialog?.setCommonItems(mHList)
                }

                "W" -> {
                    dialog?.setCommonItems(mWList)
                }
            }
            dialog?.setTitle("变更类别")
            dialog?.setItemClickLisetener(object : CommonItemDialog.ItemClickLisetener {
                override fun onClick(commonItem: CommonItem) {
                    // The four update calls come before canNextStep because canNextStep reads
                    // commonAreaTitle's visibility and the heat date fields that these calls set
                    // or clear.
                    typeItem = commonItem
                    binding.changeType.text = typeItem?.title
                    updateHeatDateVisibility()
                    updateAreaVisibility()
                    updateLocationAreaVisibility()
                    updateHouseProprietaryMaxCount()
                    binding.nextStep.isEnabled = canNextStep()
                    dialog?.dismiss()
                }
            })
            dialog?.show()
        } else if (id == R.id.heat_start_date) {
            showHeatDatePicker(true)
        } else if (id == R.id.heat_end_date) {
            showHeatDatePicker(false)
        } else if (id == R.id.common_energy_area) {
            mPresenter.requireAddressShow()
        } else if (id == R.id.card_text) {
            dialog?.setCommonItems(mClist)
            dialog?.setTitle("证件类型")
            dialog?.setItemClickLisetener(object : CommonItemDialog.ItemClickLisetener {
                override fun onClick(commonItem: CommonItem) {
                    cardItem = commonItem
                    binding.cardText.text = cardItem?.title
                    binding.nextStep.isEnabled = canNextStep()
                    dialog?.dismiss()
                }
            })
            dialog?.show()
        } else if (id == R.id.next_step) {
            // Calendar.MONTH is zero-based, hence the +1. month * 100 + day turns the date into a
            // number such as 1015 for the 15th of October. For category F/H-MK01-09, any day after
            // that is blocked: the 16th of October gives 1016 > 1015, while the 5th of January
            // gives 105 and passes.
            val month: Int = Calendar.getInstance().get(Calendar.MONTH) + 1
            val day: Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            if (TextUtils.equals(
                    typeItem?.YWLBBM,
                    "F/H-MK01-09"
                ) && (1015 < month * 100 + day)
            ) {
                ToastUtils.showErrorToast("报停暖业务请在每年10.15日前办理")
                return
            }
            // When the certificate type's DMBM is "01", the number must pass either the 18- or the
            // 15-character ID card check before submitting.
            if (cardItem?.DMBM == "01") {
                val cardId = binding.cardNumber.text.toString()
                /*验证身份证号码*/
                if (!RegexUtils.isIDCard18(cardId) && !RegexUtils.isIDCard15(cardId)) {
                    ToastUtils.showWarningToast("身份证号码格式错误！")
                    return
                }
            }

            commitChange()
        } else if (id == R.id.user) {
            val postcard = ARouter.getInstance().build("/tfpayment/SwitchUserActivity")
            // Opens the user switcher with the current YHBH. The chosen user returns in
            // onActivityResult under REQUEST_CODE100.
            postcard.withString("YHBH", userBean?.yhbh).navigation(activity, REQUEST_CODE100)
        }
    }

    /*选择照片来源*/
    private fun openSheetDialog() {
        val ss = arrayOf("从相册中选择", "拍照")
        val dialog = ActionSheetDialog(requireContext(), ss, null)
        dialog.title("选择照片来源").isTitleShow(false).titleTextSize_SP(14f).itemTextSize(18f)
            .itemTextColor(-0xc3c3c4).titleTextSize_SP(13f).titleTextColor(-0x70716c)
            .cornerRadius(12f).cancelText(-0xc3c3c4).show()
        // Position 0 opens the gallery. Position 1 asks for camera and image permission and opens
        // IDCardCamera with type 3. The sheet is dismissed after either choice.
        dialog.setOnOperItemClickL { parent, view, position, id ->
            if (position == 0) {
                openAlbum()
            } else if (position == 1) {
                PermissionUtils.checkCameraImagesAccessPermission(
                    requireActivity(), true
                ) { isAllow: Boolean ->
                    if (isAllow) {
                        IDCardCamera.create(requireActivity())
                            .openCamera(3)
                    }
                }
            }
            dialog.dismiss()
        }
    }

    private fun openAlbum() {
        // Single-selection gallery with no in-picker camera and no compression. Request code 189
        // is the one onActivityResult matches, and only the first selected item is used.
        PermissionUtils.checkImagesAccessPermission(
            requireActivity()
        ) { isAllow: Boolean ->
            if (isAllow) {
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

    private fun updateHeatDateVisibility() {
        // The heat date range is shown only for class "H" with the shortenHeatCode category.
        val show =
            changeClassType == "H" && TextUtils.equals(typeItem?.YWLBBM, shortenHeatCode)
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.heatStartDateTitle.visibility = visibility
        binding.heatStartDate.visibility = visibility
        binding.heatEndDateTitle.visibility = visibility
        binding.heatEndDate.visibility = visibility
        // Hidden dates are wiped from both the fields and the labels, so a stale range is never
        // sent for another category and canNextStep does not depend on it.
        if (!show) {
            heatStartDate = ""
            heatEndDate = ""
            binding.heatStartDate.text = ""
            binding.heatEndDate.text = ""
        }
    }

    private fun updateAreaVisibility() {
        val show =
            changeClassType == "H" && TextUtils.equals(typeItem?.YWLBBM, areaChangeCode)
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.changedAreaTitle.visibility = visibility
        binding.changedArea.visibility = visibility
        if (!show) {
            // Clearing the hidden area input keeps getChangedArea from returning a value left over
            // from an earlier category.
            binding.changedArea.text?.clear()
        }
    }

    /*缩短供暖期或面积变更时隐藏用能区域*/
    private fun updateLocationAreaVisibility() {
        // Hides the energy-area row for exactly the two heat categories that show extra fields.
        val hide = changeClassType == "H" &&
                (TextUtils.equals(typeItem?.YWLBBM, shortenHeatCode) ||
                        TextUtils.equals(typeItem?.YWLBBM, areaChangeCode))
        val visibility = if (hide) View.GONE else View.VISIBLE
        binding.commonAreaTitle.visibility = visibility
        binding.commonEnergyArea.visibility = visibility
        // Clearing the selected addresses keeps getQybs, getXzbs and getCbs from returning values
        // chosen before the row was hidden.
        if (hide) {
            address1 = null
            address2 = null
            address3 = null
            binding.commonEnergyArea.text = null
        }
    }

    /*缩短供暖期或面积变更时，其他证件最多可选择12张*/
    private fun updateHouseProprietaryMaxCount() {
        val show = changeClassType == "H" &&
                (TextUtils.equals(typeItem?.YWLBBM, shortenHeatCode) ||
                        TextUtils.equals(typeItem?.YWLBBM, areaChangeCode))
        // Sets the limit to 12 for the two heat categories and to
        // HouseProprietaryView.DEFAULT_MAX_COUNT otherwise. The list is then read back so that
        // canNextStep sees the view's current list.
        binding.hpvCard.setMaxCount(if (show) 12 else HouseProprietaryView.DEFAULT_MAX_COUNT)
        otherZPList = binding.hpvCard.otherZPList
    }

    private fun tryAutoSelectPreset() {
        // Called from both setChangeType and setYnlxListData. It returns early, leaving the preset
        // pending, until the change types and the preset type's category list are both non-empty,
        // so it succeeds on whichever callback completes the data.
        if (!presetPending) return
        if (mChangeTypes.isEmpty()) return
        val ynlx = presetYnlx ?: return
        // A preset type that this user's record does not offer is dropped for good.
        if (!mChangeTypes.containsKey(ynlx)) {
            presetPending = false
            return
        }
        val list = when (ynlx) {
            "E" -> mEList
            "G" -> mGList
            "H" -> mHList
            "W" -> mWList
            "A" -> mYthList
            else -> null
        }
        // An empty or missing list keeps the preset pending so that a later call can retry; once
        // the list exists, the preset is consumed whether or not the category code matches.
        if (list.isNullOrEmpty()) return
        presetPending = false
        val ywlbbm = presetYwlbbm ?: return
        val changeClass = mChangeTypes[ynlx]
        // Replays the change-class selection, including clearing typeItem. For example, a preset
        // of "H" with "F/H-MK01-12" first sets the class, then finds that category below, so the
        // heat date fields become visible and the button stays disabled until both dates are
        // picked.
        if (changeClass != null) {
            binding.changeClassType.text = changeClass.title
            changeClassType = changeClass.energyType
            typeItem = null
            updateHeatDateVisibility()
            updateAreaVisibility()
            updateLocationAreaVisibility()
            updateHouseProprietaryMaxCount()
        }
        // If no item in the list has the preset YWLBBM, only the class is selected and the
        // category is left empty.
        val item = list.firstOrNull { it.YWLBBM == ywlbbm }
        if (item != null) {
            typeItem = item
            binding.changeType.text = typeItem!!.title
            updateHeatDateVisibility()
            updateAreaVisibility()
            updateLocationAreaVisibility()
            updateHouseProprietaryMaxCount()
        }
        binding.nextStep.isEnabled = canNextStep()
    }

    private fun showHeatDatePicker(isStart: Boolean) {
        // The picker shows year, month and day only. The stored value is "yyyy-MM-dd" followed by
        // " 00:00:00", returned by getHeatStartDate or getHeatEndDate, while the label shows the
        // Chinese year-month-day format.
        val listener = OnTimeSelectListener { date, _ ->
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val displayFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
            val value = sdf.format(date) + " 00:00:00"
            if (isStart) {
                heatStartDate = value
                binding.heatStartDate.text = displayFormat.format(date)
            } else {
                heatEndDate = value
                binding.heatEndDate.text = displayFormat.format(date)
            }
            binding.nextStep.isEnabled = canNextStep()
        }
        TimePickerBuilder(context, listener)
            .setCancelText("取消")
            .setCancelColor(resources.getColor(R.color.Color9999))
            .setSubmitText("确定").setSubmitColor(Color.parseColor("#216EC6"))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false).build().show()
    }

    /*业务变更提交*/
    private fun commitChange() {
        // The remark is sent as an empty string when the field is blank.
        var remark = ""
        if (!TextUtils.isEmpty(binding.remark.text)) {
            remark = binding.remark.text.toString()
        }
        var vipCardNo = ""
        // Submits only if the switched userBean's yhbh matches an entry in bdyhList, and then
        // stops after the first match. With no match or a null userBean, nothing is sent and no
        // message is shown.
        for (bean in mTFUser.bdyhList) {
            if (TextUtils.equals(bean.yhbh, userBean?.yhbh)) {
                vipCardNo = binding.cardNumber.text.toString()
                val phone = Data.getUser()?.userInfo?.mobile.toString()
                mPresenter.businessChangePre(
                    changeClassType,
                    userBean,
                    typeItem,
                    cardItem,
                    vipCardNo,
                    phone,
                    remark,
                    binding.operator.text.toString()
                )
                break
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any IDCardCamera result is handled here regardless of request code. The request code
        // goes to upload together with the image path, so upload receives which capture produced
        // the image.
        if (resultCode == IDCardCamera.RESULT_CODE) {
            val imagePath = IDCardCamera.getImagePath(data)
            if (!TextUtils.isEmpty(imagePath)) {
                // The upload is posted on the view 300 ms later and is skipped if the view is
                // already gone.
                view?.postDelayed({ mPresenter.upload(requestCode, imagePath) }, 300)
            }
            return
        } else if (requestCode == 189 && resultCode == Activity.RESULT_OK) {
            val localResult = PictureSelector.obtainMultipleResult(data)
            if (localResult != null && localResult.size != 0) {
                // Only the first selected media item is uploaded, matching the single-selection
                // gallery.
                val localMedia = localResult[0]
                val imagePath = localMedia.path
                if (!TextUtils.isEmpty(imagePath))
                    view?.postDelayed({ mPresenter.upload(requestCode, imagePath) }, 300)
            }
            return
        } else if (requestCode == REQUEST_CODE100 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("YHBH")) {
                val yhbh = data.getStringExtra("YHBH")
                // If the returned YHBH matches no stored user, userBean becomes null. The change
                // types are then reloaded for the new user, and the displayed area is cleared
                // while the presenter re-sets the address data.
                userBean =
                    Data.getTFUser().userBeans.firstOrNull { it.yhbh == yhbh }
                initChangeType()
                binding.user.text = userBean?.yhbh

                binding.commonEnergyArea.text = null
                mPresenter?.setAddressData()
            }
            return
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // Every field edit re-evaluates the button instead of checking on submit.
        binding.nextStep.isEnabled = canNextStep()
    }

    /**
     * Returns false at the first unmet requirement, in order: a category is chosen, the dates or
     * area its category needs, an address when the area row is visible, a certificate type and
     * number, both ID card images, at least one other photo, and finally the operator name. The
     * area check reads the view's visibility, so the update functions must have run before this.
     */
    private fun canNextStep(): Boolean {
        if (typeItem == null) return false

        //  H-MK01-12
        if (changeClassType == "H" && TextUtils.equals(typeItem?.YWLBBM, shortenHeatCode)) {
            if (TextUtils.isEmpty(heatStartDate) || TextUtils.isEmpty(heatEndDate)) return false
        }
        //  H-MK01-06
        if (changeClassType == "H" && TextUtils.equals(typeItem?.YWLBBM, areaChangeCode)) {
            // The area is trimmed, so input made only of spaces counts as empty.
            if (TextUtils.isEmpty(binding.changedArea.text.toString().trim())) return false
        }
        //  用能区域可见时需已选择地址
        if (binding.commonAreaTitle.visibility == View.VISIBLE) {
            if (address1 == null) return false
        }

        if (cardItem == null) return false

        if (TextUtils.isEmpty(binding.cardNumber.text.toString())) return false

        if (TextUtils.isEmpty(frontUrl)) return false

        if (TextUtils.isEmpty(backgroundUrl)) return false

        if (otherZPList.isEmpty()) return false
        return !TextUtils.isEmpty(binding.operator.text.toString())
    }

    override fun getContentRes(): Int {
        return R.layout.fragment_business_change1
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBusinessChange1Binding {
        return FragmentBusinessChange1Binding.inflate(inflater, container, false)
    }

    override fun getHeatStartDate(): String = heatStartDate

    override fun getHeatEndDate(): String = heatEndDate

    /**
     * Trimmed the same way canNextStep checks it, so the submitted value matches the value that
     * was validated.
     */
    override fun getChangedArea(): String = binding.changedArea.text.toString().trim()
}
