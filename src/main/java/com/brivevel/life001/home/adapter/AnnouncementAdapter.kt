/*
 * Renders announcements as rows of HTML-decoded content under a release-time label. The list is a
 * public mutable field, and assigning or changing it does not notify the RecyclerView.
 */
package com.brivevel.life001.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brivevel.life001.commonutils.util.EncodeUtils
import com.brivevel.life001.home.R
import com.brivevel.life001.home.bean.Announcement

class AnnouncementAdapter : RecyclerView.Adapter<AnnouncementAdapter.ItemHolder>() {

    /**
     * After replacing or editing this list, the caller has to notify the adapter itself, or the
     * rows keep showing old data.
     */
    var announcements: ArrayList<Announcement> = arrayListOf()

    class ItemHolder(view:View):RecyclerView.ViewHolder(view){
        var tvTime:TextView = view.findViewById(R.id.tv_time_content)
        var tvContent:TextView = view.findViewById(R.id.tv_announcement)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        // attachToRoot is false, so the RecyclerView attaches the row itself, while the parent
        // still supplies layout params.
        return ItemHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.announcement_list_item,parent,false)
        )
    }

    override fun getItemCount(): Int = announcements.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.tvContent.text = EncodeUtils.htmlDecode(announcements[position].dyanicContent)
        // The fixed prefix is joined to the text from getReleaseTimeStr with a space.
        holder.tvTime.text = "发布时间 ${announcements[position].getReleaseTimeStr()}"

    }
}
