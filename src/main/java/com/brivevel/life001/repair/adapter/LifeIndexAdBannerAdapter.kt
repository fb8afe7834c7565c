/*
 * Shows one advertisement page in a banner. createView inflates the banner item layout and keeps
 * its image view. onBind then loads the advertisement image into that stored view, so createView
 * must run before onBind.
 */
package com.brivevel.life001.repair.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.brivevel.life001.commonutils.R
import com.brivevel.life001.commonutils.bean.AdvertisementBean
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.view.banner.holder.MZViewHolder

class LifeIndexAdBannerAdapter : MZViewHolder<AdvertisementBean> {
    private var mShadowImageView: ImageView? = null
    override fun createView(context: Context): View {
        // 返回页面布局文件
        val view = LayoutInflater.from(context).inflate(R.layout.normal_banner_item, null)
        mShadowImageView = view.findViewById<View>(R.id.banner_img) as ImageView
        return view
    }

    override fun onBind(context: Context, position: Int, data: AdvertisementBean) {
        // The image URL is turned into a string, and the 10 dp radius is converted to pixels, so
        // the rounding scales with screen density.
        GlideUtil.getInstance().loadRoundCorner(mShadowImageView,data.imageUrl.toString(), SizeUtils.dp2px(10f))
    }
}
