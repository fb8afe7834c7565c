/*
 * Opens the bill-record list screen for one of four energy kinds, tagged "E", "G", "H" or "W"
 * under the "ynlx" extra. One Intent is built in initVariable and reused by every row's click
 * handler. refreshData adds the user's number under "YHBH" to that same Intent. Because the Intent
 * is shared, each tap only overwrites "ynlx", and the number stays from the latest refreshData.
 */
package com.brivevel.life001.tfpayment.mvp.energyrecharge

import android.content.Intent
import android.view.View
import com.brivevel.life001.commonutils.bean.TFUserData
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import com.brivevel.life001.tfpayment.databinding.FragmentEnergyBillBinding
import com.brivevel.life001.tfpayment.mvp.tfpay.zd.TfZdListActivity
import kotlinx.android.synthetic.main.fragment_energy_bill.*

class EnergyBillFragment :
    IEnergyRechargeFragment<TfPaymentBasePresenter<*>, FragmentEnergyBillBinding>() {

    // Stays null until initVariable runs, so every use goes through a safe call.
    private var intent: Intent? = null
    private var userEntity: TFUserData.UserBean? = null

    override fun refreshData(userEntity: TFUserData.UserBean) {
        this.userEntity = userEntity
        // If this runs before initVariable, the Intent is still null and the number is dropped,
        // though userEntity is still kept.
        intent?.putExtra("YHBH", userEntity.yhbh)
    }

    override fun loadData() {

    }

    override fun getContentRes(): Int {
        return R.layout.fragment_energy_bill
    }

    override fun injectPresenter(): TfPaymentBasePresenter<*>? {
        return null
    }

    override fun initVariable() {
        intent = Intent(activity, TfZdListActivity::class.java)
    }

    override fun initView(rootView: View) {
        tv_record_data_e.setOnClickListener {
            intent?.putExtra("ynlx", "E")
            startActivity(intent)
        }
        tv_record_data_g.setOnClickListener {
            intent?.putExtra("ynlx", "G")
            startActivity(intent)
        }
        tv_record_data_h.setOnClickListener {
            intent?.putExtra("ynlx", "H")
            startActivity(intent)
        }
        tv_record_data_w.setOnClickListener {
            intent?.putExtra("ynlx", "W")
            startActivity(intent)
        }
    }

}
