/*
 * Shows care news articles in a RecyclerView, each row with a title, an optional top label, a
 * rounded image and a divider. Callers pass data through submitList, which copies the articles
 * into the adapter's own list and redraws every row. onBindViewHolder then reads that list by
 * position and sends row clicks to the callback given at construction.
 */
package com.brivevel.life001.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.home.bean.CareNewsArticle
import com.brivevel.life001.home.databinding.ItemCareNewsBinding

class CareNewsAdapter(
    private val onItemClick: (CareNewsArticle) -> Unit
) : RecyclerView.Adapter<CareNewsAdapter.VH>() {

    /**
     * This list is owned by the adapter; submitList fills it with addAll, so later changes to the
     * caller's list do not reach it.
     */
    private val items = mutableListOf<CareNewsArticle>()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newItems: List<CareNewsArticle>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemCareNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val article = items[position]

        holder.tvTitle.text = article.title
        // Only the exact string Y shows the label; null or any other value hides it.
        holder.tvTop.visibility = if (article.isTop == "Y") View.VISIBLE else View.GONE

        GlideUtil.getInstance().loadUrlWithRadius(
            holder.ivImage,
            article.articleImage,
            5
        )

        // The lambda captures this row's article, so each bind gives a recycled holder a fresh
        // listener for its new item.
        holder.itemView.setOnClickListener { onItemClick(article) }

        // 只隐藏最后一条的分割线
        holder.divider.visibility =
            if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    class VH(binding: ItemCareNewsBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvTop: TextView = binding.tvCareNewsItemTop
        val tvTitle: TextView = binding.tvCareNewsItemTitle
        val ivImage: AppCompatImageView = binding.ivCareNewsItemImage
        val divider: View = binding.careNewsDivider
    }
}
