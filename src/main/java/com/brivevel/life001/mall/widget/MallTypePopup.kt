/*
 * Full-screen popup listing categories in a three-column grid with single selection. setTypes
 * loads the list. A tap on an unchecked cell moves the checked flag to that cell, reports its
 * index to the OnTypeChangeListener and redraws. Any tap on a cell, the close icon or the root
 * area dismisses the popup.
 */
package com.brivevel.life001.mall.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.mall.R
import com.brivevel.life001.mall.beans.Category

class MallTypePopup(context:Context): PopupWindow(context) {

    private val adapter by lazy {
        object :BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_type_popup) {
            override fun convert(helper: BaseViewHolder, item: Category) {
                helper.getView<CheckedTextView>(R.id.tv_text).apply {
                    text = item.name
                    isChecked = item.checked
                    setOnClickListener {
                        // Tapping the cell that is already checked skips the update and the
                        // callback and only dismisses.
                        if(!item.checked) {
                            // Every item is rewritten, so exactly one stays checked; with three
                            // items and a tap at position 1 the flags become false, true, false
                            // and onChange(1) fires once.
                            data.forEachIndexed { index, category ->
                                if(index == helper.adapterPosition) {
                                    category.checked = true
                                    listener?.onChange(index)
                                } else {
                                    category.checked = false
                                }
                            }

                            notifyDataSetChanged()
                        }
                        dismiss()

                    }
                }
            }
        }
    }

    private var listener: OnTypeChangeListener? = null
    private var rvType: RecyclerView

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_mall_type, null)
        isOutsideTouchable = true
        // With clipping off the window may extend past the screen edges, so the MATCH_PARENT root
        // can cover the whole display.
        isClippingEnabled = false
        rvType = contentView.findViewById(R.id.rv_types)
        contentView.findViewById<View>(R.id.cl_root).setOnClickListener {
            dismiss()
        }
        contentView.findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // A ColorDrawable made without a color is transparent, so the popup adds no backdrop of
        // its own.
        setBackgroundDrawable(ColorDrawable())
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        rvType.layoutManager = GridLayoutManager(context, 3)
        rvType.adapter = adapter
    }

    fun setTypes(data:List<Category>) {
        adapter.setNewData(data)
    }

    fun setOnTypeChangeListener(listener:OnTypeChangeListener) {
        this.listener = listener
    }

    interface OnTypeChangeListener {
        /**
         * 分类改变
         */
        fun onChange(position: Int)
    }
}
