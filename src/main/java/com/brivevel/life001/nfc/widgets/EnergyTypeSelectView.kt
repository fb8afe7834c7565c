/*
 * A three-way picker for an energy bill type whose E, G and W tiles act like radio buttons.
 * Tapping a tile's layout stores its code in ynlx and its display name in ynlxName, restyles that
 * tile as selected and the other two as unselected through selectType, then reports the pair to
 * the single registered EnergySelectedListener. Outside code can read the two selection fields,
 * but only onClick changes them. selectType only restyles the tiles; it can be called directly
 * without touching the stored selection or notifying anyone, and setWaterVisible can drop the W
 * tile from the row.
 */
package com.brivevel.life001.nfc.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.brivevel.life001.commonutils.util.Utils
import com.brivevel.life001.tfpayment.R

class EnergyTypeSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Holds at most one listener; setEnergySelectedListener replaces any earlier one, and while
     * this is null, clicks still update the selection without telling anyone.
     */
    private var mEnergySelectedListener: EnergySelectedListener? = null

    private var layoutE: LinearLayoutCompat
    private var layoutG: LinearLayoutCompat
    private var layoutW: LinearLayoutCompat
    private var ivE: ImageView
    private var ivG: ImageView
    private var ivW: ImageView
    private var tvE: TextView
    private var tvG: TextView
    private var tvW: TextView

    // 能源类型：E 电费，G 燃气费，W 水费
    var ynlx: String = "E"
        private set
    var ynlxName: String = "电费"
        private set

    init {
        // The layout must be inflated into this view before the lookups below, because each
        // findViewById searches the children it adds; init never calls selectType, so the tiles
        // first show the layout's own drawables even though ynlx starts at E.
        View.inflate(context, R.layout.layout_energy_type_select_view, this)
        layoutE = findViewById(R.id.layout_select_e)
        layoutG = findViewById(R.id.layout_select_g)
        layoutW = findViewById(R.id.layout_select_w)
        ivE = findViewById(R.id.iv_select_e)
        ivG = findViewById(R.id.iv_select_g)
        ivW = findViewById(R.id.iv_select_w)
        tvE = findViewById(R.id.tv_select_e)
        tvG = findViewById(R.id.tv_select_g)
        tvW = findViewById(R.id.tv_select_w)
        layoutE.setOnClickListener(this)
        layoutG.setOnClickListener(this)
        layoutW.setOnClickListener(this)
    }

    /**
     * The fields are set before the listener is called, so a listener that reads ynlx or ynlxName
     * sees the new choice; tapping the tile that is already selected runs the same steps and
     * notifies the listener again, and ids other than the three tiles change nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layout_select_e -> {
                ynlx = "E"
                ynlxName = "电费"
                selectType("E", true)
                selectType("G", false)
                selectType("W", false)
                mEnergySelectedListener?.onYnlxSelect("E", "电费")
            }
            R.id.layout_select_g -> {
                ynlx = "G"
                ynlxName = "燃气费"
                selectType("G", true)
                selectType("E", false)
                selectType("W", false)
                mEnergySelectedListener?.onYnlxSelect("G", "燃气费")
            }
            R.id.layout_select_w -> {
                ynlx = "W"
                ynlxName = "水费"
                selectType("W", true)
                selectType("E", false)
                selectType("G", false)
                mEnergySelectedListener?.onYnlxSelect("W", "水费")
            }
        }
    }

    /**
     * Swaps one tile's background, label colour and icon between the selected and unselected
     * resources; a code other than E, G or W matches no branch and leaves the view unchanged.
     */
    fun selectType(ynlx: String, selected: Boolean) {
        when (ynlx) {
            "E" -> {
                layoutE.setBackgroundResource(
                    if (selected) R.drawable.shape_rect_0f33a879_border_33a879_c8
                    else R.drawable.shape_rect_trans_border_e7e7e7_c8
                )
                tvE.setTextColor(ContextCompat.getColor(Utils.getContext(), if (selected) R.color.colorAccent else R.color.Color6666))
                ivE.setImageResource(
                    if (selected) R.drawable.nfc_recharge_e_selected_icon
                    else R.drawable.nfc_recharge_e_unselected_icon
                )
            }
            "G" -> {
                layoutG.setBackgroundResource(
                    if (selected) R.drawable.shape_rect_0f33a879_border_33a879_c8
                    else R.drawable.shape_rect_trans_border_e7e7e7_c8
                )
                tvG.setTextColor(ContextCompat.getColor(Utils.getContext(), if (selected) R.color.colorAccent else R.color.Color6666))
                ivG.setImageResource(
                    if (selected) R.drawable.nfc_recharge_g_selected_icon
                    else R.drawable.nfc_recharge_g_unselected_icon
                )
            }
            "W" -> {
                layoutW.setBackgroundResource(
                    if (selected) R.drawable.shape_rect_0f33a879_border_33a879_c8
                    else R.drawable.shape_rect_trans_border_e7e7e7_c8
                )
                tvW.setTextColor(ContextCompat.getColor(Utils.getContext(), if (selected) R.color.colorAccent else R.color.Color6666))
                ivW.setImageResource(
                    if (selected) R.drawable.nfc_recharge_w_selected_icon
                    else R.drawable.nfc_recharge_w_unselected_icon
                )
            }
        }
    }

    fun setEnergySelectedListener(listener: EnergySelectedListener) {
        this.mEnergySelectedListener = listener
    }

    /**
     * GONE removes the tile from the row's layout rather than just hiding it; ynlx and the other
     * tiles' styles are left as they are.
     */
    fun setWaterVisible(visible: Boolean) {
        layoutW.visibility = if (visible) View.VISIBLE else View.GONE
    }

    interface EnergySelectedListener {
        fun onYnlxSelect(ynlx: String, ynlxName: String)
    }

}
