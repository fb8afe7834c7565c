/*
 * Inflates dialog_healthy_iteminfo and binds one HealthyItemBean into it: a title, a result line,
 * and a ListView of HealthyKV rows. It is a plain holder, not a View. Callers take the bound
 * layout from contentView or call attachToViewGroup. Reading contentView sets the adapter and
 * gives the ListView a fixed height, worked out from a measured row, so the list shows at most
 * listViewMaxLength rows.
 */
package com.brivevel.life001.home.ui.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import com.brivevel.life001.commonutils.util.SizeUtils
import com.brivevel.life001.home.R
import com.brivevel.life001.home.bean.HealthyItemBean
import com.brivevel.life001.home.bean.HealthyKV

class NoResultHealthyItemView {

    /**
     * This is the most rows the list's height allows for. Zero means no cap.
     */
    private val listViewMaxLength: Int

    private val titleView: TextView

    private val resultView: TextView

    val rootView: View

    private val healthyBean: HealthyItemBean

    private val listView: ListView

    /**
     * The layout is inflated with viewGroup as parent but not attached to it.
     */
    constructor(viewGroup: ViewGroup, healthyItemBean: HealthyItemBean, listviewMaxLength: Int) {
        rootView = LayoutInflater.from(viewGroup.context).inflate(R.layout.dialog_healthy_iteminfo, viewGroup, false)
        titleView = rootView.findViewById(R.id.title)
        resultView = rootView.findViewById(R.id.subtitle)
        listView = rootView.findViewById(R.id.list_view)
        listViewMaxLength = listviewMaxLength
        healthyBean = healthyItemBean
    }

    fun attachToViewGroup(viewGroup: ViewGroup) {
        // This goes through contentView, so the binding work also happens here.
        viewGroup.addView(contentView)
    }

    /**
     * Every read rebinds: it resets the height, builds a new adapter and resets the texts.
     */
    val contentView: View
        get() {
            // With a cap of 8, 5 items size the list for 5 rows and 12 items size it for 8, with
            // the extra rows scrolling. With a cap of 0, 12 items size it for 12.
            if (listViewMaxLength == 0 || healthyBean.items.size < listViewMaxLength) {
                listView.layoutParams.height = getListViewHeight(healthyBean.items.size)
            } else {
                listView.layoutParams.height = getListViewHeight(listViewMaxLength)
            }
            //设置listview
            val listViewAdapter = ListViewAdapter(healthyBean.items)
            listView.adapter = listViewAdapter
            listView.onItemClickListener = null
            titleView.text = healthyBean.nameZh
            resultView.text = healthyBean.getResultZh()
            return rootView
        }

    /**
     * Measuring with specs of 0 leaves both dimensions unspecified, giving a row's natural height.
     * For rows 40px high, 3 items give 120px plus 25dp.
     */
    private fun getListViewHeight(itemNum: Int): Int {
        val itemView = LayoutInflater.from(rootView.context).inflate(R.layout.item_healthy_report_heatrate, listView, false)
        itemView.measure(0, 0)
        return itemNum * itemView.measuredHeight + SizeUtils.dp2px(25f)
    }

    class ListViewAdapter(itemList: ArrayList<HealthyKV>) : BaseAdapter() {

        private val dataList: ArrayList<HealthyKV> = itemList

        override fun getItem(position: Int): HealthyKV {
            return dataList[position]
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getCount(): Int {
            return dataList.size
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val v: View
            val holder: ViewHolder

            // New rows store their ViewHolder in the tag, and recycled rows read it back, which
            // avoids repeated findViewById calls.
            if (convertView == null) {
                // When no view is recycled, a non-null parent is assumed here.
                v = LayoutInflater.from(parent!!.context).inflate(R.layout.item_healthy_report_heatrate, parent, false)
                holder = ViewHolder(v)
                v.tag = holder
            } else {
                v = convertView
                holder = v.tag as ViewHolder
            }
            val item = getItem(position)
            holder.name.text = item.nameZh
            holder.value.text = item.value
            holder.reference.text = item.reference
            return v
        }

        class ViewHolder(v: View) {
            var name: TextView = v.findViewById(R.id.name)
            var value: TextView = v.findViewById(R.id.value)
            var reference: TextView = v.findViewById(R.id.reference)
        }
    }
}
