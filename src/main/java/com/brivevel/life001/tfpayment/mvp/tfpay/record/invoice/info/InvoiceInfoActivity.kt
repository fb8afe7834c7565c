/*
 * Shows one invoice passed in the intent under "invoice" and lets the user apply for it.
 * initVariable must run before initView and the getters, because they all read the lateinit
 * invoice. Tapping commit calls the presenter's applyInvoice, which reads the three identifiers
 * back through the getters. On success, applySuccess replaces the invoice with the returned one,
 * posts an event, opens the result screen and closes this one.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.record.invoice.info

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.util.MoneyUtils
import com.brivevel.life001.commonutils.util.matchKeyword
import com.brivevel.life001.tfpayment.bean.ApplyInvoiceSuccessEvent
import com.brivevel.life001.tfpayment.bean.response.InvoiceItem
import com.brivevel.life001.tfpayment.databinding.ActivityInvoiceInfoBinding
import org.greenrobot.eventbus.EventBus

@Route(path = "/tfpayment/record/invoice/InvoiceInfoActivity")
class InvoiceInfoActivity : TfBaseActivity<InvoiceInfoPresenter, ActivityInvoiceInfoBinding>(), IInvoiceInfoView {

    private lateinit var invoice: InvoiceItem

    override fun viewBinding(): ActivityInvoiceInfoBinding =
        ActivityInvoiceInfoBinding.inflate(layoutInflater)

    override fun injectPresenter(): InvoiceInfoPresenter = InvoiceInfoPresenter(this)

    override fun initVariable() {
        // The cast throws if the extra is missing or is not an InvoiceItem, so callers must put
        // one under this exact key.
        invoice = intent.getSerializableExtra("invoice") as InvoiceItem
    }

    override fun initView() {
        // Null or empty fields leave the text the layout already holds.
        if (!invoice.jshmc.isNullOrEmpty()) binding.tvInvoiceName.text = invoice.jshmc
        if (!invoice.pjhm.isNullOrEmpty()) binding.tvInvoiceNumber.text = invoice.pjhm
        if (!invoice.jshdz.isNullOrEmpty()) binding.tvInvoiceAddress.text = invoice.jshdz

        val money = MoneyUtils.getMoney(invoice.pjje)
        binding.tvInvoiceMoney.text =
            "${money}元".matchKeyword(
                money,
                Color.parseColor("#F2624C"))

        // Any other ynlx value, null included, shows "-".
        binding.tvInvoiceNote.text = when (invoice.ynlx) {
            "E" -> "电费缴费"
            "W" -> "水费缴费"
            "G" -> "燃气缴费"
            "H" -> "供暖缴费"
            else -> "-"
        }

        binding.tvCommit.isEnabled = true
        binding.tvCommit.setOnClickListener {
            mPresenter.applyInvoice()
        }
    }

    override fun loadData() {}

    /**
     * The presenter reads these three values when the request is built, not when the screen opens.
     */
    override fun getPjdyxxbs(): String = invoice.pjdyxxbs.toString()

    override fun getPjys(): String = invoice.pjys.toString()

    override fun getPjlxdm(): String = invoice.pjlxdm.toString()

    override fun applySuccess(data: InvoiceItem) {
        // From here on, the event and the result screen carry the invoice returned by the server,
        // not the one first passed in.
        invoice = data
        //发送发票申请成功事件
        EventBus.getDefault().post(ApplyInvoiceSuccessEvent(invoice.ynlx))

        ARouter.getInstance().build("/tfpayment/record/invoice/InvoiceApplyResultActivity")
            .withSerializable("invoice", invoice)
            .navigation()
        // Closing here means going back from the result screen does not return to this screen.
        finish()
    }
}
