/*
 * A row of up to four title/value pairs with a divider, colored from HomeThemeManager. The fourth
 * pair starts hidden and appears only after setValue4. setShowTitle uses value4's visibility to
 * decide whether the fourth pair is in use. Setters return this for chaining, and refreshTheme can
 * be called again to re-read the theme colors.
 */
package com.brivevel.life001.home.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivevel.life001.commonutils.theme.HomeThemeManager
import com.brivevel.life001.home.R

class EnergyRechargeHistoryItem : ConstraintLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.item_energy_recharge_history, this, true)
        // The fourth pair is hidden until setValue4 runs. This GONE state is the marker that
        // setShowTitle checks.
        findViewById<AppCompatTextView>(R.id.title4).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.value4).visibility = View.GONE
        // Colors are applied once at construction. Later theme changes need an explicit
        // refreshTheme call.
        refreshTheme()
    }

    /**
     * This reads the current theme on every call. The hidden fourth pair is colored too, so it
     * already matches when setValue4 shows it later.
     */
    fun refreshTheme() {
        val textColor = HomeThemeManager.getEnergyCardText()
        findViewById<View>(R.id.divider).setBackgroundColor(HomeThemeManager.getEnergyCardDividerDeep())
        findViewById<AppCompatTextView>(R.id.title1).setTextColor(textColor)
        findViewById<AppCompatTextView>(R.id.title2).setTextColor(textColor)
        findViewById<AppCompatTextView>(R.id.title3).setTextColor(textColor)
        findViewById<AppCompatTextView>(R.id.title4).setTextColor(textColor)
        findViewById<AppCompatTextView>(R.id.value1).setTextColor(textColor)
        findViewById<AppCompatTextView>(R.id.value2).setTextColor(textColor)
        findViewById<AppCompatTextView>(R.id.value3).setTextColor(textColor)
        findViewById<AppCompatTextView>(R.id.value4).setTextColor(textColor)
    }

    fun setDividerShow(show: Boolean): EnergyRechargeHistoryItem {
        if (show) {
            findViewById<View>(R.id.divider).visibility = View.VISIBLE
        } else {
            // GONE removes the divider's space, unlike INVISIBLE, which would keep it.
            findViewById<View>(R.id.divider).visibility = View.GONE
        }
        return this
    }

    fun setValue1(title: String, value: String): EnergyRechargeHistoryItem {
        findViewById<AppCompatTextView>(R.id.title1).text = title
        findViewById<AppCompatTextView>(R.id.value1).text = value
        return this
    }

    fun setValue2(title: String, value: String): EnergyRechargeHistoryItem {
        findViewById<AppCompatTextView>(R.id.title2).text = title
        findViewById<AppCompatTextView>(R.id.value2).text = value
        return this
    }

    fun setValue3(title: String, value: String): EnergyRechargeHistoryItem {
        findViewById<AppCompatTextView>(R.id.title3).text = title
        findViewById<AppCompatTextView>(R.id.value3).text = value
        return this
    }

    /**
     * Nothing in this class sets value4 back to GONE, so once the fourth pair is shown it stays in
     * use for later setShowTitle calls.
     */
    fun setValue4(title: String, value: String): EnergyRechargeHistoryItem {
        findViewById<AppCompatTextView>(R.id.title4).text = title
        findViewById<AppCompatTextView>(R.id.value4).text = value
        findViewById<AppCompatTextView>(R.id.title4).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.value4).visibility = View.VISIBLE
        return this
    }

    fun setShowTitle(show: Boolean): EnergyRechargeHistoryItem {
        // Example: with setValue4 never called, setShowTitle(false) hides title1 to title3 only.
        // After setValue4, title4 is hidden as well.
        val vis = if (show) View.VISIBLE else View.GONE
        findViewById<AppCompatTextView>(R.id.title1).visibility = vis
        findViewById<AppCompatTextView>(R.id.title2).visibility = vis
        findViewById<AppCompatTextView>(R.id.title3).visibility = vis
        // A GONE value4 counts as an unused fourth pair, so title4 keeps its state. value4 is never
        // touched here.
        if (findViewById<AppCompatTextView>(R.id.value4).visibility != View.GONE) {
            findViewById<AppCompatTextView>(R.id.title4).visibility = vis
        }
        return this
    }
}
