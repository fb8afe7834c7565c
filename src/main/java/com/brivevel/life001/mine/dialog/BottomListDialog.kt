/*
 * Bottom dialog that shows a caller-supplied list in a RecyclerView under an optional title, with
 * a cancel button that dismisses it. onCreateView only looks up the views, while setUiBeforShow
 * wires in the stored title, adapter and layout manager just before showing. So setTitle and
 * setManager must be called before show for their values to appear.
 */
package com.brivevel.life001.mine.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.commonutils.view.BottomBaseDialog
import com.brivevel.life001.mine.R

class BottomListDialog<T>(context: Context) : BottomBaseDialog<BottomListDialog<T>>(context) {

    //标题
    private lateinit var tvTitle: TextView

    private var title:String? = null
    //取消按钮
    private lateinit var tvCancel: TextView

    //列表主体
    private lateinit var recyclerView: RecyclerView
    private var adapter: BaseQuickAdapter<T, BaseViewHolder>? = null
    private var layoutManager:RecyclerView.LayoutManager? = null

    override fun onCreateView(): View {
        val contentView = View.inflate(context, R.layout.dialog_bottom_list, null)
        tvTitle = contentView.findViewById(R.id.tv_dialog_title)
        tvCancel = contentView.findViewById(R.id.tv_cancel)
        recyclerView = contentView.findViewById(R.id.rv_data)
        return contentView
    }

    override fun setUiBeforShow() {
        //数据较多时限制弹窗高度
        adapter?.let {
            // Six or more items cap the window height at a fixed 1000 pixels; with fewer items the
            // height is left unchanged.
            if (it.data.size>=6){
                val attributes = window?.attributes
                attributes!!.height = 1000
                window?.attributes = attributes
            }
        }
        // If setManager was never called, both values are null and the list stays empty.
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        tvCancel.setOnClickListener {
            dismiss()
        }
        title?.let { tvTitle.setText(it) }
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    /**
     * The default LinearLayoutManager gives a vertical list.
     */
    fun setManager(adapter: BaseQuickAdapter<T,BaseViewHolder>,layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)){
        this.layoutManager = layoutManager
        this.adapter = adapter
    }
}
