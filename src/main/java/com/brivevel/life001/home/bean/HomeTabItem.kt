/*
 * Describes one configurable tab and gives a non-null icon URL.
 */
package com.brivevel.life001.home.bean

class HomeTabItem(
    val confType: String?,
    val type: String?,
    val target: String?,
    val expendParam: String?,
    val showName: String?,
    val iconUrl: String?,
    val iconUrlUnselected: String?
) {
    /**
     * Returns iconUrl, or a fixed default image URL when iconUrl is null.
     */
    fun getSafeIconUrl():String{
        return iconUrl ?: "https://img.cdn.example/sy/gengduo-icon_nyear.png"
    }
}
