/*
 * Holds nullable image URLs for the home page icons and background; any of them may be absent.
 */
package com.brivevel.life001.home.bean

data class HomeIconData(
    val bgsqIconUrl:String?,
    val hhjfIconUrl:String?,
    val jfkfIconUrl:String?,
    val kbczIconUrl:String?,
    val moreIconUrl:String?,//更多icon
    val syBackIconUrl:String?,//背景图
    val tzggIconUrl:String?,//通知公告
    val xzsqIconUrl:String?,
    val searchYhbhBzUrl:String?
)
