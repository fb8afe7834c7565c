/*
 * Supplies a lazily built list adapter that draws Detail items as a vertical step timeline in the
 * item_energy_work_progress layout. For each row it fills the date, time and title text. It then
 * picks the marker icon and colours from item.status and hides the connecting lines at the first
 * and last positions. The presenter keeps no other state and hands its ProgressOrderView straight
 * to TfPaymentBasePresenter.
 */
package com.brivevel.life001.tfpayment.mvp.energyprogress.detail

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.commonutils.util.isNotNullEmpty
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.base.TfPaymentBasePresenter
import com.brivevel.life001.tfpayment.bean.response.Detail

class ProgressOrderDetailPresenter(view: ProgressOrderView) :
    TfPaymentBasePresenter<ProgressOrderView>(view) {


    /**
     * Built on first access and then reused for every later read.
     */
    val progressAdapter by lazy {

        object : BaseQuickAdapter<Detail, BaseViewHolder>(R.layout.item_energy_work_progress) {
            override fun convert(holder: BaseViewHolder, item: Detail) {
                val viewHolder = holder.itemView
                // Date and time are cut at fixed positions: substring(0, 10) takes characters 0 to
                // 9 and substring(11, 16) takes 11 to 15, skipping index 10. A non-empty jsdate
                // must therefore be at least 16 characters long, or substring throws.
                if (item.jsdate.isNotNullEmpty()) {
                    viewHolder.findViewById<TextView>(R.id.tv_date_day)
                        .setText(item.jsdate.substring(0, 10))
                    viewHolder.findViewById<TextView>(R.id.tv_date_time)
                        .setText(item.jsdate.substring(11, 16))
                }

                viewHolder.findViewById<TextView>(R.id.tv_step_title).setText(item.hjmc)

                // mutate() gives this row its own drawable, so the setColor calls below do not
                // recolour other rows that share the same background resource. The casts require
                // the layout backgrounds to be a GradientDrawable and a ColorDrawable.
                val bgFlag = viewHolder.findViewById<View>(R.id.flag_finish_step).background.mutate()
                        as GradientDrawable

                val bgTopLine = viewHolder.findViewById<View>(R.id.step_line_top).background.mutate()
                        as ColorDrawable

                // Rows are recycled, so both branches set visibility explicitly; the first row has
                // no step above it and so no top connector.
                if (holder.adapterPosition != 0) {
                    viewHolder.findViewById<View>(R.id.step_line_top).visibility = View.VISIBLE
                } else {
                    viewHolder.findViewById<View>(R.id.step_line_top).visibility = View.GONE
                }

                // Each branch sets the marker and line views it uses, so a recycled row does not
                // keep the previous item's look. A status other than 0, 1 or 2 matches no branch
                // and leaves those views unchanged.
                when (item.status) {
                    0 -> {
                        viewHolder.findViewById<ImageView>(R.id.flag_current_step)
                            .visibility = View.INVISIBLE
                        viewHolder.findViewById<View>(R.id.flag_finish_step).visibility =
                            View.VISIBLE
                        bgFlag.setColor(viewHolder.resources.getColor(R.color.Color216E))
                        bgTopLine.color = viewHolder.resources.getColor(R.color.Color216E)
                        viewHolder.findViewById<View>(R.id.step_line).visibility = View.VISIBLE
                        viewHolder.findViewById<View>(R.id.step_line)
                            .setBackgroundColor(viewHolder.resources.getColor(R.color.Color216E))
                    }
                    // Shows the current-step icon in place of the finish dot and colours only the
                    // line below with ColorCCCC; the top line stays Color216E.
                    1 -> {
                        viewHolder.findViewById<ImageView>(R.id.flag_current_step).visibility =
                            View.VISIBLE
                        viewHolder.findViewById<View>(R.id.flag_finish_step).visibility =
                            View.INVISIBLE
                        viewHolder.findViewById<View>(R.id.step_line).visibility = View.VISIBLE
                        bgFlag.setColor(viewHolder.resources.getColor(R.color.Color216E))
                        bgTopLine.color = viewHolder.resources.getColor(R.color.Color216E)
                        viewHolder.findViewById<View>(R.id.step_line)
                            .setBackgroundColor(viewHolder.resources.getColor(R.color.ColorCCCC))
                    }
                    2 -> {
                        viewHolder.findViewById<ImageView>(R.id.flag_current_step)
                            .visibility = View.INVISIBLE
                        viewHolder.findViewById<View>(R.id.flag_finish_step).visibility =
                            View.VISIBLE
                        bgFlag.setColor(viewHolder.resources.getColor(R.color.ColorCCCC))
                        bgTopLine.color = viewHolder.resources.getColor(R.color.ColorCCCC)
                        viewHolder.findViewById<View>(R.id.step_line).visibility = View.GONE
                    }
                }
                // Runs after the status branch, so the last row never shows a trailing line even
                // when status 0 or 1 made it visible. For example, with three items the row at
                // position 2 hides it.
                if (holder.adapterPosition == data.lastIndex)
                    viewHolder.findViewById<View>(R.id.step_line).visibility = View.GONE

                viewHolder.findViewById<View>(R.id.flag_finish_step).background = bgFlag

            }
        }
    }

}
