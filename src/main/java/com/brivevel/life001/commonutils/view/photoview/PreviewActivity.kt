/*
 * Screen that pages through a list of image urls, each page a zoom-enabled PhotoView loaded with
 * Glide. initVariable fills images and a clamped start index from the intent. initView builds a
 * pager over that list, moves to the start index, and rewrites the counter title whenever the
 * selected page changes.
 */
package com.brivevel.life001.commonutils.view.photoview

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.brivevel.life001.commonutils.R
import com.brivevel.life001.commonutils.databinding.ActivityMallPreviewBinding
import com.brivevel.life001.commonutils.optimization.base.base.CommonBaseActivity
import com.brivevel.life001.commonutils.optimization.base.base.CommonBasePresenter
import com.bumptech.glide.Glide

/**
 * Full-screen pictures to swipe through and zoom. Extras: imgArray (the list of image urls) and
 * currentPageOnStart (the index shown first); the title shows "page/count".
 */
@Route(path = "/common/preview")
class PreviewActivity : CommonBaseActivity<CommonBasePresenter<*>, ActivityMallPreviewBinding>() {

    /**
     * Filled from the extras. The pager adapter reads it directly for both its count and its urls.
     */
    private val images = ArrayList<String>()
    private var startPage = 0

    override fun getContentRes(): Int = R.layout.activity_mall_preview

    override fun viewBinding(): ActivityMallPreviewBinding = ActivityMallPreviewBinding.inflate(layoutInflater)

    override fun injectPresenter(): CommonBasePresenter<*>? = null

    override fun initVariable() {
        (intent.getSerializableExtra("imgArray") as? List<*>)?.forEach { images.add(it?.toString() ?: "") }
        // Clamps the start index into the list. Five images and a requested 9 start at 4; an empty
        // list gives 0.
        startPage = intent.getIntExtra("currentPageOnStart", 0).coerceIn(0, maxOf(0, images.size - 1))
    }

    override fun initView() {
        binding.ivClose.setOnClickListener { finish() }
        binding.vpPreview.adapter = object : PagerAdapter() {
            override fun getCount(): Int = images.size

            // Each page object is the PhotoView itself, which is why instantiateItem returns the
            // view it added.
            override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val photoView = PhotoView(this@PreviewActivity)
                photoView.enable()
                // FIT_CENTER becomes the PhotoView's base type, which zoom resets return to.
                photoView.scaleType = ImageView.ScaleType.FIT_CENTER
                // Tapping a photo closes the screen; PhotoView reports a confirmed single tap as a
                // click, even while zoom is enabled.
                photoView.setOnClickListener { finish() }
                Glide.with(photoView).load(images[position]).into(photoView)
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return photoView
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                // Removes the page view when the pager drops that page.
                container.removeView(obj as View)
            }
        }
        binding.vpPreview.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPage(position)
            }
        })
        binding.vpPreview.currentItem = startPage
        // Called directly so the counter is set even when no page-selected callback fires, for
        // example when the start index 0 is already current.
        showPage(startPage)
    }

    private fun showPage(position: Int) {
        // Shown 1-based, so position 0 of 3 images reads 1/3.
        binding.tvTitle.text = if (images.isEmpty()) "" else "${position + 1}/${images.size}"
    }

    override fun loadData() {
    }
}
