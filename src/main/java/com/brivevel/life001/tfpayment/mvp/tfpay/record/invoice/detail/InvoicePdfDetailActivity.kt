/*
 * Shows a multi-page invoice as a swipeable gallery and lets the user save it as images, PDF, OFD
 * or zipped XML. initVariable reads the intent extras into the page list and the local PDF path.
 * loadData then binds PreviewPager, which renders each page from that PDF into a zoomable view
 * when the page is needed. The toolbar's right button opens an action sheet whose chosen label
 * routes to saveImg, downloadFile or saveInvoiceFile, and a successful file save ends in a dialog
 * that can open the Downloads folder. initVariable must run before loadData and any save, since
 * every later step reads the lateinit fields it sets.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.record.invoice.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.animation.FadeEnter.FadeEnter
import com.flyco.dialog.listener.OnOperItemClickL
import com.flyco.dialog.widget.ActionSheetDialog
import com.flyco.dialog.widget.NormalDialog
import com.torroria.rxpanda.RxHttp
import com.torroria.rxpanda.callbacks.DownloadCallBack
import com.torroria.rxpanda.utils.ThreadUtils
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.commonutils.bean.Toolbar
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.photo.tools.PictureFileUtils
import com.brivevel.life001.commonutils.util.FileConstants
import com.brivevel.life001.commonutils.util.LogUtils
import com.brivevel.life001.commonutils.util.MediaHelper
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.YsyFileUtils
import com.brivevel.life001.commonutils.util.ZipUtil
import com.brivevel.life001.commonutils.util.isNotNullOrEmpty
import com.brivevel.life001.commonutils.util.pdf.PdfToImageConverter
import com.brivevel.life001.commonutils.util.permission.PermissionUtils
import com.brivevel.life001.commonutils.view.photoview.PhotoView
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.response.InvoiceItem
import com.brivevel.life001.tfpayment.databinding.ActivityInvoiceDetailBinding
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

@Route(path = "/tfpayment/record/invoice/InvoicePdfDetailActivity")
class InvoicePdfDetailActivity : TfBaseActivity<TfBasePresenter<*>, ActivityInvoiceDetailBinding>() {

    /**
     * Read as a Serializable extra; pjys gives the page count and fyny goes into every saved file
     * name.
     */
    private lateinit var invoice: InvoiceItem
    private lateinit var id: String
    private lateinit var imageAddress : String
    private lateinit var pdfFileDir: String
    /**
     * Zero-based page indices 0 until invoice.pjys; its size drives the pager count and the page
     * title, and saveImg iterates it.
     */
    private val images = ArrayList<Int>()
    private var isPdf: Boolean = false
    /**
     * The local PDF that every page render and the PDF save read from; saveInvoiceFile checks that
     * it exists before copying.
     */
    private lateinit var targetFile : File

    override fun getContentRes(): Int {
        return R.layout.activity_invoice_detail
    }

    override fun viewBinding(): ActivityInvoiceDetailBinding {
        return ActivityInvoiceDetailBinding.inflate(layoutInflater)
    }

    override fun injectPresenter(): TfBasePresenter<*>? {
        return null
    }

    override fun initVariable() {
        // A missing extra or one that is not an InvoiceItem makes this cast throw, so callers must
        // always pass it.
        invoice = intent.getSerializableExtra("invoice") as InvoiceItem
        // The string template turns a missing extra into the text "null" instead of a null, so
        // these lateinit String fields are always set.
        id = "${intent.getStringExtra("id")}"
        imageAddress = "${intent.getStringExtra("address")}"
        pdfFileDir = "${intent.getStringExtra("pdfFileDir")}"
        isPdf = intent.getBooleanExtra("isPdf",false)
        targetFile = File(pdfFileDir)
        try {
            // Keeps everything before the last slash, e.g. "a/b/c.pdf" becomes "a/b"; with no
            // slash lastIndexOf returns -1, substring throws, and the fixed fallback base below is
            // used instead.
            imageAddress = imageAddress.substring(0, imageAddress.lastIndexOf("/"))
        }catch (e : Exception){
            imageAddress = "https://dlj.51fapiao.cn/dlj/v7"
        }

        // With pjys of 3 the list becomes [0, 1, 2]; a count of zero or less leaves it empty,
        // which loadData treats as nothing to show.
        for (i in 0 until invoice.pjys) {
            images.add(i)
        }
    }

    override fun initView() {
        // Adds the save entry to the right of the toolbar; onClick reacts to the toolbar_right id.
        setTbRightView(Toolbar(false,"保存",R.color.Color216E))
    }

    override fun loadData() {
        if (images.size > 0) {
            binding.vpPreview.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {}

                override fun onPageSelected(position: Int) {
                    // Positions are zero-based, so the title shows position + 1, e.g. the second
                    // of five pages reads "2/5".
                    binding.tvTitle.text = "${position + 1}/${images.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            binding.vpPreview.adapter = PreviewPager()
            binding.vpPreview.currentItem = 0
            // The title for the first page is set directly here rather than through
            // onPageSelected.
            binding.tvTitle.text = "1/${images.size}"
        } else
            Handler().postDelayed({
                ActivityTask.getInstance().killTopActivity()
            }, 200)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.toolbar_right -> {
                openSheetDialog()
            }
        }
    }

    private fun openSheetDialog() {
        val list = ArrayList<String>()
        // XML and OFD entries appear only when their download addresses are non-empty; image and
        // PDF saving are always offered, since both come from the local PDF.
        if (invoice.xmlxzdz?.isNotNullOrEmpty() == true) {
            list.add("保存XML")
        }
        if (invoice.ofdxzdz?.isNotNullOrEmpty() == true) {
            list.add("保存OFD")
        }
        list.add("保存图片")
        list.add("保存PDF")


        // The click handler maps the position back through this same array and compares labels, so
        // the strings added above and the when branches below must stay identical.
        val ss = list.toTypedArray()

        val dialog = ActionSheetDialog(this, ss, null)
        dialog
            .title("选择保存内容")
            .itemTextSize(20f)
            .itemTextColor(0xff3C3C3C.toInt())
            .titleTextSize_SP(13f)
            .titleTextColor(0xff8E8E94.toInt())
            .cornerRadius(12f)
            .show()
        dialog.setOnOperItemClickL(OnOperItemClickL { parent: AdapterView<*>, view: View, position: Int, id: Long ->
            when (ss[position]) {
                "保存XML" -> {
                    downloadFile(invoice.xmlxzdz ?: "",".xml")
                }

                "保存OFD" -> {
                    downloadFile(invoice.ofdxzdz ?: "",".ofd")
                }

                "保存图片" -> {
                    saveImg()
                }

                "保存PDF" -> {
                    saveInvoiceFile(targetFile,".pdf")
                }
            }
            // Dismissed after any choice, whether or not the save later succeeds.
            dialog.dismiss()
        })
    }

    private fun openDownloadTipDialog() {
        val dialog = NormalDialog(this)
        // The text names the Download/ZXJDL folder that saveInvoiceFile writes to, so the two must
        // change together.
        dialog.content("文件已保存到Download > ZXJDL目录下，打开文件保存所在位置")
            .isTitleShow(false)
            .style(NormalDialog.STYLE_ONE)
            .showAnim(FadeEnter())
            .show()

        // The first listener only closes the dialog; the second opens the Downloads folder and
        // then closes it.
        dialog.setOnBtnClickL(
            { dialog.dismiss() },
            {
                openDownloadDirectory()
                dialog.dismiss()
            }
        )
        dialog.show()
    }

    private fun openDownloadDirectory() {
        // 1. 适配 Android 10 (Q / 29) 及以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // 尝试用系统文件管理打开 Download 目录
                val intent = Intent(Intent.ACTION_VIEW)
                // Views the MediaStore Downloads collection with the directory MIME type, and the
                // chooser lets the user pick which app opens it.
                intent.setDataAndType(MediaStore.Downloads.EXTERNAL_CONTENT_URI, DocumentsContract.Document.MIME_TYPE_DIR)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                val chooser = Intent.createChooser(intent, "请选择文件打开")

                // resolveActivity returns null when no app can take the chooser, which leads to
                // the toast instead of an ActivityNotFoundException.
                if (chooser.resolveActivity(packageManager) != null) {
                    startActivity(chooser)
                } else {
                    // 找不到可处理的应用时提示
                    ToastUtils.showShortToast("未找到文件管理器")
                }
            } catch (e: Exception) {
                LogUtils.e("InvoiceDetail","Open dir error: ${e.message}")
                // 2. 打开失败时提示用户手动查看
                ToastUtils.showShortToast("无法直接打开目录，请前往文件管理查看")
            }
        } else {
            // 3. 适配 Android 9 (P / 28) 及以下版本
            try {
                // 旧版本直接使用 Environment 获取路径
                val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

                // 检查目录是否存在，不存在尝试创建
                if (!downloadDir.exists()) {
                    downloadDir.mkdirs()
                }

                val intent = Intent(Intent.ACTION_VIEW)
                // Below Android 10 a plain file URI of the public Downloads folder is viewed with
                // the "resource/folder" type; the resolveActivity check below covers the case
                // where no app handles it.
                intent.setDataAndType(Uri.fromFile(downloadDir), "resource/folder")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                if (packageManager.resolveActivity(intent, 0) != null) {
                    startActivity(intent)
                } else {
                    ToastUtils.showShortToast("未找到可用的文件管理器")
                }
            } catch (e: Exception) {
                // 捕获所有异常，防止 App 崩溃
                e.printStackTrace()
                ToastUtils.showShortToast("打开目录失败: ${e.message}")
            }
        }
    }

    private fun saveImg() {
        // Pages are rendered and saved only once access is granted; a denied result does nothing
        // and shows no toast.
        PermissionUtils.checkImagesAccessPermission(this, true) { result ->
            if (result)
            // Each page index is rendered from targetFile into its own Bitmap and written as a
            // separate JPEG, so a 3-page invoice yields 3 gallery files.
            for (i in images) {
                val converter = PdfToImageConverter()
                val bitmap = converter.convertBitmap(this,targetFile, i)
                saveToSystemGallery(bitmap)
            }
        }
    }

    private fun saveToSystemGallery(bmp: Bitmap) {
        // Writes into the pictures directory that FileConstants returns, creating it on first use.
        val appDir = FileConstants.getSDFile(this, Environment.DIRECTORY_PICTURES)
        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        val fileName = "电子发票_${invoice.fyny}_${System.currentTimeMillis()}.jpg"
        val file = File(appDir, fileName)
        try {
            FileOutputStream(file).use { fos ->
                if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw IOException("compress returned false")
                fos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            ToastUtils.showShortToast("保存失败")
            // Returning here skips the album update, the scan broadcast and the success toast.
            return
        }
        // Registers the JPEG with the gallery through MediaHelper and a media scanner broadcast
        // for the file URI set below.
        MediaHelper.updatePhotoAlbum(file.absolutePath)
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(file.absolutePath))
        val uri = Uri.fromFile(file)
        intent.setData(uri)
        sendBroadcast(intent)
        ToastUtils.showSuccessToast("图片已保存到系统相册")
    }

    private fun downloadFile(url: String,fileSuffix:String) {
        // Timestamped base name shared by the downloaded file and, for XML, by its zip.
        val fileName = "电子发票_${invoice.fyny}_${System.currentTimeMillis()}"
        val file = PictureFileUtils.downloadFileToCacheDir("invoice","$fileName$fileSuffix")
        RxHttp.download(url)
            .target(file)
            .request(object : DownloadCallBack(){
                override fun done(success: Boolean) {
                    // A download that ends without success returns here with no message; errors
                    // reported through onFailed show a toast instead.
                    if (!success) return
                    // XML is zipped first and only the zip is saved; other formats are saved as
                    // downloaded.
                    if (".xml" == fileSuffix){
                        val zipFile = PictureFileUtils.downloadFileToCacheDir("invoice","$fileName$.zip")
                        ZipUtil.zipFiles(listOf(file),zipFile.absolutePath) // 将xml文件生成zip文件
                        saveInvoiceFile(zipFile,".zip")
                    }else{
                        saveInvoiceFile(file,fileSuffix)
                    }
                }

                override fun inProgress(progress: Int) {

                }

                override fun onFailed(e: Exception) {
                    // The toast is posted to the main handler so it is shown on the UI thread,
                    // whatever thread the callback runs on.
                    ThreadUtils.getMainHandler().post(Runnable {
                        ToastUtils.showShortToast(e.message)
                    })
                }

            })
    }

    fun saveInvoiceFile(savefile: File,fileSuffix: String) {
        // Guards every caller, including the PDF option, whose targetFile comes straight from the
        // intent.
        if (!savefile.exists()) {
            ToastUtils.showShortToast("文件不存在")
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 (Q) 及以上版本的保存逻辑
            val contentValues = ContentValues().apply {
                // 设置文件名和 MIME 类型
                put(MediaStore.MediaColumns.DISPLAY_NAME, "电子发票_${invoice.fyny}_${System.currentTimeMillis()}$fileSuffix")
                val mimeType = when (fileSuffix) {
                    ".pdf" -> "application/pdf"
                    ".ofd" -> "application/ofd"
                    ".xml" -> "application/xml"
                    ".zip" -> "application/zip"
                    else -> "*/*"
                }
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                // RELATIVE_PATH places the new entry under Download/ZXJDL.
                val localPath = "${Environment.DIRECTORY_DOWNLOADS}/ZXJDL"
                // 指定保存到 Download 目录下的特定子文件夹
                put(MediaStore.MediaColumns.RELATIVE_PATH, localPath)
            }

            val contentResolver = contentResolver
            // 启动 MediaStore 插入操作，获取保存位置的 URI
            val uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
            if (uri == null) {
                ToastUtils.showErrorToast("保存失败：无法创建文件记录")
                return
            }

            try {
                // 通过 ContentResolver 获取输出流并写入文件
                FileInputStream(savefile).use { `is` ->
                    contentResolver.openOutputStream(uri)?.use { out ->
                        val buff = ByteArray(64 * 1024)
                        var length: Int
                        while (`is`.read(buff).also { length = it } != -1) {
                            out.write(buff, 0, length)
                        }
                        // 保存成功
                        openDownloadTipDialog()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showShortToast("保存失败" + e.message)
            }
        } else {
            // Android 10 (Q) 以下版本的保存逻辑
            val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val localPath = "ZXJDL"
            // Below Android 10 the file goes straight into the public Downloads/ZXJDL folder,
            // which is created if missing.
            val downloadFolder = File(downloadDir, localPath)

            if (!downloadFolder.exists()) {
                downloadFolder.mkdirs()
            }
            try {
                val newFileName = "电子发票_${invoice.fyny}_${System.currentTimeMillis()}$fileSuffix"
                val destFile = File(downloadFolder, newFileName)
                // A false result from the copy and a thrown exception both end in the same failure
                // toast.
                val copyResult = YsyFileUtils.copyFile(savefile, destFile)
                if (copyResult) {
                    openDownloadTipDialog()
                } else {
                    ToastUtils.showShortToast("保存失败")
                }
            } catch (e: Exception) {
                LogUtils.e(e.message)
                ToastUtils.showShortToast("保存失败")
            }
        }
    }

    /**
     * Supplies one page per entry of images; each page is a zoomable PhotoView that
     * PdfToImageConverter fills from targetFile for its position.
     */
    private inner class PreviewPager : PagerAdapter() {

        override fun getCount(): Int {
            return images.size
        }

        override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
            // instantiateItem returns the page view itself as the key, so an identity check
            // matches a view to its page.
            return arg0 === arg1
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * Counts how many pages still have to report POSITION_NONE after a refresh.
         */
        private var mChildCount = 0

        override fun notifyDataSetChanged() {
            // Takes a snapshot of the page count, e.g. 4, so the next 4 getItemPosition calls
            // return POSITION_NONE and the ViewPager rebuilds every page instead of keeping the
            // old ones.
            mChildCount = count
            super.notifyDataSetChanged()
        }

        override fun getItemPosition(`object`: Any): Int {

            return if (mChildCount > 0) {
                // Each call uses up one; once the count reaches zero the default position handling
                // applies again.
                mChildCount--
                POSITION_NONE
            } else {
                super.getItemPosition(`object`)
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val photoView = PhotoView(this@InvoicePdfDetailActivity)
            photoView.enable()
            photoView.scaleType = ImageView.ScaleType.FIT_CENTER
            val pdfConverter = PdfToImageConverter()
            // Renders through the converter's permission-checking path into this view; the page
            // index equals the pager position because images holds 0 until pjys.
            pdfConverter.openPdfWithPermissionCheck(this@InvoicePdfDetailActivity,photoView, targetFile, position)
            container.addView(photoView)
            return photoView
        }
    }

}
