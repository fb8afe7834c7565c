/*
 * Shows the result screen after an agency order payment. ARouter injection in initVariable fills
 * payBusinessType and orderId from the intent. initView then picks the success message from
 * payBusinessType and wires two buttons. The left button opens the order detail for orderId and
 * closes this screen; the right button opens the main route.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.payresult

import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.bean.BindCouponType
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.ActivityBusinessPayResultBinding

@Route(path = "/tfpayment/BusinessPayResultActivity")
class BusinessPayResultActivity :
    TfBaseActivity<BusinessResultPresenter, ActivityBusinessPayResultBinding>(),
    BusinessResultContract.View {

    /**
     * Filled from the "payBusinessType" extra and compared only against AGENCY_ORDER_BALANCE in
     * initView.
     */
    @Autowired
    @JvmField
    var payBusinessType: String? = null

    @Autowired
    @JvmField
    var orderId: String? = null
    override fun getContentRes(): Int = R.layout.activity_business_pay_result

    override fun injectPresenter(): BusinessResultPresenter = BusinessResultPresenter(this)

    override fun initVariable() {
        // Copies intent extras into both @Autowired fields, which initView and the left-button
        // handler read.
        ARouter.getInstance().inject(this)
    }

    override fun initView() {
        findViewById<TextView>(R.id.success_tv).text =
            if (BindCouponType.AGENCY_ORDER_BALANCE.value == payBusinessType) "恭喜您，尾款支付成功！" else "恭喜您，定金支付成功！"

        findViewById<TextView>(R.id.left_button).setOnClickListener {
            ARouter.getInstance()
                .build("/tfpayment/BusinessOrderDetailActivity")
                .withString("orderId", orderId)
                .withString("title", "已预约")
                .navigation()
            // Finishing removes this screen from the back stack, so pressing back from the detail
            // page does not return here.
            finish()
        }
        findViewById<TextView>(R.id.right_button).setOnClickListener {
            ARouter.getInstance().build("/commonApp/main").navigation()
        }
    }

    override fun loadData() {
    }
}
