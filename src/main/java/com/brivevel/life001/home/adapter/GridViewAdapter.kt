/*
 * Feeds a GridView of health items, each cell showing an item's name and its result text. getView
 * reuses recycled cells through a ViewHolder kept in the view tag. It then sizes the result text
 * by its length and colours it by whether it reads 标准 or 正常.
 */
package com.brivevel.life001.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.brivevel.life001.home.R
import com.brivevel.life001.home.bean.HealthyItemBean

class GridViewAdapter(itemList: List<HealthyItemBean>) : BaseAdapter() {
    private val healthyItemList: List<HealthyItemBean> = itemList

    class ViewHolder(v: View) {
        var name : TextView = v.findViewById(R.id.name)
        var status : TextView = v.findViewById(R.id.status)
    }

    override fun getCount(): Int {
        return healthyItemList.size
    }

    override fun getItem(position: Int): HealthyItemBean {
        return healthyItemList[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder: ViewHolder
        var v = convertView
        // A new cell is inflated only when nothing is recycled, and its holder is stored in the
        // tag so the else branch can fetch it without repeated findViewById.
        if (convertView == null) {
            val inflater = LayoutInflater.from(parent?.context)
            v = inflater.inflate(R.layout.item_healthy_report, parent, false)
            holder = ViewHolder(v)
            v.tag = holder
        } else {
            holder = v?.tag as ViewHolder
        }
        val healthyItem = getItem(position)
        val resultZh = healthyItem.getResultZh()
        holder.name.text = healthyItem.nameZh
        holder.status.text = resultZh
        // 字数越多字号越小
        if(resultZh!!.length>1) {
            // The font shrinks as the result grows: 2 characters give 8 + 16/1 = 24, 3 give 16 and
            // 5 give 12, while a one-character string takes the else branch at 24.
            holder.status.textSize = 8f + 16f / (resultZh?.length!! - 1)
        }else{
            holder.status.textSize = 24f
        }
        if(resultZh!="标准"&&resultZh!="正常"){
            holder.status.setTextColor(Color.parseColor("#FFAB22"))
            holder.status.setBackgroundResource(R.drawable.shape_circle_lightorange_border1dp)
        }else{
            holder.status.setBackgroundResource(R.drawable.shape_circle_lightgreen_border1dp)
            holder.status.setTextColor(Color.parseColor("#B4E57E"))
        }
        return v
    }
}
