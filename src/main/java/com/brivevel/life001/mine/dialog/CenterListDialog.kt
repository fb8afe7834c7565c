/*
 * A centered dialog at 85% of the screen width that shows a title, a cancel button and a
 * RecyclerView. The caller supplies the adapter and layout manager through setManager and the
 * title through setTitle. Both must be called before showing, because setUiBeforShow reads the
 * stored values only then.
 */
package com.brivevel.life001.mine.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.flyco.dialog.widget.base.BaseDialog
import com.brivevel.life001.mine.R

class CenterListDialog<T>(context: Context) : BaseDialog<CenterListDialog<T>>(context) {
    private lateinit var tvTitle: TextView
    private lateinit var tvCancel: TextView
    private lateinit var recyclerView: RecyclerView
    private var title: String? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var adapter: BaseQuickAdapter<T, BaseViewHolder>? = null

    init {
        widthScale(0.85f)
    }

    override fun onCreateView(): View {
        val view = View.inflate(context, R.layout.dialog_center_list, null)
        tvTitle = view.findViewById(R.id.tv_dialog_title)
        tvCancel = view.findViewById(R.id.tv_cancel)
        recyclerView = view.findViewById(R.id.rv_data)
        return view
    }

    override fun setUiBeforShow() {
        // With six or more items, the list height is fixed at 1400 pixels and the rest scrolls.
        // Shorter lists keep the height from the layout.
        if (adapter != null && adapter!!.data.size >= 6) {
            val layoutParams = recyclerView.layoutParams
            layoutParams.height = 1400
            recyclerView.layoutParams = layoutParams
        }
        // If setManager was never called, both values are null and the list stays empty.
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        tvCancel.setOnClickListener { dismiss() }
        // A null title leaves the text from the layout unchanged.
        title?.let {
            tvTitle.text = it
        }
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setManager(
        adapter: BaseQuickAdapter<T, BaseViewHolder>,
        layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
    ) {
        this.layoutManager = layoutManager
        this.adapter = adapter
    }


}
