/*
 * Shows the result screen after a new-install or change application is submitted. ARouter opens it
 * by path, initVariable injects the intent extras into the four fields, and initView then uses
 * change and isSuccess to choose the title, image, button labels and actions. On success, each
 * EnergyOrderData in applySn reveals the order row matching its type. On failure, the order rows
 * are hidden and errMsg is shown instead.
 */
package com.brivevel.life001.tfpayment.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.ApplyFormAgainEvent
import com.brivevel.life001.tfpayment.bean.EnergyOrderData
import com.brivevel.life001.tfpayment.databinding.ActivityHandleSuccessBinding

import org.greenrobot.eventbus.EventBus

@Route(path = "/tfpayment/HandleSuccessActivity")
class HandleSuccessActivity : TfBaseActivity<TfBasePresenter<*>, ActivityHandleSuccessBinding>() {

    @JvmField
    var errMsg = ""
    @JvmField
    var change = false
    @JvmField
    var isSuccess = false
    @JvmField
    var applySn: ArrayList<EnergyOrderData> = arrayListOf()

    override fun viewBinding(): ActivityHandleSuccessBinding =ActivityHandleSuccessBinding.inflate(layoutInflater)

    override fun initVariable() {
        // Fills the fields from intent extras; initView reads them, so this has to run before it.
        ARouter.getInstance().inject(this)
    }

    override fun initView() {
        // change only switches the wording between change and new-install text; isSuccess picks
        // the layout state.
        if (change){
            setTitleName("业务变更")
        }else{
            setTitleName("新装申请")
        }

        if (isSuccess){
            binding.orderSn.visibility =View.VISIBLE
            binding.image.setImageResource(R.drawable.handler_success)
            binding.tvLeftAction.text ="返回首页"
            binding.tvLeftAction.setOnClickListener { onBackPressed() }
            binding.tvRightAction.text ="查看订单"
            // Opens WelcomeActivity with RouterAddress set to the progress-query route, then
            // finishes this screen so Back does not return to it.
            binding.tvRightAction.setOnClickListener {
                ARouter.getInstance().build("/tfpayment/WelcomeActivity")
                    .withString("RouterAddress","/tfpayment/ProgressQueryIndexActivity").navigation()
                finish()
            }
            if (change){
                binding.tvTitle.text ="变更申请已提交成功，我们将尽快处理"
            }else{
                binding.tvTitle.text ="新装申请已提交成功，我们将尽快处理"
            }

            // Each entry reveals one row pair chosen by its type code. For example, entries with
            // types "E" and "W" show tvOrderE/tvOrderENo and tvOrderW/tvOrderWNo with their
            // orderNum values. Unmatched types are ignored, and a repeated type overwrites the
            // earlier number.
            applySn.forEach {
                when(it.type){
                    "A"->{
                        binding.tvOrderA.visibility =View.VISIBLE
                        if (change) {
                            binding.tvOrderA.text = "变更一体化"
                        } else {
                            binding.tvOrderA.text = "新装一体化"
                        }
                        binding.tvOrderANo.visibility =View.VISIBLE
                        binding.tvOrderANo.text = it.orderNum
                    }
                    "E"->{
                        binding.tvOrderE.visibility =View.VISIBLE
                        if (change) {
                            binding.tvOrderE.text = "变更电"
                        } else {
                            binding.tvOrderE.text = "新装电"
                        }
                        binding.tvOrderENo.visibility =View.VISIBLE
                        binding.tvOrderENo.text = it.orderNum
                    }
                    "G"->{
                        binding.tvOrderG.visibility =View.VISIBLE
                        if (change) {
                            binding.tvOrderG.text = "变更气"
                        } else {
                            binding.tvOrderG.text = "新装气"
                        }
                        binding.tvOrderGNo.visibility =View.VISIBLE
                        binding.tvOrderGNo.text = it.orderNum
                    }
                    "W"->{
                        binding.tvOrderW.visibility =View.VISIBLE
                        if (change) {
                            binding.tvOrderW.text = "变更水"
                        } else {
                            binding.tvOrderW.text = "新装水"
                        }
                        binding.tvOrderWNo.visibility =View.VISIBLE
                        binding.tvOrderWNo.text = it.orderNum
                    }
                    "H"->{
                        binding.tvOrderH.visibility =View.VISIBLE
                        if (change) {
                            binding.tvOrderH.text = "变更暖"
                        } else {
                            binding.tvOrderH.text = "新装暖"
                        }
                        binding.tvOrderHNo.visibility =View.VISIBLE
                        binding.tvOrderHNo.text = it.orderNum
                    }
                }
            }
        }else{
            // Hides the order summary and the E, G, W and H rows so no order numbers appear on
            // failure.
            binding.orderSn.visibility =View.GONE
            binding.tvOrderE.visibility =View.GONE
            binding.tvOrderENo.visibility =View.GONE
            binding.tvOrderG.visibility =View.GONE
            binding.tvOrderGNo.visibility =View.GONE
            binding.tvOrderW.visibility =View.GONE
            binding.tvOrderWNo.visibility =View.GONE
            binding.tvOrderH.visibility =View.GONE
            binding.tvOrderHNo.visibility =View.GONE

            binding.image.setImageResource(R.drawable.icon_circle_orange_x)
            binding.tvLeftAction.text ="返回修改"
            binding.tvLeftAction.setOnClickListener { onBackPressed() }
            binding.tvRightAction.text ="继续提交"
            // Posts to the default EventBus and leaves this activity open; the effect depends on
            // whichever subscriber receives ApplyFormAgainEvent.
            binding.tvRightAction.setOnClickListener {
                EventBus.getDefault().post(ApplyFormAgainEvent())
            }
            // Shows the injected error text as the title; it stays empty when no errMsg extra was
            // sent.
            binding.tvTitle.text =errMsg
        }

    }

    /**
     * Nothing is fetched here; everything displayed comes from the injected extras.
     */
    override fun loadData() {

    }

    /**
     * No presenter is attached to this screen.
     */
    override fun injectPresenter(): TfBasePresenter<*>? {
        return null
    }

    override fun getContentRes(): Int {
        return R.layout.activity_handle_success
    }
}
