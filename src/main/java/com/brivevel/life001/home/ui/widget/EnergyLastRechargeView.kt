/*
 * A compound view that shows three title/value text pairs and a divider from
 * view_energy_last_recharge. Callers fill it through setters that each return this, so calls can
 * be chained, for example setValue1(...).setValue2(...).showDivider(false). Every setter looks its
 * views up by id on each call and keeps no references of its own.
 */
package com.brivevel.life001.home.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivevel.life001.home.R

class EnergyLastRechargeView : ConstraintLayout {
    /**
     * This generates both a (Context) and a (Context, AttributeSet) constructor, so the view can
     * be created from code or from XML.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Attaching to this view makes the inflated children its own, which is why findViewById on
        // this finds them.
        LayoutInflater.from(context).inflate(R.layout.view_energy_last_recharge, this, true)
    }

    fun setValue1(title: String, value: String): EnergyLastRechargeView {
        findViewById<AppCompatTextView>(R.id.title1).text = title
        findViewById<AppCompatTextView>(R.id.value1).text = value
        return this
    }

    fun setValue2(title: String, value: String): EnergyLastRechargeView {
        findViewById<AppCompatTextView>(R.id.title2).text = title
        findViewById<AppCompatTextView>(R.id.value2).text = value
        return this
    }

    fun setValue3(title: String, value: String): EnergyLastRechargeView {
        findViewById<AppCompatTextView>(R.id.title3).text = title
        findViewById<AppCompatTextView>(R.id.value3).text = value
        return this
    }

    fun showDivider(show: Boolean): EnergyLastRechargeView {
        if (show) {
            findViewById<View>(R.id.divider).visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the divider's space, so hiding it does not change how the rest of
            // the layout is arranged.
            findViewById<View>(R.id.divider).visibility = View.INVISIBLE
        }
        return this
    }

    /**
     * One color goes to all six title and value views. The divider's color is set separately
     * through setDividerColor.
     */
    fun setTextColor(color: Int): EnergyLastRechargeView {
        findViewById<AppCompatTextView>(R.id.title1).setTextColor(color)
        findViewById<AppCompatTextView>(R.id.title2).setTextColor(color)
        findViewById<AppCompatTextView>(R.id.title3).setTextColor(color)
        findViewById<AppCompatTextView>(R.id.value1).setTextColor(color)
        findViewById<AppCompatTextView>(R.id.value2).setTextColor(color)
        findViewById<AppCompatTextView>(R.id.value3).setTextColor(color)
        return this
    }

    fun setDividerColor(color: Int): EnergyLastRechargeView {
        findViewById<View>(R.id.divider).setBackgroundColor(color)
        return this
    }
}
