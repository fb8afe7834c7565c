/*
 * Shows a flat list of classItem entries in a RecyclerView, drawing each entry whose isTitle is
 * true as a header row and every other entry as an icon-and-name row. getItemViewType picks the
 * row kind per position, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it from the same list by position. notifyData replaces the whole list and redraws, and
 * only item rows report taps to the listener.
 */
package com.brivevel.life001.tfpayment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.classItem

class BusinessClassifyAdapter
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // The list is held by reference as passed to notifyData; it starts empty, so getItemCount
    // returns 0 until notifyData is called.
    private var items: List<classItem> = ArrayList()
    // Stays null until setOnItemClickListener is called, and taps on item rows are ignored while
    // it is null.
    private var mOnItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder
        // viewType comes from getItemViewType, which gives 0 for title entries and 1 for all
        // others.
        if (viewType == VIEW_TYPE_HEADER) {
            val view = inflater.inflate(R.layout.buiness_classify_item_header, parent, false)
            holder = HeadViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.business_classify_item, parent, false)
            holder = ItemViewHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class always matches the view type for this position, so checking the class
        // is enough to decide which views to fill.
        if (holder is HeadViewHolder) {
            holder.mItemTitle.setText(items[position].name)
        } else if (holder is ItemViewHolder) {
            val item: classItem = items[position]
            holder.mItemTv.text = item.name
            GlideUtil.getInstance().loadUrl(holder.mItemIv, item.iconUrl)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a list of [title A, x, y, title B, z] gives types 0, 1, 1, 0, 1, so each
        // header sits right before its entries in list order.
        return if (!items[position].isTitle) VIEW_TYPE_ITEM else VIEW_TYPE_HEADER
    }

    fun notifyData(serviceDtoListBeans: List<classItem>) {
        items = serviceDtoListBeans
        // Rebinds every row instead of working out which rows changed.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = onItemClickListener
    }

    // Header rows register no click handler, so tapping a title reports nothing.
    inner class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mItemTitle: TextView = itemView.findViewById(R.id.title_name)
    }

    fun interface OnItemClickListener {
        fun onItemClick(serviceDtoListBean: classItem)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var mItemIv: ImageView = itemView.findViewById(R.id.item_iv)
        var mItemTv: TextView = itemView.findViewById(R.id.item_tv)
        override fun onClick(view: View) {
            // adapterPosition is NO_POSITION while the row is being removed or the data is being
            // reset, and the check below skips such taps.
            val position = adapterPosition
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener!!.onItemClick(items[position])
            }
        }

        init {
            // The holder itself handles taps for the whole row view.
            itemView.setOnClickListener(this)
        }
    }

    companion object {
        const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }
}
