/*
 * Shows the page images of one invoice in a swipeable pager and lets the user save the visible
 * page to the system gallery. initVariable must run before loadData: it reads the invoice, id and
 * address extras and builds one image URL per page into images. The pager adapter, the page
 * counter and saveImg all read that list. Tapping the right toolbar item fetches the current page
 * through Glide, turns it into a bitmap and writes it as a JPEG after a storage permission check.
 * With no pages, the screen asks ActivityTask to close shortly after loading.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.record.invoice.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.base.TfBasePresenter
import com.brivevel.life001.commonutils.bean.Toolbar
import com.brivevel.life001.commonutils.idcard.utils.ImageUtils
import com.brivevel.life001.commonutils.optimization.api.AppCallBack
import com.brivevel.life001.commonutils.optimization.base.ActivityTask
import com.brivevel.life001.commonutils.util.FileConstants
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.util.MediaHelper
import com.brivevel.life001.commonutils.util.ToastUtils
import com.brivevel.life001.commonutils.util.permission.PermissionUtils
import com.brivevel.life001.commonutils.view.photoview.PhotoView
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.response.InvoiceItem
import com.brivevel.life001.tfpayment.databinding.ActivityInvoiceDetailBinding
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * @PackageName: com.brivevel.life001.tfpayment.mvp.tfpay.record.invoice.detail
 * @Description:  发票详情
 */
@Route(path = "/tfpayment/record/invoice/InvoiceDetailActivity")
class InvoiceDetailActivity : TfBaseActivity<TfBasePresenter<*>, ActivityInvoiceDetailBinding>() {
    //发票url集合
    private val images = arrayListOf<String>()
    /**
     * Invoice identifier inserted into every page URL; a missing extra becomes the text "null"
     * through toString.
     */
    private lateinit var id: String
    private lateinit var invoice: InvoiceItem
    /**
     * Base of the page URLs: the address extra with its last path segment removed.
     */
    private lateinit var imageAddress: String

    override fun getContentRes(): Int = R.layout.activity_invoice_detail

    override fun viewBinding(): ActivityInvoiceDetailBinding =
        ActivityInvoiceDetailBinding.inflate(layoutInflater)

    override fun injectPresenter(): TfBasePresenter<*>? = null

    override fun initVariable() {
        // The cast throws if the extra is absent or not an InvoiceItem, so every caller must pass
        // it.
        invoice = intent.getSerializableExtra("invoice") as InvoiceItem
        id = intent.getStringExtra("id").toString()
        val address = intent.getStringExtra("address").toString()
        imageAddress = try {
            // For "a/b/file.pdf" this gives "a/b". With no "/" in the address, lastIndexOf returns
            // -1, substring throws and the fixed default base is used; a missing extra reads as
            // "null" and takes the same path.
            address.substring(0, address.lastIndexOf("/"))
        } catch (e: Exception) {
            "https://dlj.51fapiao.cn/dlj/v7"
        }
        // pjys is the page count: with pjys = 2 the list holds base/selectFpwjImage/id/0 and
        // base/selectFpwjImage/id/1, while zero or a negative value adds nothing.
        for (i in 0 until invoice.pjys) {
            images.add("$imageAddress/selectFpwjImage/$id/$i")
        }

    }

    override fun initView() {
        // The right toolbar item is the save button handled in onClick.
        setTbRightView(Toolbar(false, "保存图片", R.color.Color216E))
    }

    override fun loadData() {
        if (images.size > 0) {
            binding.vpPreview.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // The counter is 1-based, so position 0 of 3 pages shows 1/3.
                    binding.tvTitle.text = "${position + 1}/${images.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }
            })
            //设置适配器
            binding.vpPreview.adapter = PreviewPager()
            binding.vpPreview.currentItem = 0
            // Sets the counter for the first page directly rather than waiting for the listener.
            binding.tvTitle.text = "1/${images.size}"
        } else {
            // With no pages there is nothing to show, so after 200 ms ActivityTask is asked to
            // close its top activity.
            Handler().postDelayed({
                ActivityTask.getInstance().killTopActivity()
            }, 200)

        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Saves whichever page is showing when the save button is tapped.
            R.id.toolbar_right -> {
                saveImg()
            }
        }
    }

    private fun saveImg() {
        // currentItem is read at tap time, so the saved image matches the visible page.
        Observable.just(images[binding.vpPreview.currentItem])
            .map {
                // get() blocks until Glide finishes and may not be called on the main thread.
                // Int.MIN_VALUE for both sizes is Glide's original-size value, so the image is not
                // downscaled.
                val drawable: Drawable = Glide.with(this)
                    .load(it)
                    .submit(Int.MIN_VALUE, Int.MIN_VALUE)
                    .get()
                drawable
            }
            .compose(RxScheduler.sync())
            .map {
                // The drawable is passed on unchanged so the subscriber's type stays Drawable.
                val bitmap: Bitmap = ImageUtils.drawableToBitmap(it)
                saveToSystemGallery(bitmap)
                it
            }
            .subscribe(object : AppCallBack<Drawable>() {
                // Result, failure and completion are all ignored here; the user only gets feedback
                // from the toasts in saveToSystemGallery.
                override fun onSuccess(t: Drawable?) {}
                override fun onFail(e: ApiException?) {}
                override fun finished(success: Boolean) {}
            })
    }

    private fun saveToSystemGallery(bmp: Bitmap) {
        // Permission is checked against the activity ActivityTask reports as current. The file is
        // written only when the callback reports true.
        val activity = ActivityTask.getInstance().currentActivity()
        PermissionUtils.checkImagesAccessPermission(activity, true) {
            if (it) {
                //生成路径
                val root: File =
                    FileConstants.getSDFile(this@InvoiceDetailActivity, Environment.DIRECTORY_PICTURES)
                if (!root.exists()) {
                    root.mkdirs()
                }
                //生成文件名
                val fileName = "${System.currentTimeMillis()}.jpg"
                //创建文件
                val file = File(root, fileName)
                try {
                    val out = FileOutputStream(file)
                    // Quality 100 is the highest JPEG quality.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                    out.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    ToastUtils.showErrorToast("图片保存失败！")
                    // Returns from the permission lambda only, skipping the gallery update and the
                    // success toast when writing fails.
                    return@checkImagesAccessPermission
                }
                //保存图片后发送广播通知更新数据库
                MediaHelper.updatePhotoAlbum(file.absolutePath)
                val uri = Uri.fromFile(file)
                // The broadcast asks the media scanner to index the new file so it appears in the
                // gallery; its data is replaced with the file Uri on the next line.
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(file.absolutePath))
                intent.data = uri
                sendBroadcast(intent)
                ToastUtils.showSuccessToast("图片已保存到系统相册")

            } else {
                ToastUtils.showErrorToast("获取存储权限失败！")
            }
        }

    }

    /**
     * 图片预览Pager
     */
    private inner class PreviewPager : PagerAdapter() {
        /**
         * Number of pages still to be reported as POSITION_NONE after the last
         * notifyDataSetChanged.
         */
        private var mChildCount = 0

        override fun notifyDataSetChanged() {
            // The count is recorded before the base call so getItemPosition can force every
            // existing page to be rebuilt.
            mChildCount = count
            super.notifyDataSetChanged()
        }

        override fun getItemPosition(`object`: Any): Int {
            // During the refresh that follows, each call returns POSITION_NONE until the counter
            // runs out. For example, 3 pages give 3 POSITION_NONE answers, so ViewPager destroys
            // and recreates all of them; later calls fall back to the default.
            if (mChildCount > 0) {
                mChildCount--
                return POSITION_NONE
            }
            return super.getItemPosition(`object`)
        }

        override fun getCount(): Int = images.size

        /**
         * Pages are the PhotoView instances returned by instantiateItem, so an identity check is
         * enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = PhotoView(this@InvoiceDetailActivity)
            imageView.enable()
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            // Each page loads its own URL with a cross-fade and shows the placeholder drawable
            // while loading.
            GlideUtil.getInstance().loadUrlCrossFade(
                imageView,
                images[position],
                R.drawable.placeholder_img_goods_big
            )
            container.addView(imageView)
            return imageView
        }
    }


}
