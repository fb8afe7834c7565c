/*
 * Shows an invoice from its pdfxzdz link, either as a downloaded PDF or as a web page, and hands
 * off to other routed screens. initVariable reads the invoice extra. initView adds an
 * InvoicePreviewWeb that fills flContent and registers this activity as its jump listener.
 * loadData picks the path by the link's ".pdf" suffix. A jump from the web view passes the
 * invoice, id and link to InvoiceDetailActivity and finishes this screen; a successful PDF
 * download sends its local path to InvoicePdfDetailActivity and also finishes.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.record.invoice.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.widget.FrameLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.github.barteksc.pdfviewer.PDFView
import com.torroria.rxpanda.RxHttp
import com.torroria.rxpanda.callbacks.DownloadCallBack
import com.torroria.rxpanda.utils.ThreadUtils
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.photo.tools.PictureFileUtils
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.permission.PermissionUtils
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.response.InvoiceItem
import com.brivevel.life001.tfpayment.databinding.ActivityInvoicePreviewBinding
import com.brivevel.life001.tfpayment.widgets.InvoicePreviewWeb
import java.io.Serializable

/**
 * @PackageName: com.brivevel.life001.tfpayment.mvp.tfpay.record.invoice.detail
 * @Description: 发票详情--局部预览
 */
@Route(path = "/tfpayment/record/invoice/InvoicePreviewWebActivity")
class InvoicePreviewWebActivity :
    TfBaseActivity<TfBasePresenter<*>, ActivityInvoicePreviewBinding>(),
    InvoicePreviewWeb.JumpPreviewListener {
    private lateinit var invoice: InvoiceItem
    private lateinit var webView: InvoicePreviewWeb
    private lateinit var pdfView: PDFView//PDF
    override fun getContentRes(): Int = R.layout.activity_invoice_preview

    override fun viewBinding(): ActivityInvoicePreviewBinding =
        ActivityInvoicePreviewBinding.inflate(layoutInflater)

    override fun injectPresenter(): TfBasePresenter<*>? = null

    override fun initVariable() {
        // The cast throws if the extra is missing, so every caller must pass an InvoiceItem.
        invoice = intent.getSerializableExtra("invoice") as InvoiceItem
    }

    override fun initView() {
        webView = InvoicePreviewWeb(this)
        pdfView = findViewById(R.id.view_pdf)
        // MATCH_PARENT in both directions makes the web view fill flContent.
        webView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        binding.flContent.addView(webView)
        // Through this registration, the web view calls jump() below.
        webView.setJumpPreviewListener(this)
    }

    override fun loadData() {
        val xzdz = invoice.pdfxzdz
        // A null link leaves the screen empty. The suffix check is case-sensitive, so "X.PDF" is
        // loaded as a web page.
        if (xzdz != null) {
            if (xzdz.endsWith(".pdf")) {
                //是pdf文件需要下载显示
                val activity = ActivityTask.getInstance().currentActivity()
                // downloadPdf runs inside the permission callback, so the download starts only
                // once the permission step completes.
                PermissionUtils.checkImagesAccessPermission(activity, true) {
                    downloadPdf(xzdz)
                }
            } else {
                //其他情况考虑为网页展示
                webView.loadUrl(xzdz)
            }
        }
    }

    /**
     * 跳转到图片预览
     */
    override fun jump(id: String) {
        ARouter.getInstance()
            .build("/tfpayment/record/invoice/InvoiceDetailActivity")
            .withSerializable("invoice", invoice as Serializable)
            .withString("id", id)
            .withString("address", invoice.pdfxzdz)
            .navigation()
        // Finishing removes this screen, so Back from the image view skips it.
        finish()
    }

    /**
     * 下载pdf文件
     */
    private fun downloadPdf(url: String) {
        // Takes the text from the last "/" up to the last ".": ".../inv/abc.pdf" gives "/abc", and
        // the target name becomes "/abc.pdf". This relies on the link ending in ".pdf", as checked
        // in loadData.
        val pdfName = url.substring(url.lastIndexOf("/"), url.lastIndexOf("."))
        val targetFile =  PictureFileUtils.downloadFileToCacheDir("invoice", pdfName + ".pdf")
        RxHttp.download(url)
            .target(targetFile)
            .request(object : DownloadCallBack() {
                override fun done(success: Boolean) {
                    // Navigation happens only after a successful download; failures reach onFailed
                    // instead.
                    if (!success) return
                    ARouter.getInstance()
                        .build("/tfpayment/record/invoice/InvoicePdfDetailActivity")
                        .withBoolean("isPdf", true)
                        .withSerializable("invoice", invoice as Serializable)
                        .withString("id", "")
                        .withString("address", invoice.pdfxzdz)
                        .withString("pdfFileDir", targetFile.absolutePath)
                        .navigation()
                    finish()
                }

                override fun onFailed(e: Exception) {
                    // The message is posted to the main handler so the toast is shown on the UI
                    // thread.
                    ThreadUtils.getMainHandler().post {
                        ToastUtils.showShortToast(e.message)
                    }
                }

                override fun inProgress(progress: Int) {}
            })
    }
}
