/*
 * Enlarges text sizes only while care mode is on. Each call checks CareModeManager first and does
 * nothing otherwise, and null views are skipped.
 */
package com.brivevel.life001.commonutils.util

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.brivevel.life001.commonutils.theme.CareModeManager

object CareUiUtils {
    
    @JvmStatic
    fun styleButtonText(vararg views: TextView?) {
        if (!CareModeManager.isCareMode()) return
        views.forEach { it?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f) }
    }
    
    @JvmStatic
    fun styleTextSize(visualSizeSp: Float, vararg views: TextView?) {
        if (!CareModeManager.isCareMode()) return
        // The requested size is divided by 1.2 before it is set in sp, so 24f ends up as 20sp.
        views.forEach { it?.setTextSize(TypedValue.COMPLEX_UNIT_SP, visualSizeSp / 1.2f) }
    }
    
    @JvmStatic
    fun applyButtonTextSize(root: View?) {
        if (root == null || !CareModeManager.isCareMode()) return
        traverse(root)
    }
    
    /**
     * Buttons are set to 20sp and other ViewGroups are walked depth-first, while plain views are
     * left alone.
     */
    private fun traverse(view: View) {
        if (view is Button) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                traverse(view.getChildAt(i))
            }
        }
    }
}
