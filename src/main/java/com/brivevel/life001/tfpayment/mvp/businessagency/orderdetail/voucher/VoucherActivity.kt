/*
 * Shows an order's voucher images in a swipeable pager with a current-page counter beside a total.
 * initVariable reads the order id from the launching intent. loadData asks VoucherPresenter to
 * fetch the vouchers, and the presenter sends the list back through showImages, which sets the
 * total label and installs ImageAdapter. The page listener added in initView keeps tv_current in
 * step with the selected page.
 */
package com.brivevel.life001.tfpayment.mvp.businessagency.orderdetail.voucher

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.http.GlideApp
import com.brivevel.life001.commonutils.view.photoview.PhotoView
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.databinding.ActivityVoucherBinding

@Route(path = "/tfpayment/VoucherActivity")
class VoucherActivity : TfBaseActivity<VoucherPresenter, ActivityVoucherBinding>(), IVoucherView {

    private lateinit var orderId: String

    /**
     * Pager adapter that shows one PhotoView page per image string, loaded with Glide, with
     * img_failed shown if a load fails.
     */
    class ImageAdapter(private val images: ArrayList<String>, val context: Context) : PagerAdapter() {

        // Inflated page views, reused by position
        private val viewList = SparseArray<View>()

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun getCount(): Int {
            return images.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // A page inflated earlier for this position is reused, but its image is loaded again
            // every time the page is instantiated.
            var view: View? = viewList[position]
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_progress_image, null)
                viewList.put(position, view)
            }
            with(view.findViewById<PhotoView>(R.id.imageView)) {
                GlideApp.with(context)
                    .load(images[position])
                    .error(R.drawable.img_failed)
                    .into(this)
            }
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // This only detaches the view, which stays in viewList to be reused when the same
            // position is instantiated again.
            container.removeView(obj as View)
        }

    }


    override fun getContentRes(): Int = R.layout.activity_voucher

    override fun injectPresenter(): VoucherPresenter = VoucherPresenter(this)

    override fun initVariable() {
        // If the extra is absent, toString on the null result gives the text "null" instead of
        // throwing.
        orderId = intent.getStringExtra("orderId").toString()
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_current).text = "1"
        findViewById<ViewPager>(R.id.vp_image).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Positions start at zero, so the third page (position 2) shows 3.
                findViewById<TextView>(R.id.tv_current).text = "${position + 1}"
            }
        })
    }

    override fun loadData() {
        mPresenter.loadVouchers()
    }

    override fun getOrderId(): String = orderId

    override fun showImages(images: ArrayList<String>) {
        // The slash is part of this label, so with 4 images it reads /4 beside tv_current.
        findViewById<TextView>(R.id.tv_total).text = "/${images.size}"
        findViewById<ViewPager>(R.id.vp_image).adapter = ImageAdapter(images, this)
    }
}
