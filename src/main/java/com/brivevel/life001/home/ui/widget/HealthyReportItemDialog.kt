/*
 * A bottom dialog that shows one health item's details. Its content comes from
 * NoResultHealthyItemView, with the list capped at eight rows and a white background.
 */
package com.brivevel.life001.home.ui.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.brivevel.life001.commonutils.view.BottomBaseDialog
import com.brivevel.life001.home.R
import com.brivevel.life001.home.bean.HealthyItemBean

class HealthyReportItemDialog(
    context: Context,
    healthyItem: HealthyItemBean
) : BottomBaseDialog<HealthyReportItemDialog>(context) {

    private val healthyBean: HealthyItemBean = healthyItem

    override fun onCreateView(): View {
        // The LinearLayout only supplies a context and a parent for inflation. The content is not
        // added to it, so it can be returned for the dialog to hold.
        val noResultHealthyItemView = NoResultHealthyItemView(LinearLayout(context), healthyBean, 8)
        val contentView = noResultHealthyItemView.contentView //获取根view
        contentView.setBackgroundResource(R.color.white)
        return contentView
    }

    /**
     * Nothing needs preparing before the dialog is shown.
     */
    override fun setUiBeforShow() {}
}
