/*
 * Builds banner pages for ads: createView inflates the item layout and keeps its ImageView, then
 * onBind loads each ad's imageUrl into that view with rounded corners of cornerDp.
 */
package com.brivevel.life001.news.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.brivevel.life001.commonutils.R
import com.brivevel.life001.commonutils.bean.AdvertisementBean
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.commonutils.view.banner.holder.MZViewHolder

/**
 * 资讯频道页顶部与首页的广告轮播页：广告图片，圆角为 cornerDp。
 */
class AdBannerAdapter(private val cornerDp: Int) : MZViewHolder<AdvertisementBean> {
    /**
     * Set in createView, so onBind must run on the same holder after it.
     */
    private var mImageView: ImageView? = null

    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.normal_banner_item, null)
        mImageView = view.findViewById(R.id.banner_img)
        return view
    }

    override fun onBind(context: Context, position: Int, data: AdvertisementBean) {
        // cornerDp is in dp and is converted to pixels on every bind.
        GlideUtil.getInstance().loadRoundCorner(mImageView, data.imageUrl, SizeUtils.dp2px(cornerDp.toFloat()))
    }
}
