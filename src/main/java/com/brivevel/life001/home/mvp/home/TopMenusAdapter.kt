/*
 * Binds each HomeServerItem to a TabItem cell in the top menu row, setting its title, colour and
 * icon. Outside care mode, a theme icon looked up by serverName wins. Otherwise, and in care mode,
 * the icon is the bundled serverResId when jumpData is null, and the loaded serverUrl when it is
 * not.
 */
package com.brivevel.life001.home.mvp.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivevel.life001.commonutils.theme.CareModeManager
import com.brivevel.life001.commonutils.theme.HomeThemeManager
import com.brivevel.life001.commonutils.view.TabItem
import com.brivevel.life001.home.R
import com.brivevel.life001.home.bean.HomeServerItem

class TopMenusAdapter(layoutResId: Int) : BaseQuickAdapter<HomeServerItem, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: HomeServerItem) {
        val itemView = helper.itemView
        val serverItem: TabItem = helper.getView(R.id.item_server)
        serverItem.setTitle(item.serverName)
        if (!CareModeManager.isCareMode()) {
            serverItem.setTitleColor(HomeThemeManager.getJgwFontColor())
            val themeUrl = HomeThemeManager.getJgwIconUrlByName(item.serverName)
            if (themeUrl.isNotEmpty()) {
                serverItem.setIconUrl(themeUrl)
            } else if (item.jumpData == null) {
                serverItem.setIcon(item.serverResId)
            } else {
                serverItem.setIconUrl(item.serverUrl)
            }
        } else {
            // Care mode ignores theme icons and the theme font colour entirely.
            if (item.jumpData == null) {
                serverItem.setIcon(item.serverResId)
            } else {
                serverItem.setIconUrl(item.serverUrl)
            }
        }

        if (CareModeManager.isCareMode()) {
            serverItem.setTitleTextSize(16.67f)
        }
        // Clicks on the cell reach whatever item child click listener is set on this adapter.
        helper.addOnClickListener(R.id.item_server)
    }
}
