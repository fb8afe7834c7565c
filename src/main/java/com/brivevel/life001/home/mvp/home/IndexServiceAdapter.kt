/*
 * Binds each EServiceBean to a TabItem cell in the home service grid, taking icon and title from
 * theme settings first, then from item or presenter data. It shares state with HomeIndexPresenter
 * both ways: it reads moreItemUrl and showEnergyPaymentDot, and hands the "TO_MORE" cell's view
 * back through moreItemIconView. Clicks on the cell reach the adapter's item child click listener.
 */
package com.brivevel.life001.home.mvp.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.commonutils.theme.CareModeManager
import com.brivevel.life001.commonutils.theme.HomeThemeManager
import com.brivevel.life001.commonutils.util.isNotNullOrEmpty
import com.brivevel.life001.commonutils.view.TabItem
import com.brivevel.life001.home.R
import com.brivevel.life001.home.bean.EServiceBean

/**
 * @Description :首页Adapter
 */
class IndexServiceAdapter(private val presenter: HomeIndexPresenter,
                          layoutResId: Int) : BaseQuickAdapter<EServiceBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: EServiceBean) {
        val itemView = helper.itemView
        val serverItem: TabItem = helper.getView(R.id.item_server)
        serverItem.setTitleColor(HomeThemeManager.getIndexSvcFontColor())
        // The dot is cleared first because holders are recycled, and only the TFT_JF cell turns it
        // back on.
        serverItem.showDot(false)
        // Care mode gets larger title text and a rounded white background.
        if (CareModeManager.isCareMode()) {
            serverItem.setTitleTextSize(16.67f)
            helper.itemView.setBackgroundResource(R.drawable.shape_rect_ffffff_care_r8)
        }

        // Icon priority for this cell is the theme icon named "更多", then presenter.moreItemUrl,
        // then the bundled drawable.
        if (item.serviceCategoryCode == "TO_MORE") {
            val themeUrl = HomeThemeManager.getIndexSvcIconUrlByName("更多")
            when {
                themeUrl.isNotEmpty() -> serverItem.setIconUrl(themeUrl)
                presenter.moreItemUrl.isNotNullOrEmpty() -> serverItem.setIconUrl(presenter.moreItemUrl)
                else -> serverItem.setIcon(R.drawable.icon_home_menu_more)
            }
            presenter.moreItemIconView = serverItem
            serverItem.setTitle("更多")
        } else {
            val themeUrl = HomeThemeManager.getIndexSvcIconUrlByName(item.title)
            if (themeUrl.isNotEmpty()) {
                serverItem.setIconUrl(themeUrl)
            } else {
                serverItem.setIconUrl(item.iconUrl)
            }
            serverItem.setTitle(item.title)
            if (item.target == "TFT_JF") {//电费充值显示小红点
                serverItem.showDot(presenter.showEnergyPaymentDot)
            }
        }
        helper.addOnClickListener(R.id.item_server)
    }
}
