/*
 * Shows the outcome of an automatic meter-reading review, chosen by the "result" extra of the
 * launching intent. initVariable copies three extras into fields, then initView uses them to pick
 * the title, status image and message. Only the "2" case shows a pay button, which checks yhbh
 * against the cached user's bound accounts before routing to the fee screen.
 */
package com.brivevel.life001.tfpayment.mvp.readmeter.user.result

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.commonutils.bean.TFUser
import com.brivevel.life001.commonutils.util.Utils
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.ActivityAutoApproveResultBinding

@Route(path = "/tfpayment/readmeter/AutoApproveResultActivity")
class AutoApproveResultActivity : TfBaseActivity<TfBasePresenter<*>, ActivityAutoApproveResultBinding>() {
    private var result: String? = ""
    private var yhbh: String? = ""
    private var ynlx: String? = ""

    override fun getContentRes(): Int {
        return R.layout.activity_auto_approve_result
    }

    override fun initVariable() {
        // In Kotlin, toString on a null String? gives the text "null", so a missing extra leaves
        // these fields as "null" rather than null.
        result = this.intent.getStringExtra("result").toString()
        yhbh = this.intent.getStringExtra("yhbh").toString()
        ynlx = this.intent.getStringExtra("ynlx").toString()
    }

    override fun initView() {
        // 根据自动审核结果显示
        when(result) {
            "0" -> {
                setTitleName("自动审核成功")
                findViewById<AppCompatImageView>(R.id.iv_status).setImageResource(R.drawable.img_approve_success)
                findViewById<TextView>(R.id.tv_result).text = "自动审核成功"
                findViewById<TextView>(R.id.tv_message).text = "您提交的抄表数据审核通过，\n请等待系统发行费用"
            }
            "1" -> {
                setTitleName("自动审核失败")
                findViewById<AppCompatImageView>(R.id.iv_status).setImageResource(R.drawable.img_approve_fail)
                findViewById<TextView>(R.id.tv_result).text = "自动审核失败"
                findViewById<TextView>(R.id.tv_message).text = "您本次用水/用电超过限额，\n请等待人工审核"
            }
            "2" -> {
                setTitleName("自动审核成功")
                findViewById<AppCompatImageView>(R.id.iv_status).setImageResource(R.drawable.img_approve_success)
                findViewById<TextView>(R.id.tv_result).text = "自动审核成功"
                findViewById<TextView>(R.id.tv_message).text = "您提交的抄表数据审核通过，\n费用已发行，可立即缴费"
                findViewById<TextView>(R.id.btn_pay).visibility = View.VISIBLE
                findViewById<TextView>(R.id.btn_pay).setOnClickListener {
                    // 根据户号查询是否为已绑定的本人户号
                    val tfUser = Utils.getSpUtils().getObject("tfuser") as TFUser
                    // The first bound account whose yhbh matches opens the fee screen, and break
                    // stops the scan, so duplicates still navigate once; with no match nothing
                    // opens.
                    for (item in tfUser.getBdyhList()) {
                        if (yhbh == item.yhbh) {
                            // 是已绑定户号跳转缴费
                            ARouter.getInstance().build("/tfpayment/FeeMainActivity")
                                .withBoolean("need_login", true)
                                .withString("yhbh", yhbh)
                                .withString("type", ynlx)
                                .navigation()
                            break
                        }
                    }
                    // Runs whether or not a match was found, so the screen closes either way.
                    finish()
                }
            }
            else -> {}
        }
    }

    override fun loadData() {}

    override fun injectPresenter(): TfBasePresenter<*>? {
        return null
    }
}
