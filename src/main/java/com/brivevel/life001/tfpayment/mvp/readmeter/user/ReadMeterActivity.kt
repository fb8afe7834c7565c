/*
 * Runs self-service meter reading for one account. The energy type and account come from intent
 * extras and are exposed through IReadMeterView properties to ReadMeterPresenter. The presenter
 * fills meterAdapter and, through enAbleCommit, setCanReadMeter and setNoticeMsg, controls the
 * submit button and the empty hint. A photo request remembers its meter in photoItem and opens the
 * camera once permission is granted. The returned path is stored on that meter, the list is
 * redrawn and the commit check runs again. Submitting asks for confirmation with the estimated
 * charge, and commitSuccess opens the result page.
 */
package com.brivevel.life001.tfpayment.mvp.readmeter.user

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.bean.TFUserData
import com.brivevel.life001.commonutils.bean.Toolbar
import com.brivevel.life001.commonutils.bean.energy.EnergyType
import com.brivevel.life001.commonutils.photo.PictureSelector
import com.brivevel.life001.commonutils.photo.config.PictureMimeType
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.permission.PermissionUtils
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.response.MeterInfo
import com.brivevel.life001.tfpayment.databinding.ActivityReadMeterBinding
import com.brivevel.life001.tfpayment.widgets.ConfirmReadMeter

/**
 * 自助抄表：逐块表填写本期读数并拍照，提交后进入自动审核结果页
 */
@Route(path = "/tfpayment/readmeter/ReadMeterActivity")
class ReadMeterActivity : TfBaseActivity<ReadMeterPresenter, ActivityReadMeterBinding>(), IReadMeterView {

    private var userBean: TFUserData.UserBean? = null
    private var mYnlx: String? = null

    /**
     * The meter whose photo is being taken; the camera result is stored on it.
     */
    private var photoItem: MeterInfo? = null

    override val yhbh: String?
        get() = userBean?.yhbh
    override val ynlx: String?
        get() = mYnlx
    override val yhName: String?
        get() = userBean?.name
    override val address: String?
        get() = userBean?.address
    override val yyqybm: String?
        get() = Data.getYyqybm(mYnlx, userBean?.yhbh)

    override fun getContentRes(): Int = R.layout.activity_read_meter

    override fun viewBinding() = ActivityReadMeterBinding.inflate(layoutInflater)

    override fun injectPresenter() = ReadMeterPresenter(this)

    override fun initVariable() {
        mYnlx = intent.getStringExtra("ynlx")
        // The safe cast leaves userBean null for a missing extra, which blanks the header fields
        // and makes yhbh null.
        userBean = intent.getSerializableExtra("tfuser") as? TFUserData.UserBean
    }

    override fun initView() {
        setTitleName("自助抄表")
        setTbRightView(Toolbar(false, "抄表记录", R.color.Color216E))
        initStateLayout(binding.stateLayout)
        binding.tvHh.text = userBean?.yhbh
        binding.tvName.text = userBean?.name
        binding.tvAddress.text = userBean?.address
        // Any ynlx other than the water type code, null included, is shown as an electricity
        // meter.
        if (mYnlx == EnergyType.WATER.typeCode) {
            binding.ivTypeIcon.setImageResource(R.drawable.icon_water_enable_large)
            binding.tvTypeName.text = "水表"
        } else {
            binding.ivTypeIcon.setImageResource(R.drawable.icon_electric_enable_large)
            binding.tvTypeName.text = "电表"
        }
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = mPresenter.meterAdapter
        // Stays disabled until the presenter calls enAbleCommit(true).
        binding.tvBtnApply.isEnabled = false
        binding.tvBtnApply.setOnClickListener {
            // Computed once per click, and the same amount is used in the message and passed to
            // the popup.
            val money = mPresenter.calculateChargeAccounts()
            XPopup.Builder(this).asCustom(
                ConfirmReadMeter(this, "本次预估费用${money}元，确认提交抄表数据？", money,
                    object : ConfirmReadMeter.ConfirmRechargeListener {
                        override fun onConfirm() {
                            mPresenter.commitReadInfo()
                        }
                    })
            ).show()
        }
    }

    override fun loadData() {
        showLoadingState()
        mPresenter.getMeterInfo()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // The right toolbar view opens the reading records for the same account.
        if (v?.id == R.id.toolbar_right) {
            ARouter.getInstance().build("/tfpayment/readmeter/ReadMeterRecordsActivity")
                .withSerializable("tfuser", userBean)
                .navigation()
        }
    }

    override fun takePhoto(item: MeterInfo) {
        // Set before the permission check, so only one meter's photo can be pending. A later
        // request overwrites it.
        photoItem = item
        PermissionUtils.checkCameraImagesAccessPermission(this, true) { isAllow: Boolean ->
            if (isAllow) {
                PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .forResult(REQUEST_TAKE_PHOTO)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // Only the first picture is used. An empty result leaves the meter unchanged.
            val path = PictureSelector.obtainMultipleResult(data)?.firstOrNull()?.path
            if (!path.isNullOrEmpty()) {
                photoItem?.localPhotoPath = path
                // The changed meter's position is not tracked, so the whole list is redrawn.
                mPresenter.meterAdapter.notifyDataSetChanged()
                mPresenter.checkCommitEnable()
            }
        }
    }

    override fun enAbleCommit(enable: Boolean) {
        binding.tvBtnApply.isEnabled = enable
    }

    override fun setNoticeMsg(msg: String?) {
        binding.stateLayout.setEmptyHintText(msg)
    }

    override fun setCanReadMeter(can: Boolean) {
        binding.tvBtnApply.visibility = if (can) View.VISIBLE else View.GONE
    }

    override fun commitSuccess(operatorState: String?) {
        ARouter.getInstance().build("/tfpayment/readmeter/AutoApproveResultActivity")
            .withString("result", operatorState)
            .withString("yhbh", userBean?.yhbh)
            .withString("ynlx", mYnlx)
            .navigation()
        // Closing the form means going back from the result page does not return to the submitted
        // readings.
        finish()
    }

    companion object {
        /**
         * The request code for the camera, matched in onActivityResult.
         */
        private const val REQUEST_TAKE_PHOTO = 0x12
    }
}
