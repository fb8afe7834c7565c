/*
 * Groups five tab configurations, any of which may be null.
 */
package com.brivevel.life001.home.bean

class HomeTabData(
    val syConf: HomeTabItem?,
    val myConf: HomeTabItem?,
    val informConf: HomeTabItem?,
    val moreConf: HomeTabItem?,
    val lifeConf: HomeTabItem?
)
