/*
 * Binds each coin-goods item to a grid cell, loading its picture, name and price and rebuilding
 * its tag row from the item's new and recommend flags. The tag views come from the presenter's
 * getTagView, and the whole cell is registered as a child-click target so the activity's
 * item-child listener can open the detail page.
 */
package com.brivevel.life001.mine.mvp.coin

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.view.RatioImageView
import com.brivevel.life001.mine.R
import com.brivevel.life001.mine.bean.CoinGoods

class CoinGoodsAdapter(private val presenter: CoinIndexPresenter, layoutResId: Int) : BaseQuickAdapter<CoinGoods, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: CoinGoods) {
        helper.itemView.apply {
            GlideUtil.getInstance().loadUrl(this.findViewById<RatioImageView>(R.id.iv_goods_pic), item.wap_pic)
            this.findViewById<TextView>(R.id.tv_goods_name).setText(item.gift_name)
            this.findViewById<TextView>(R.id.price).setText("${item.payment_pure_integral}碳币")
            val llTags = helper.getView<LinearLayout>(R.id.ll_tags)
            // Cells are recycled, so the tag row is emptied before tags are added; without this,
            // tags from earlier items would pile up.
            llTags.removeAllViews()
            if (item.isNew() || item.isRecommend()) {
                llTags.visibility = View.VISIBLE
                if (item.isNew()) run {
                    llTags.addView(presenter.getTagView(mContext, true))
                }
                if (item.isRecommend()) run {
                    llTags.addView(presenter.getTagView(mContext, false))
                }
            } else {
                llTags.visibility = View.GONE
            }
            // Clicks on this container reach the activity's setOnItemChildClickListener with the
            // item's position.
            helper.addOnClickListener(R.id.cl_container)
        }
    }
}
