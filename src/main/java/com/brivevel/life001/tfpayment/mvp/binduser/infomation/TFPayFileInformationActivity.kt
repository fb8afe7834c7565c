/*
 * Shows the account details of one bound user, keyed by YHBH, which ARouter injects from the
 * launch extras. loadData asks the presenter for user info and the usage record. The presenter
 * answers through notifyUserInfo and notifyUserRecord, which fill the user card and the sections
 * for each usage type. Switching accounts opens SwitchUserActivity for a result with code 100, and
 * the YHBH it returns starts both requests again. Renaming opens an input dialog whose text goes
 * to changeNickName, and changeNickNameSuccess then updates the card.
 */
package com.brivevel.life001.tfpayment.mvp.binduser.infomation

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.bean.TFUser
import com.brivevel.life001.commonutils.bean.UserRecordBean
import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.ext.visible
import com.brivevel.life001.commonutils.view.dialogs.InputDialog
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.TfpayActivityFileInfomationNewBinding
import com.brivevel.life001.tfpayment.widgets.PayInfoUserCard

@Route(path = "/tfpayment/TFPayFileInformationActivity")
class TFPayFileInformationActivity : TfBaseActivity<TFPayFileInformationPresenter, TfpayActivityFileInfomationNewBinding>(), TFPayFileInformationContract.View, PayInfoUserCard.PayInfoUserCardCallback {

    override fun initVariable() {
        ARouter.getInstance().inject(this)
    }

    override fun loadData() {
        // Both requests use the YHBH from injection, which is null if no extra was passed.
        mPresenter.getUserInfo(YHBH)
        mPresenter.getUserRecord(YHBH)
    }

    override fun getContentRes(): Int = R.layout.tfpay_activity_file_infomation_new


    /**
     * The injector writes this field from the "YHBH" extra. It also changes after a successful
     * account switch.
     */
    @JvmField
    var YHBH: String? = null

    override fun needState(): Boolean = true

    override fun initView() {

    }

    override fun injectPresenter(): TFPayFileInformationPresenter = TFPayFileInformationPresenter(this)

    /**
     * A null result is ignored, so the card keeps its earlier content. A null YHBH reaches the
     * card as an empty string.
     */
    override fun notifyUserInfo(bdyh: TFUser.BdyhListBean?) {
        if (bdyh == null) return
        this.bdyh = bdyh
        findViewById<PayInfoUserCard>(R.id.pay_info_user_card).notifyUserInfo(YHBH ?: "", bdyh, this, true)
    }

    override fun notifyUserRecord(ydyh: UserRecordBean?) {
        val ydyhLx = mutableListOf<String>()
        // Each entry's ynlx picks one section; unknown values are ignored, and all sections are
        // hidden first so only those of this record are shown.
        findViewById<ConstraintLayout>(R.id.cl_e_power).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_g_power).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_h_power).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_w_power).visibility = View.GONE
        // A null record or list leaves all four sections hidden.
        ydyh?.ynlxModelList?.forEach {
            ydyhLx.add(it.ynlx)
            // If two entries share a ynlx, the later one overwrites the texts of that section.
            when (it.ynlx) {

                "E" -> {
                    findViewById<ConstraintLayout>(R.id.cl_e_power).visible()
                    findViewById<TextView>(R.id.tv_username).text = ydyh.yhmc
                    findViewById<TextView>(R.id.tv_powertype).text = it.ynlb
                    // For example, an htyl of 100 shows as "100KW".
                    findViewById<TextView>(R.id.tv_capacity).text = "${it.htyl}KW"
                    findViewById<TextView>(R.id.tv_e_class).text = it.dydj
                }
                "G" -> {
                    findViewById<ConstraintLayout>(R.id.cl_g_power).visible()
                    findViewById<TextView>(R.id.tv_username_gas).text = ydyh.yhmc
                    findViewById<TextView>(R.id.tv_powertype_gas).text = it.ynlb
                }
                "H" -> {
                    findViewById<ConstraintLayout>(R.id.cl_h_power).visible()
                    findViewById<TextView>(R.id.tv_username_heat).text = ydyh.yhmc
                    // For example, an htyl of 80 shows as "80㎡" in the heat section.
                    findViewById<TextView>(R.id.tv_capacity_heat).text =
                            "${it?.htyl}㎡"
                }
                "W" -> {
                    findViewById<ConstraintLayout>(R.id.cl_w_power).visible()
                    findViewById<TextView>(R.id.tv_username_water).text = ydyh.yhmc
                    findViewById<TextView>(R.id.tv_powertype_water).text = it.ynlb
                }
            }
        }
    }

    override fun changeNickNameSuccess(name: String) {
        findViewById<PayInfoUserCard>(R.id.pay_info_user_card).updateMC(name, YHBH ?: "")
    }


    private var bdyh: TFUser.BdyhListBean? = null

    /**
     * Links the result in onActivityResult to the launch in clickSwitchAccount.
     */
    private val REQUEST_CODE100 = 100

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, a cancelled result, or a missing YHBH extra leave the current
        // account unchanged.
        if (requestCode == REQUEST_CODE100) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    if (it.hasExtra("YHBH")) {
                        val yhbh = it.getStringExtra("YHBH")
                        // Searches the stored user list for the returned number. With no match,
                        // YHBH becomes null and both requests are sent with null. This local
                        // variable shadows the field, so the field is not changed here.
                        var bdyh = Data.getTFUser().userBeans.find { it.yhbh == yhbh }
                        this.YHBH = bdyh?.yhbh
                        mPresenter.getUserInfo(YHBH)
                        mPresenter.getUserRecord(YHBH)
                    }
                }
            }
        }
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.user_item_mc -> {
            }
        }
    }

    override fun clickSwitchAccount() {
        // Passes the current YHBH to the switch screen. Its result comes back to onActivityResult
        // with REQUEST_CODE100.
        ARouter.getInstance().build("/tfpayment/SwitchUserActivity").withString("YHBH",YHBH).navigation(
                this, REQUEST_CODE100)
    }

    override fun clickItemMc() {
        super.clickItemMc()
        // The dialog starts with the card's current nickname, or empty text when there is none.
        InputDialog(this, findViewById<PayInfoUserCard>(R.id.pay_info_user_card).currentNickName ?: "").apply {
            setConfirmListener(object : InputDialog.ConfirmListener {
                override fun conFirm(content: String) {
                    if(mPresenter !=null) {
                        // Only the request is sent here; the card changes once
                        // changeNickNameSuccess is called.
                        mPresenter.changeNickName(content, YHBH)

                    }
                }

            })
        }.show()
    }
}
