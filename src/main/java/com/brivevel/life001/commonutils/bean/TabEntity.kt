package com.brivevel.life001.commonutils.bean

import com.brivevel.life001.commonutils.tablayout.listener.CustomTabEntity

/**
 * A tab with a title and local icons (0 = no icon); it has no icon URLs.
 */
class TabEntity(
    var title: String,
    var selectedIcon: Int,
    var unSelectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon

    override fun getTabSelectedUrl(): String? = null

    override fun getTabUnselectedUrl(): String? = null
}
