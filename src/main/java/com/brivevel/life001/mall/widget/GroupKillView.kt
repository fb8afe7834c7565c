/*
 * Compound view for a horizontally scrolling goods row with a "more" button. init inflates the
 * layout into this view and prepares the list, then callers supply the adapter, the click handler
 * and whether the button shows.
 */
package com.brivevel.life001.mall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.commonutils.view.layoutmanager.CanScrollLinearLayoutManager
import com.brivevel.life001.mall.R

class GroupKillView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr){

    init {
        View.inflate(context, R.layout.layout_group_kill, this)
        findViewById<RecyclerView>(R.id.rv_group_goods).layoutManager = CanScrollLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Nested scrolling is off, so the row does not pass its scroll events up to an enclosing
        // scrolling parent.
        findViewById<RecyclerView>(R.id.rv_group_goods).isNestedScrollingEnabled = false
    }

    fun setMoreClickListener(clickListener: OnClickListener) {
        findViewById<TextView>(R.id.tv_group_more).setOnClickListener(clickListener)
    }


    fun setGoodsAdapter(adapter: BaseQuickAdapter<*, BaseViewHolder>) {
        findViewById<RecyclerView>(R.id.rv_group_goods).adapter = adapter
    }

    fun hasMore(hasMore:Boolean) {
        if(hasMore) {
            findViewById<TextView>(R.id.tv_group_more).visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden button gives up its space in the layout.
            findViewById<TextView>(R.id.tv_group_more).visibility = View.GONE
        }
    }
}
