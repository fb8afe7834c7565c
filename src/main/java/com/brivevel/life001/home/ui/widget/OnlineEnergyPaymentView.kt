/*
 * Builds a compound view from view_online_energy_payment and routes its clicks to one outside
 * listener. Its child layout is inflated once during construction and added as the only child.
 * show then attaches click handlers by index to four fixed blocks in that layout. The red dot
 * field and the blocks exist only after init, so showEnergyDot and show rely on initView having
 * run. Clicks do nothing when no listener has been set.
 */
package com.brivevel.life001.home.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.Postcard
import com.brivevel.life001.commonutils.util.JPushClickEventUtil
import com.brivevel.life001.home.R
import com.brivevel.life001.home.bean.HomeServerItem

/**
 *@packageName: com.brivevel.life001.home.ui.widget
 */
class OnlineEnergyPaymentView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs),
    View.OnClickListener {
    /**
     * Assigned in initView during init, so it is ready before any outside call to showEnergyDot.
     */
    lateinit var viewDotEnergy: View
    private var mListener: OnlineEnergyPaymentListener? = null

    init {
        initView()
    }

    fun initView() {
        // Inflated with a null parent, so the layout's own root params are dropped; the addView
        // below sets full width and wrap-content height instead.
        val mView =
            LayoutInflater.from(context).inflate(R.layout.view_online_energy_payment, null, false)
        val mContactCustomer = mView.findViewById<TextView>(R.id.tv_contact)
        mContactCustomer.setOnClickListener(this)
        viewDotEnergy = mView.findViewById(R.id.view_dot)
        addView(
            mView,
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    override fun onClick(v: View?) {
        // Only tv_contact registers this listener, so any other id falls through silently.
        when (v?.id) {
            R.id.tv_contact -> {
                mListener?.clickContactCustomer()
            }
        }
    }


    interface OnlineEnergyPaymentListener {
        fun clickContactCustomer()
        fun readAllMsg()
        fun clickCardTableRecharge(postcard: Postcard)
    }


    /**
     * Items bind to blocks by position. A list longer than four throws IndexOutOfBoundsException
     * at block[4]. With a shorter list, the remaining blocks keep whatever click listener they had
     * before.
     */
    fun show(topServers: List<HomeServerItem>) {
        val block = ArrayList<ConstraintLayout>()
        block.add(findViewById(R.id.block_meter_pay))
        block.add(findViewById(R.id.block_card_recharge))
        block.add(findViewById(R.id.block_new_outfit))
        block.add(findViewById(R.id.block_change_request))

        topServers.forEachIndexed { i, e ->
            block[i].setOnClickListener {
                // Example: the item at index 1 goes to the listener as a postcard, while items 0,
                // 2 and 3 navigate with their own postcard.
                if (i == 1) {
                    mListener?.clickCardTableRecharge(e.postcard)
                } else {
                    e.postcard.navigation()
                }
                // Runs after the navigation above, and only for the first block: it hides the dot
                // and reports the click.
                if (i == 0) {
                    mListener?.readAllMsg()
                    showEnergyDot(false)
                    JPushClickEventUtil.getInstance().tfPayClick()
                }
            }
        }
    }

    /**
     * 显示或隐藏小红点
     */
    fun showEnergyDot(show: Boolean) {
        // GONE also frees the dot's space in the layout instead of leaving a blank gap.
        if (show) {
            viewDotEnergy.visibility = View.VISIBLE
        } else {
            viewDotEnergy.visibility = View.GONE
        }
    }


    /**
     * Keeps only one listener; a later call replaces the earlier one.
     */
    fun setOnlineEnergyPaymentListener(listener: OnlineEnergyPaymentListener) {
        mListener = listener
    }
}
