/*
 * Shows, per energy type (electricity, heating, gas, water), whether the service is enabled and
 * the pay time of a record from the user's payment history, and opens a record list screen when a
 * card is tapped. refreshData asks the presenter for records under each of the four type codes and
 * sets up each card's look and click target. The presenter answers through notifyFee, which
 * refills the matching list and calls showLastData to write the date lines. The four per-type
 * lists and four flags are shared across these steps, and the flags decide whether a card is drawn
 * as enabled or keeps its disabled text.
 */
package com.brivevel.life001.tfpayment.mvp.energyrecharge

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.commonutils.bean.TFUserData
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.PaymentTypedRecordBean
import com.brivevel.life001.tfpayment.databinding.FragmentEnerayRecordBinding
import com.brivevel.life001.tfpayment.mvp.tfpay.record.TFPayRecordHomeContract
import com.brivevel.life001.tfpayment.mvp.tfpay.record.TFPayRecordHomePresenter
import kotlinx.android.synthetic.main.fragment_eneray_record.*

class EnergyRecordFragment : IEnergyRechargeFragment<TFPayRecordHomePresenter, FragmentEnerayRecordBinding>(),
    TFPayRecordHomeContract.View {

    // Per-type record lists, filled only by notifyFee and read by showLastData, which uses element
    // 0 of each.
    private var electricityFeeList: MutableList<PaymentTypedRecordBean> = ArrayList()
    private var heatingFeeList: MutableList<PaymentTypedRecordBean> = ArrayList()
    private var gasFeeList: MutableList<PaymentTypedRecordBean> = ArrayList()
    private var waterFeeList: MutableList<PaymentTypedRecordBean> = ArrayList()

    // When false, refreshData draws the electricity card as disabled with no click listener, and
    // showLastData leaves its date line alone; the other three flags work the same for their
    // types.
    private var electricOpend = true
    
    private var heatOpend = true
    
    private var waterOpend = true
    
    private var gasOpend = true

    override fun initVariable() {
        
    }

    override fun initView(rootView: View) {
    }


    override fun loadData() {

    }

    override fun getContentRes(): Int {
        return R.layout.fragment_eneray_record
    }


    override fun refreshData(userBean: TFUserData.UserBean) {
        // Returns before touching views or the presenter when the fragment is not attached. Each
        // call that gets past this guard sets the card click listeners again, replacing the
        // earlier ones, so they navigate with the latest userBean.
        if (!isAdded) return
        mPresenter?.dispose()
        // One request per type code; these letters are the same ones notifyFee uses to pick a
        // list.
        mPresenter?.getPaymentRecord(userBean.yhbh, "E")
        mPresenter?.getPaymentRecord(userBean.yhbh, "H")
        mPresenter?.getPaymentRecord(userBean.yhbh, "G")
        mPresenter?.getPaymentRecord(userBean.yhbh, "W")
    
        //通用电
        if (!electricOpend) {
            tv_e_text.text = "暂未开通用电业务"
            tv_record_date_e.text = "暂未开通用电业务"
            tv_e_text.setTextColor(Color.parseColor("#999999"))
            iv_e_icon.setImageResource(R.drawable.icon_electric_disable_small)
        } else {
            iv_e_icon.setImageResource(R.drawable.icon_electric_enable_small)
            tv_e_text.setTextColor(Color.parseColor("#000000"))
            // The type extra sent to the list screen is 1 for electricity, 2 heating, 3 gas and 4
            // water, separate from the letter codes.
            cl_electric.setOnClickListener {
                ARouter.getInstance()
                    .build("/tfpayment/PayRecordListActivity")
                    .withInt("type", 1)
                    .withString("YHBH", userBean.yhbh.toString())
                    .withString("userName", userBean.name)
                    .navigation()
            }
        }
        //通用气
        if(!gasOpend) {
            tv_g_text.text = "暂未开通用气业务"
            tv_record_date_g.text = "暂未开通用气业务"
            tv_g_text.setTextColor(Color.parseColor("#999999"))
            iv_g_icon.setImageResource(R.drawable.icon_gas_disable_small)
        }else{
            tv_g_text.setTextColor(Color.parseColor("#000000"))
            iv_g_icon.setImageResource(R.drawable.icon_gas_enable_small)
            cl_gas.setOnClickListener {
                ARouter.getInstance()
                    .build("/tfpayment/PayRecordListActivity")
                    .withInt("type", 3)
                    .withString("YHBH", userBean.yhbh)
                    .withString("userName", userBean.name)
                    .navigation()
            }
        }
        
    
        //通用暖（供暖缴费）
        if (!heatOpend) {
            tv_h_text.text = "暂未开通用暖业务"
            tv_record_date_h.text = "暂未开通供暖业务"
            tv_h_text.setTextColor(Color.parseColor("#999999"))
            iv_h_icon.setImageResource(R.drawable.icon_heat_disable_small)
        } else {
            iv_h_icon.setImageResource(R.drawable.icon_heat_enable_small)
            tv_h_text.setTextColor(Color.parseColor("#000000"))
        
            cl_heat.setOnClickListener {
                ARouter.getInstance()
                    .build("/tfpayment/PayRecordListActivity")
                    .withInt("type", 2)
                    .withString("YHBH", userBean.yhbh)
                    .withString("userName", userBean.name)
                    .navigation()
            }
        }
        //通用水
        if (!waterOpend) {
            tv_w_text.text = "暂未开通用水业务"
            tv_record_date_w.text = "暂未开通用水业务"
            iv_w_icon.setImageResource(R.drawable.icon_water_disable_small)
            tv_w_text.setTextColor(Color.parseColor("#999999"))
        }else{
            tv_w_text.setTextColor(Color.parseColor("#000000"))
            iv_w_icon.setImageResource(R.drawable.icon_water_enable_small)
            cl_water.setOnClickListener {
                ARouter.getInstance()
                    .build("/tfpayment/PayRecordListActivity")
                    .withInt("type", 4)
                    .withString("YHBH", userBean.yhbh)
                    .withString("userName", userBean.name)
                    .navigation()
            }
        }


        
    }
    

    override fun injectPresenter(): TFPayRecordHomePresenter {
        return TFPayRecordHomePresenter(this)
    }

    override fun notifyFee(ynlx: String, list: ArrayList<PaymentTypedRecordBean>) {
        if (!isAdded) {
            return
        }
        // Only the list named by ynlx is cleared, while the loop below routes each item by its own
        // ynlx, so an item of another type is appended to that type's list without clearing it;
        // codes other than E, H, W and G are dropped.
        when (ynlx) {
            "E" -> electricityFeeList.clear()
            "H" -> heatingFeeList.clear()
            "W" -> waterFeeList.clear()
            "G" -> gasFeeList.clear()
        }
        
        // Changes the caller's list: records with a null or empty yhbh are removed before sorting.
        list.retainAll { !it.yhbh.isNullOrEmpty() }
        
        // Uses the natural order of PaymentTypedRecordBean, so element 0 in showLastData is
        // whatever sorts first; with records A and B where A < B, the date line shows A's payTime.
        list.sort()
        for (item in list) {
            when (item.ynlx) {
                "E" -> electricityFeeList.add(item)
                "H" -> heatingFeeList.add(item)
                "W" -> waterFeeList.add(item)
                "G" -> gasFeeList.add(item)
            }
        }
        showLastData()
    }

    // Each enabled card shows its list's first payTime through text_last_recharge_date, or
    // text_no_records when the list is empty; a disabled card keeps the text set in refreshData.
    private fun showLastData() {
        //通用电
        if (electricOpend) {
            if (!electricityFeeList.isEmpty()) {
                tv_record_date_e.text =
                    getString(R.string.text_last_recharge_date, electricityFeeList[0].payTime.toString())
            } else {
                tv_record_date_e.text =
                    getString(R.string.text_no_records)
            }
        }
        
        
        //通用暖
        if (heatOpend) {
            if (heatingFeeList.isNotEmpty()) {
                tv_record_date_h.text =
                    getString(R.string.text_last_recharge_date, heatingFeeList[0].payTime.toString())
            } else {
                tv_record_date_h.text =
                    getString(R.string.text_no_records)   // 无缴费记录
            }
        }
        
        //通用气
        if (gasOpend) {
            if (gasFeeList.isNotEmpty()) {
                tv_record_date_g.text =
                    getString(R.string.text_last_recharge_date, gasFeeList[0].payTime.toString())
            } else {
                tv_record_date_g.text =
                    getString(R.string.text_no_records)
            }
        }
        
        
        //通用水
        if (waterOpend) {
            if (!waterFeeList.isEmpty()) {
                tv_record_date_w.text =
                    getString(R.string.text_last_recharge_date, waterFeeList[0].payTime.toString())
            } else {
                tv_record_date_w.text =
                    getString(R.string.text_no_records)
            }
        }
    }
}
