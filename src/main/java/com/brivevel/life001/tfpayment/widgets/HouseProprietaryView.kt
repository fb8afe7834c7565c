/*
 * Three-column photo grid backed by otherZPList. It shows one cell per URL and a trailing add cell
 * while fewer than maxCount photos are present. Tapping the add cell only calls the listener's
 * addOther, and nothing appears until the caller passes a URL to setHouseImage. A delete button
 * removes its photo and reports the list through deleted. setMaxCount trims the list. The grid
 * redraws only through these methods, not when otherZPList is edited directly.
 */
package com.brivevel.life001.tfpayment.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivevel.life001.commonutils.util.GlideUtil
import com.brivevel.life001.tfpayment.databinding.ItemUpdateOtherBinding
import com.brivevel.life001.tfpayment.databinding.LayoutHouseProprietaryBinding

/**
 * Grid of uploaded house-ownership (and other) photos with an "add" cell while fewer than the
 * maximum are present. Adding is left to the listener; deleting a photo reports the new list.
 */
class HouseProprietaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding = LayoutHouseProprietaryBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: IOtherZPViewAddClickListener? = null
    /**
     * The limit starts at 6 until setMaxCount changes it.
     */
    private var maxCount = DEFAULT_MAX_COUNT

    /** The full URLs of the photos shown, in order. */
    val otherZPList: MutableList<String> = mutableListOf()

    private val adapter = object : RecyclerView.Adapter<PhotoHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
            return PhotoHolder(ItemUpdateOtherBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int {
            // With 2 photos and a maximum of 6 there are 3 cells, the last being the add cell.
            // With 6 photos there are 6 cells and no add cell.
            return if (otherZPList.size < maxCount) otherZPList.size + 1 else otherZPList.size
        }

        override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
            val item = holder.binding
            // Positions below the list size are photos. The one extra position, when present, is
            // the add cell.
            if (position < otherZPList.size) {
                item.clAdd.visibility = View.GONE
                item.image.visibility = View.VISIBLE
                item.imageDelete.visibility = View.VISIBLE
                GlideUtil.getInstance().loadUrl(item.image, otherZPList[position])
                item.imageDelete.setOnClickListener {
                    // The position is read at click time. The index check skips NO_POSITION and
                    // any position the list no longer has.
                    val index = holder.adapterPosition
                    if (index in otherZPList.indices) {
                        otherZPList.removeAt(index)
                        // The whole grid is redrawn because removing one photo shifts every later
                        // cell and may bring back the add cell.
                        notifyDataSetChanged()
                        // The listener receives the live list itself, so its later changes affect
                        // what this view holds.
                        listener?.deleted(otherZPList)
                    }
                }
                // Holders are reused between photo and add cells, so a photo cell must drop any
                // add handler left from earlier.
                item.clAdd.setOnClickListener(null)
            } else {
                item.clAdd.visibility = View.VISIBLE
                item.image.visibility = View.GONE
                item.imageDelete.visibility = View.GONE
                // Nothing is added here. The caller adds the photo later through setHouseImage.
                item.clAdd.setOnClickListener { listener?.addOther() }
            }
        }
    }

    init {
        orientation = VERTICAL
        binding.otherZpRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.otherZpRecycler.adapter = adapter
    }

    fun setAddClickListener(listener: IOtherZPViewAddClickListener) {
        this.listener = listener
    }

    /** Adds an uploaded photo, unless the maximum is already reached. */
    fun setHouseImage(url: String) {
        // At the limit the URL is ignored without any notice to the caller.
        if (otherZPList.size >= maxCount) return
        otherZPList.add(url)
        adapter.notifyDataSetChanged()
    }

    /** Changes the maximum; photos beyond it are dropped. */
    fun setMaxCount(count: Int) {
        maxCount = count
        // Photos are dropped from the end. For example, 5 photos and setMaxCount(3) removes the
        // last two. A count of 0 or less empties the list and leaves no cells at all.
        while (otherZPList.size > maxCount) {
            otherZPList.removeAt(otherZPList.size - 1)
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * True as soon as at least one photo URL is held.
     */
    fun hasUploadUrl(): Boolean = otherZPList.isNotEmpty()

    class PhotoHolder(val binding: ItemUpdateOtherBinding) : RecyclerView.ViewHolder(binding.root)

    interface IOtherZPViewAddClickListener {
        fun addOther()
        fun deleted(list: MutableList<String>)
    }

    companion object {
        const val DEFAULT_MAX_COUNT = 6
    }
}
