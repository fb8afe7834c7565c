/*
 * Drives the second step of an energy application: it shows one card per service type listed in
 * the current Strategy plus shared contact, ID-card, house-photo and address fields, and hands
 * their values to EnergyApply2Presenter through the getters. setStrategy must run first; it
 * configures visibility and listeners and then recomputes whether the host activity may move on.
 * Photo picks follow one path: an add callback stores the target tag in idCardPhotoType, the
 * camera or album result reaches onActivityResult, the presenter uploads, and an upload*Success
 * callback routes the path to the tagged card or to the shared views. Every input change ends in
 * enableChanged, which pushes the result to EnergyApplyActivity.nextEnable.
 */
package com.brivevel.life001.tfpayment.mvp.energyapply.steps.second

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.flyco.dialog.widget.ActionSheetDialog
import com.brivevel.life001.base.TfBaseFragment
import com.brivevel.life001.commonutils.idcard.camera.IDCardCamera
import com.brivevel.life001.commonutils.photo.PictureSelector
import com.brivevel.life001.commonutils.photo.config.PictureMimeType
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.RegexUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.Utils
import com.brivevel.life001.commonutils.util.permission.PermissionUtils
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.ModelListBean
import com.brivevel.life001.tfpayment.bean.TFAddress
import com.brivevel.life001.tfpayment.bean.TFAddressBean
import com.brivevel.life001.tfpayment.bean.post.EnergyApplyBody
import com.brivevel.life001.tfpayment.databinding.FragmentEnergyApplySecondBinding
import com.brivevel.life001.tfpayment.mvp.energyapply.EnergyApplyActivity
import com.brivevel.life001.tfpayment.mvp.energyapply.Strategy
import com.brivevel.life001.tfpayment.widgets.EnergyApplyCard
import com.brivevel.life001.tfpayment.widgets.HouseProprietaryView
import com.brivevel.life001.tfpayment.widgets.IdCardView

class EnergyApply2Fragment : TfBaseFragment<EnergyApply2Presenter, FragmentEnergyApplySecondBinding>(),
    EnergyApply2View, IdCardView.IdCardViewAddClickListener, HouseProprietaryView.IOtherZPViewAddClickListener,
    EnergyApplyCard.CheckNextEnableListener, TextWatcher {

    /**
     * Lateinit, so any getter, enableChanged or setYnlxListData call before setStrategy throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var strategy: Strategy
    /**
     * Default only until setCity replaces it together with dsbs.
     */
    private var qxbs: String = "1000010"
    private var dsbs: String = "1000005"

    /**
     * The three levels of the address chosen for the shared address; set together in setAddressNew
     * and read by the id getters and getYndz.
     */
    private var address1: TFAddressBean? = null
    private var address2: TFAddressBean? = null
    private var address3: TFAddressBean? = null

    override fun getQybs(): String {
        // With no address picked yet, the null id becomes the text "null" rather than an empty
        // string.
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

    /**
     * Unknown type codes fall back to the E card's body.
     */
    override fun getBodyByType(type: String) = when (type) {
        "E" -> binding.applyE.bodyData
        "W" -> binding.applyW.bodyData
        "G" -> binding.applyG.bodyData
        "H" -> binding.applyH.bodyData
        else -> binding.applyE.bodyData
    }


    override fun setCity(city: String, dsbs: String, qxbs: String) {
        this.dsbs = dsbs
        this.qxbs = qxbs
        binding.tvUserCity.text = city
    }

    override fun getStrategy(): Strategy {
        return strategy
    }

    override fun getCommonContactName(): String {
        return binding.commonContactName.text.toString()
    }

    override fun getCommonContactPhone(): String {
        // Taken from the commonContactPhone field; left empty, the logged-in user's mobile.
        return binding.commonContactPhone.text.toString().ifEmpty { Data.getUser()?.userInfo?.mobile ?: "" }
    }

    override fun getYndz(): String {
        // Joins city, the three address names and the detail with no separator; an unpicked level
        // appears as "null".
        return "${binding.tvUserCity.text}${address1?.name}${address2?.name}${address3?.name}${binding.commonAddressDetail.text}"
    }

    override fun getAddressDetail(): String {
        return binding.commonAddressDetail.text.toString()
    }

    override fun getFrontUrl(): String {
        return binding.commonIcvCard.frontUrl
    }

    override fun getBackgroundUrl(): String {
        return binding.commonIcvCard.backgroundUrl
    }

    override fun getHouseOtherUrl(): MutableList<String> {
        return binding.commonHpvCard.otherZPList
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Registered on the contact name and address detail fields, so typing in either re-checks
        // the next button.
        enableChanged()
    }

    /**
     * Recomputes the next button from the four cards plus whichever shared fields the strategy
     * shows; does nothing while contentView is null.
     */
    override fun enableChanged() {
        contentView?.let {
            // All four cards are asked, whether or not their type is in the strategy.
            var enable = binding.applyE.canNext() && binding.applyG.canNext() && binding.applyH.canNext() && binding.applyW.canNext()

            // Example: userSame true and addressSame false needs every card's canNext, a non-empty
            // contact name and both ID-card images, but not the house photo or area.
            if (strategy.userSame) {
                if (strategy.addressSame) {
                    // Both shared blocks are visible here, so contact, ID images, house photo,
                    // area and detail are all required.
                    enable = enable && binding.commonContactName.text.toString().isNotEmpty() && binding.commonIcvCard.hasUploadAllUrl()
                            && binding.commonHpvCard.hasUploadUrl() && binding.commonEnergyArea.text.isNotEmpty() && binding.commonAddressDetail.text.toString().isNotEmpty()
                } else {
                    enable = enable && binding.commonContactName.text.toString().isNotEmpty() && binding.commonIcvCard.hasUploadAllUrl()
                }
            } else {
                if (strategy.addressSame) {
                    // Only the shared address block is shown, so only area and detail are added to
                    // the cards' result.
                    enable = enable && binding.commonEnergyArea.text.isNotEmpty() && binding.commonAddressDetail.text.toString().isNotEmpty()
                } else {
                    enable = enable
                }
            }

            (activity as? EnergyApplyActivity)?.nextEnable(enable)
        }
    }

    override fun setAddressNew(
        address1: TFAddressBean?,
        address2: TFAddressBean?,
        address3: TFAddressBean?
    ) {
        this.address1 = address1
        this.address2 = address2
        this.address3 = address3
        // Shown as "level1 - level2 - level3"; this makes the area text non-empty, which is why
        // enableChanged follows.
        binding.commonEnergyArea.text = "${address1?.name} - ${address2?.name} - ${address3?.name}"
        enableChanged()
    }

    override fun setAddress(address1: TFAddress?, address2: TFAddress?, address3: TFAddress?) {
    }

    /**
     * Refills only the cards named in strategy.types with the model lists, replacing the empty
     * lists initViewByStrategy gave them.
     */
    override fun setYnlxListData(ywlbModelList: ModelListBean) {
        val types = strategy.types
        types.forEach {
            when (it) {
                "E" -> binding.applyE.setType(R.drawable.icon_add_elevator, it, ywlbModelList.E)
                "W" -> binding.applyW.setType(R.drawable.icon_add_wator, it, ywlbModelList.W)
                "G" -> binding.applyG.setType(R.drawable.icon_add_gas, it, ywlbModelList.G)
                "H" -> binding.applyH.setType(R.drawable.icon_add_hot, it, ywlbModelList.H)
            }
        }
    }

    /**
     * The tag names the card asking for the photo, so uploadFrontSuccess later knows where the
     * image goes.
     */
    override fun addFront(tag: String) {
        if (!Utils.hasCamera()) {
            ToastUtils.showWarningToast("该设备未检测到摄像设备")
            return
        }
        // Set only after the camera check passes, so a refused attempt keeps the previous routing.
        idCardPhotoType = tag
        IDCardCamera.create(requireActivity()).openCamera(IDCardCamera.TYPE_IDCARD_FRONT)
    }

    override fun addBackground(tag: String) {
        if (!Utils.hasCamera()) {
            ToastUtils.showWarningToast("该设备未检测到摄像设备")
            return
        }
        idCardPhotoType = tag
        IDCardCamera.create(requireActivity()).openCamera(IDCardCamera.TYPE_IDCARD_BACK)
    }

    /**
     * Only the shared house view asks for this photo, so the upload is routed to it.
     */
    override fun addOther() {
        // "C" matches none of the card codes, so the upload callbacks send the result to the
        // shared views.
        idCardPhotoType = "C"
        openSheetDialog()
    }

    /**
     * Called after a photo is removed, so the required-photo check is redone.
     */
    override fun deleted(list: MutableList<String>) {
        enableChanged()
    }

    /**
     * Routing tag shared between the add callbacks and the upload callbacks; "E", "W", "G" and "H"
     * target a card, any other value the shared views.
     */
    private var idCardPhotoType = "C"

    override fun uploadFrontSuccess(path: String) {
        // Cards receive the bare path, while the shared ID view receives it prefixed with the
        // fixed image host.
        when (idCardPhotoType) {
            "E" -> binding.applyE.setImageFront(path)
            "W" -> binding.applyW.setImageFront(path)
            "G" -> binding.applyG.setImageFront(path)
            "H" -> binding.applyH.setImageFront(path)
            else -> binding.commonIcvCard.setFrontImage("https://img.energy.example/" + path)
        }
        enableChanged()
    }

    override fun uploadBackgroundSuccess(path: String) {
        // Same routing as uploadFrontSuccess, for the back image.
        when (idCardPhotoType) {
            "E" -> binding.applyE.setImageBackground(path)
            "W" -> binding.applyW.setImageBackground(path)
            "G" -> binding.applyG.setImageBackground(path)
            "H" -> binding.applyH.setImageBackground(path)
            else -> binding.commonIcvCard.setBackgroundImage("https://img.energy.example/" + path)
        }
        enableChanged()
    }

    override fun uploadHouseProprietarySuccess(path: String) {
        // Same routing for house photos; the shared house view also gets the host-prefixed path.
        when (idCardPhotoType) {
            "E" -> binding.applyE.setHouseOtherImage(path)
            "W" -> binding.applyW.setHouseOtherImage(path)
            "G" -> binding.applyG.setHouseOtherImage(path)
            "H" -> binding.applyH.setHouseOtherImage(path)
            else -> binding.commonHpvCard.setHouseImage("https://img.energy.example/" + path)
        }
        enableChanged()
    }

    override fun getContentRes(): Int {
        return R.layout.fragment_energy_apply_second
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEnergyApplySecondBinding {
        return FragmentEnergyApplySecondBinding.inflate(inflater, container, false)
    }

    override fun injectPresenter(): EnergyApply2Presenter {
        return EnergyApply2Presenter(this)
    }

    override fun initVariable() {

    }

    override fun initView(rootView: View) {
        binding.run {
            // Focus starts on the contact name.
            commonContactName.requestFocus()

            // The phone field gets its own watcher because, besides re-checking the button, it
            // toggles the phone error text.
            commonContactPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    enableChanged()
                    // The error shows whenever RegexUtils.checkPhone rejects the current text and
                    // hides once it accepts it.
                    if (!RegexUtils.checkPhone(s.toString())) {
                        commonPhoneError.visibility = View.VISIBLE
                    } else {
                        commonPhoneError.visibility = View.GONE
                    }
                }
            })
        }
    }

    /**
     * Hides all four cards, then shows only the types in the strategy; shared contact and ID views
     * follow userSame and shared address views follow addressSame.
     */
    private fun initViewByStrategy() {
        contentView?.let {
            binding.applyE.visibility = View.GONE
            binding.applyG.visibility = View.GONE
            binding.applyH.visibility = View.GONE
            binding.applyW.visibility = View.GONE

            binding.commonContactTitle.visibility = if (strategy.userSame) View.VISIBLE else View.GONE
            binding.commonContactName.visibility = if (strategy.userSame) View.VISIBLE else View.GONE
            binding.commonContactFlag.visibility = if (strategy.userSame) View.VISIBLE else View.GONE
            binding.commonCardImageText.visibility = if (strategy.userSame) View.VISIBLE else View.GONE
            binding.commonCardImagFlag.visibility = if (strategy.userSame) View.VISIBLE else View.GONE
            binding.commonIcvCard.visibility = if (strategy.userSame) View.VISIBLE else View.GONE
            binding.commonLine1.visibility = if (strategy.userSame) View.VISIBLE else View.GONE

            binding.commonAreaTitle.visibility = if (strategy.addressSame) View.VISIBLE else View.GONE
            binding.commonEnergyArea.visibility = if (strategy.addressSame) View.VISIBLE else View.GONE
            binding.commonFlagArea.visibility = if (strategy.addressSame) View.VISIBLE else View.GONE
            binding.commonAddressTitle.visibility = if (strategy.addressSame) View.VISIBLE else View.GONE
            binding.commonAddressDetail.visibility = if (strategy.addressSame) View.VISIBLE else View.GONE
            binding.commonFlagAddress.visibility = if (strategy.addressSame) View.VISIBLE else View.GONE

            // Tapping the area asks the presenter to show the address picker, whose choice comes
            // back through setAddressNew.
            binding.commonEnergyArea.setOnClickListener {
                mPresenter.requireAddressShow()
            }

            // The shared ID and house views report to this fragment without a tag, so their
            // uploads use whatever idCardPhotoType holds.
            binding.commonIcvCard.setAddClickListener(this)
            binding.commonHpvCard.setAddClickListener(this)
            binding.commonContactName.addTextChangedListener(this)
            binding.commonAddressDetail.addTextChangedListener(this)


            // Each listed card gets an empty model list, the same/different flags and becomes
            // visible; codes outside E, W, G, H are ignored.
            val types = strategy.types
            types.forEach {
                when (it) {
                    "E" -> {
                        binding.applyE.setType(R.drawable.icon_add_elevator, it, arrayListOf())
                        binding.applyE.setSameAddress(strategy.addressSame)
                        binding.applyE.setSameUser(strategy.userSame)
                        binding.applyE.visibility = View.VISIBLE
                    }
                    "W" -> {
                        binding.applyW.setType(R.drawable.icon_add_wator, it, arrayListOf())
                        binding.applyW.setSameAddress(strategy.addressSame)
                        binding.applyW.setSameUser(strategy.userSame)
                        binding.applyW.visibility = View.VISIBLE
                    }
                    "G" -> {
                        binding.applyG.setType(R.drawable.icon_add_gas, it, arrayListOf())
                        binding.applyG.setSameAddress(strategy.addressSame)
                        binding.applyG.setSameUser(strategy.userSame)
                        binding.applyG.visibility = View.VISIBLE
                    }
                    "H" -> {
                        binding.applyH.setType(R.drawable.icon_add_hot, it, arrayListOf())
                        binding.applyH.setSameAddress(strategy.addressSame)
                        binding.applyH.setSameUser(strategy.userSame)
                        binding.applyH.visibility = View.VISIBLE
                    }
                }
            }

            // Requests the per-type model lists that setYnlxListData applies.
            mPresenter.getEnergyUseYwlbConf()


            // Each card is registered with its own code, which comes back as the tag in addFront
            // and addBackground.
            binding.applyE.setCheckNextEnableListener(this)
            binding.applyE.setAddClickListener(this, "E")
            binding.applyG.setCheckNextEnableListener(this)
            binding.applyG.setAddClickListener(this, "G")
            binding.applyW.setCheckNextEnableListener(this)
            binding.applyW.setAddClickListener(this, "W")
            binding.applyH.setCheckNextEnableListener(this)
            binding.applyH.setAddClickListener(this, "H")
        }
    }

    /**
     * Offers album (position 0) or camera (position 1); the dialog is dismissed after either
     * choice.
     */
    private fun openSheetDialog() {
        val titles = arrayOf("从相册中选择", "拍照")
        val actionSheetDialog = ActionSheetDialog(requireContext(), titles, null)
        actionSheetDialog.title("选择照片来源")
            .isTitleShow(false)
            .titleTextSize_SP(14f)
            .itemTextSize(18f)
            .itemTextColor(0xff3c3c3c.toInt())
            .titleTextSize_SP(13f)
            .titleTextColor(0xff8f8e94.toInt())
            .cornerRadius(12f)
            .cancelText(0xff3c3c3c.toInt())
            .show()
        actionSheetDialog.setOnOperItemClickL { parent, view, position, id ->
            when (position) {
                0-> {
                    openAlbum()
                }
                1 -> {
                    // The camera opens only if the camera and image permission check reports
                    // success.
                    PermissionUtils.checkCameraImagesAccessPermission(requireActivity(),true) {
                        if (it) {
                            IDCardCamera.create(requireActivity()).openCamera(3)
                        }
                    }
                }
            }
            actionSheetDialog.dismiss()
        }
    }

    /**
     * 打开相册
     */
    private fun openAlbum() {
        // Nothing opens when image access is refused.
        PermissionUtils.checkImagesAccessPermission(requireActivity()) {
            if (it) {
                // Single selection with request code 189, matched in onActivityResult.
                PictureSelector.create(requireActivity())
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_QQ_style)
                    .imageSpanCount(4) //每行显示个数
                    .isCamera(false)
                    .previewImage(true)
                    .selectionMode(1)
                    .compress(false)
                    .compressMode(2)
                    .forResult(189)
            }
        }
    }

    override fun loadData() {
        mPresenter.getAddressData()
    }

    /**
     * Camera results are told apart by resultCode, album results by request code 189 with
     * RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code is accepted here, and the early return keeps a camera result out of the
        // album branch.
        if (resultCode == IDCardCamera.RESULT_CODE) {
            //身份证相机返回，获取图片路径并上传
            val path = IDCardCamera.getImagePath(data)
            if (!TextUtils.isEmpty(path)) {
                // The upload runs 300 ms later on the view; if the view is gone it is skipped, and
                // requestCode is passed to the presenter unchanged.
                view?.postDelayed({
                    mPresenter.upload(requestCode, path)
                }, 300)
            }
            return
        }
        if (requestCode == 189 && resultCode == Activity.RESULT_OK) {
            //相册选择返回
            val selectList = PictureSelector.obtainMultipleResult(data)
            // An empty or missing selection uploads nothing.
            if (selectList == null || selectList.size == 0) {
                return
            }
            // Only the first pick is used, in line with the single-selection mode requested in
            // openAlbum.
            val localMedia = selectList[0]
            val path = localMedia.path
            if (!TextUtils.isEmpty(path)) {
                view?.postDelayed({
                    mPresenter.upload(requestCode, path)
                }, 300)
            }
        }
    }

    fun setStrategy(strategy: Strategy) {
        this.strategy = strategy
        // Resets routing so a new strategy starts with uploads going to the shared views.
        this.idCardPhotoType = "C"
        // View setup runs before the enable check so the check sees the new visibility and card
        // types.
        initViewByStrategy()
        enableChanged()
    }

    fun getBodyData(): List<EnergyApplyBody> {
        // Null bodies returned by the presenter are dropped, so the list may be shorter than the
        // number of types.
        return mPresenter.getEnergyApplyBody().filterNotNull()
    }

}
