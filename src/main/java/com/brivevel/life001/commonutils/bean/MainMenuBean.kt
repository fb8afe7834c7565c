/*
 * Groups three non-null MainMenuItem values: syConf, cardConf and myConf.
 */
package com.brivevel.life001.commonutils.bean

data class MainMenuBean(
    val syConf: MainMenuItem,
    val cardConf: MainMenuItem,
    val myConf: MainMenuItem
)
