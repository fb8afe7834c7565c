/*
 * Compound view for a recommendation block made of an ad image loaded from a URL, a horizontal
 * goods row and an optional "more" button. init inflates the layout into this view and sets up the
 * list. The setters attach the click handlers, the image URL and the adapter.
 */
package com.brivevel.life001.mall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.commonutils.view.RoundImageView
import com.brivevel.life001.commonutils.view.layoutmanager.CanScrollLinearLayoutManager
import com.brivevel.life001.mall.R

class MiddleRecommendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.layout_middle_recommend, this)
        findViewById<RecyclerView>(R.id.rv_recommend_goods).layoutManager = CanScrollLinearLayoutManager(context, RecyclerView.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.rv_recommend_goods).isNestedScrollingEnabled = false
    }

    fun setBannerClickListener(clickListener: OnClickListener) {
        findViewById<RoundImageView>(R.id.iv_ad).setOnClickListener(clickListener)
    }

    fun setMoreClickListener(clickListener: OnClickListener) {
        findViewById<TextView>(R.id.tv_more).setOnClickListener(clickListener)
    }

    fun setAdUrl(adUrl:String) {
        // Loading and caching of the image are left to GlideUtil; nothing here checks adUrl.
        GlideUtil.getInstance().loadUrl(findViewById<ImageView>(R.id.iv_ad), adUrl)
    }

    fun setGoodsAdapter(adapter: BaseQuickAdapter<*, BaseViewHolder>, hasMore:Boolean) {
        // The button visibility is set together with the adapter, so a caller changing hasMore
        // must call this again; GONE frees the button's space.
        if(hasMore) {
            findViewById<TextView>(R.id.tv_more).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_more).visibility = View.GONE
        }
        findViewById<RecyclerView>(R.id.rv_recommend_goods).adapter = adapter
        // Focus is turned off so the list does not take focus once it has an adapter.
        findViewById<RecyclerView>(R.id.rv_recommend_goods).isFocusable = false
    }
}
