/*
 * Shows the result of an invoice application, using the invoice passed under "invoice". The screen
 * has no presenter and loads nothing. The detail button opens the preview web screen with the same
 * invoice only when pdfxzdz is non-empty; otherwise it shows a short toast and stays open. The
 * continue button just closes the screen.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.record.invoice.reslut

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.commonutils.util.StringUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.response.InvoiceItem
import com.brivevel.life001.tfpayment.databinding.ActivityInvoiceApplyResultBinding

@Route(path = "/tfpayment/record/invoice/InvoiceApplyResultActivity")
class InvoiceApplyResultActivity : TfBaseActivity<TfBasePresenter<*>, ActivityInvoiceApplyResultBinding>() {
    private lateinit var invoice: InvoiceItem
    override fun getContentRes(): Int = R.layout.activity_invoice_apply_result

    override fun viewBinding(): ActivityInvoiceApplyResultBinding =
        ActivityInvoiceApplyResultBinding.inflate(layoutInflater)

    /**
     * No presenter is created, so nothing on this screen may use mPresenter.
     */
    override fun injectPresenter(): TfBasePresenter<*>? = null

    override fun initVariable() {
        // The cast throws if the extra is missing or is not an InvoiceItem; InvoiceInfoActivity
        // always sends one under this key.
        invoice = intent.getSerializableExtra("invoice") as InvoiceItem
    }

    override fun initView() {
        binding.tvViewDetail.setOnClickListener {
            if (StringUtils.isEmpty(invoice.pdfxzdz)) {
                ToastUtils.showShortToast("暂时无法查看")
            } else {
                ARouter.getInstance().build("/tfpayment/record/invoice/InvoicePreviewWebActivity")
                    .withSerializable("invoice", invoice)
                    .navigation()
                // Closing after navigating means going back from the preview skips this result
                // screen.
                finish()
            }
        }
        binding.tvContinue.setOnClickListener {
            finish()
        }
    }

    override fun loadData() {}
}
