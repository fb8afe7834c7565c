package com.brivevel.life001.home.bean

/**
 * 可选的资讯频道
 */
data class ChooseChannelBean(
    val id: String?,
    val channelName: String?,
    val channelImage: String?
)
