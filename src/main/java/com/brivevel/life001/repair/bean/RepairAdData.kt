/*
 * Groups three nullable lists of AdBanner, ConfigApiVo and Service items.
 */
package com.brivevel.life001.repair.bean

data class RepairAdData(val adBannerList:List<AdBanner>?,val configApiVoList:List<ConfigApiVo>?,
                        val serviceList:List<Service>?)
