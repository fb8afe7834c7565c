/*
 * A banner page holder. createView inflates the item layout and keeps its image view. onBind then
 * loads the page's URL into that kept view through GlideUtil, so createView must run on the same
 * holder first.
 */
package com.brivevel.life001.tfpayment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.view.banner.holder.MZViewHolder
import com.brivevel.life001.tfpayment.databinding.TfpaymentBannerItemBinding

/**
 * One page of the agency-service banner: the image at the given URL.
 */
class BusinessBannerAdapter : MZViewHolder<String> {
    private var mImageView: ImageView? = null

    override fun createView(context: Context): View {
        val binding = TfpaymentBannerItemBinding.inflate(LayoutInflater.from(context))
        mImageView = binding.bannerImg
        return binding.root
    }

    override fun onBind(context: Context, position: Int, data: String) {
        GlideUtil.getInstance().loadUrl(mImageView, data)
    }
}
