/*
 * Shows a swipeable pager of progress images passed as the serializable "images" extra, with a
 * "current/total" counter. initVariable copies the extra into images, and initView builds the
 * pager and counter. A page listener then updates the current index as pages are selected.
 * ImageAdapter inflates one page per image, keeps each page view by position and loads its URL
 * with Glide, showing img_failed when the load errors.
 */
package com.brivevel.life001.tfpayment.mvp.energyprogress

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.brivevel.life001.base.TfBaseActivity
import com.brivevel.life001.commonutils.http.GlideApp
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import com.brivevel.life001.tfpayment.bean.response.Img
import com.brivevel.life001.tfpayment.databinding.ActivityProgressImageBinding
import java.util.ArrayList

@Route(path = "/tfpayment/ProgressImageActivity")
class ProgressImageActivity:TfBaseActivity<TfPaymentBasePresenter<*>, ActivityProgressImageBinding>(){

    private val images = ArrayList<Img>()

    override fun getContentRes() = R.layout.activity_progress_image

    override fun injectPresenter() = null

    override fun initVariable() {
        (intent.getSerializableExtra("images") as? ArrayList<Img>)?.let {
            images.addAll(it)
        }
    }

    override fun initView() {
        // The counter starts at "1" even when the list is empty, where total reads "/0".
        findViewById<TextView>(R.id.tv_current).text = "1"
        findViewById<TextView>(R.id.tv_total).text = "/${images.size}"
        findViewById<ViewPager>(R.id.vp_image).adapter = ImageAdapter(images,this)
        findViewById<ViewPager>(R.id.vp_image).addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // position is zero-based, so selecting the third page shows 3.
                findViewById<TextView>(R.id.tv_current).text = (position +1).toString()
            }

        })
    }

    override fun loadData() {

    }

    class ImageAdapter(private val images :ArrayList<Img>, val context: Context):PagerAdapter(){

        /**
         * Page views are cached by position and never removed, so a revisited page reuses its
         * inflated view.
         */
        private val viewList = SparseArray<View>()

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun getCount(): Int {
            return images.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            var view = viewList[position]
            if(view == null){
                view = LayoutInflater.from(context).inflate(R.layout.item_progress_image, null)
                viewList.put(position,view)
            }
            // The image is requested again on every instantiate, even for a cached view.
            GlideApp.with(view.findViewById<ImageView>(R.id.imageView).context).load(images[position].imgUrl).error(R.drawable.img_failed).into(view.findViewById<ImageView>(R.id.imageView))
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // This only detaches the view; it stays in viewList for reuse.
            container.removeView(obj as View)
        }

    }
}
