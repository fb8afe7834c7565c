/*
 * Compound view for a pre-sale block with a gradient-styled title, a horizontal goods row and a
 * "more" button. init inflates and prepares it, and callers set the adapter and the click handler.
 */
package com.brivevel.life001.mall.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.commonutils.util.setGradientStyle
import com.brivevel.life001.mall.R

class PreSaleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.layout_pre_sale, this)
        // The two colors are fixed hex strings, parsed each time the view is built and passed to
        // the setGradientStyle extension.
        findViewById<TextView>(R.id.tv_msg_presale).setGradientStyle(
            Color.parseColor("#C86DD7"), Color.parseColor("#3023AE")
        )
        // Unlike the other row views this one uses a plain LinearLayoutManager; nested scrolling
        // is turned off on the next line.
        findViewById<RecyclerView>(R.id.rv_presale_goods).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_presale_goods).isNestedScrollingEnabled = false
    }

    fun setMoreClickListener(clickListener: OnClickListener) {
        findViewById<TextView>(R.id.tv_more).setOnClickListener(clickListener)
    }

    fun setGoodsAdapter(adapter: BaseQuickAdapter<*, BaseViewHolder>) {
        findViewById<RecyclerView>(R.id.rv_presale_goods).adapter = adapter
    }
}
