/*
 * Shows one advertisement page in a banner, with a corner radius given in dp when the object is
 * built. createView stores the item's image view, and onBind loads the image into it, so
 * createView must run first.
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

class RepairIndexBannerAdapter(var radiusDP: Float=0f) : MZViewHolder<AdvertisementBean> {
    /**
     * The radius is copied once at construction, so later changes to radiusDP do not affect
     * onBind.
     */
    private var connerRadiusDp = radiusDP
    private var mShadowImageView: ImageView? = null
    override fun createView(context: Context): View {
        // 返回页面布局文件
        val view = LayoutInflater.from(context).inflate(R.layout.normal_banner_item, null)
        mShadowImageView = view.findViewById<View>(R.id.banner_img) as ImageView
        return view
    }

    override fun onBind(context: Context, position: Int, data: AdvertisementBean) {
        // Only an exact 0f, the default, gives a plain load. Any other value, such as 8f, is
        // converted to pixels and rounds the corners.
        if(connerRadiusDp==0f){
            GlideUtil.getInstance().loadUrl(mShadowImageView,data.imageUrl)
        }else{
            GlideUtil.getInstance().loadRoundCorner(mShadowImageView,data.imageUrl, SizeUtils.dp2px(connerRadiusDp))
        }

    }
}
