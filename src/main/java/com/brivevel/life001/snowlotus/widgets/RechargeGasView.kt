/*
 * Inflates an amount-entry panel whose text watcher turns each edit into a recharge money figure
 * and pushes it to a registered listener. setRemoteChargeInfo supplies the price (gqdj) and limit
 * (bcxge) that the watcher reads, and shows the limit. Before it is called, the price counts as
 * 0.0 and the limit as unbounded. Valid input is a positive integer with no leading zero.
 */
package com.brivevel.life001.snowlotus.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivevel.life001.commonutils.util.MoneyUtils
import com.brivevel.life001.commonutils.util.RegexUtils
import com.brivevel.life001.commonutils.widget.SecureEditText
import com.brivevel.life001.tfpayment.R
import com.brivevel.life001.tfpayment.bean.response.RemoteRechargeInfo

class RechargeGasView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_recharge_gas_view, this, true)
        findViewById<SecureEditText>(R.id.edit_amount).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    mRechargeMoney = 0.0
                } else {
                    // Non-matching text such as "007" or "1.5" is cleared; setText re-enters this
                    // watcher, which then takes the empty branch and reports 0.0.
                    if (!RegexUtils.isMatch("^[1-9]\\d*$", s)) {
                        mRechargeMoney = 0.0
                        findViewById<SecureEditText>(R.id.edit_amount).setText("")
                    } else {
                        val priceStr = mRemoteRechargeInfo?.gqdj
                        val price = priceStr?.toDouble() ?: 0.0
                        val countStr = mRemoteRechargeInfo?.bcxge
                        // A missing limit becomes Int.MAX_VALUE, so only input beyond the Int
                        // range is clamped.
                        val count = countStr?.toInt() ?: Int.MAX_VALUE
                        // Input too long for a Long parses to null and becomes Long.MAX_VALUE, so
                        // it is clamped as well. Example: price 2.5, limit 10, input 15 sets the
                        // field to 10 and the money to mulScale2(2.5, 10).
                        if ((s.toString().toLongOrNull() ?: Long.MAX_VALUE) > count) {
                            // Clamp the input to the recharge limit
                            findViewById<SecureEditText>(R.id.edit_amount).setText("$count")
                            findViewById<SecureEditText>(R.id.edit_amount).setSelection("$count".length)
                            mRechargeMoney = MoneyUtils.mulScale2(price, count)
                        } else {
                            // Reached only when the input is at most count, so toInt cannot
                            // overflow here.
                            mRechargeMoney = MoneyUtils.mulScale2(price, s.toString().toInt())
                        }
                    }

                }
                // Runs after every edit, including the empty and cleared cases, which report 0.0.
                rechargeValueChangedListener?.onchange(mRechargeMoney)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    private var rechargeValueChangedListener: OnGasRechargeValueChangedListener? = null

    private var mRechargeMoney: Double = 0.0
    private var mRemoteRechargeInfo: RemoteRechargeInfo? = null
    fun setRemoteChargeInfo(remoteRechargeInfo: RemoteRechargeInfo) {
        mRemoteRechargeInfo = remoteRechargeInfo
        findViewById<AppCompatTextView>(R.id.tv_recharge_limit).text =
            String.format("本次限额：%s方", remoteRechargeInfo.bcxge ?: "0")
    }

    fun getBuyCount(): Int {
        // Reads the field directly rather than the computed money; empty or non-numeric text gives
        // 0.
        return findViewById<SecureEditText>(R.id.edit_amount).text?.toString()?.toIntOrNull() ?: 0
    }

    fun setOnGasRechargeValueListener(listener: OnGasRechargeValueChangedListener) {
        rechargeValueChangedListener = listener
    }

    interface OnGasRechargeValueChangedListener {
        fun onchange(value: Double)
    }
}
