/*
 * Shows a bottom dialog with one non-cyclic wheel of years, from the current year down to 2000,
 * and passes the chosen label to a ConfirmListener. onViewCreated finds the wheel and buttons.
 * setUiBeforShow then builds the labels, binds the adapter and wires both buttons, relying on the
 * lateinit TextViews set in onViewCreated.
 */
package com.brivevel.life001.tfpayment.widgets

import android.content.Context
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.brivevel.life001.commonutils.util.DateUtil
import com.brivevel.life001.commonutils.view.BottomBaseDialog
import com.brivevel.life001.tfpayment.R

class BottomYearPickerDialog(context: Context) : BottomBaseDialog<BottomYearPickerDialog>(context) {
    private lateinit var tvConfirm: TextView
    private lateinit var tvCancel: TextView
    private var wheelYear: WheelView? = null

    private var confirmListener: ConfirmListener? = null

    interface ConfirmListener {
        fun confirm(selectDateStr: String)
    }

    override fun onCreateView(): View {
        return View.inflate(context, R.layout.dialog_bottom_year_picker, null)
    }

    override fun onViewCreated(inflate: View) {
        super.onViewCreated(inflate)
        wheelYear = inflate.findViewById<WheelView>(R.id.wheel_year)
        tvConfirm = inflate.findViewById<TextView>(R.id.tv_dialog_confirm)
        tvCancel = inflate.findViewById<TextView>(R.id.tv_dialog_cancel)
    }

    override fun setUiBeforShow() {
        // The list is local to each call and captured by the confirm click listener, so a click
        // reads the list built by the latest call.
        val years: MutableList<String> = ArrayList()
        val currentDate = DateUtil.getCurrentDate("yyyy")
        val currentYear = currentDate.toInt()
        for (i in currentYear downTo 2000) {
            years.add(i.toString() + " 年")
        }
        if (wheelYear != null) {
            wheelYear!!.setCyclic(false)
            wheelYear!!.setAdapter(ArrayWheelAdapter<String>(years))
        }
        tvConfirm.setOnClickListener(View.OnClickListener {
            if (confirmListener != null) {
                // Passes the whole label, including the " 年" suffix, rather than a bare year
                // number.
                confirmListener!!.confirm(years.get(wheelYear?.getCurrentItem() ?: 0))
            }
            dismiss()
        })
        tvCancel.setOnClickListener(View.OnClickListener { dismiss() })
    }

    /**
     * 重置到当前年
     */
    fun resetCurrent() {
        if (wheelYear != null) {
            // The year list is built in descending order, so index 0 is the current year.
            wheelYear!!.setCurrentItem(0)
        }
    }

    fun setOnConfirmListener(confirmListener: ConfirmListener) {
        this.confirmListener = confirmListener
    }
}
