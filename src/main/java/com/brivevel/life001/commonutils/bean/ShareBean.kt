package com.brivevel.life001.commonutils.bean

/**
 * What a web page asks to share (JS shareApp). type "app" shares the app itself, with default
 * title and content when they are empty.
 */
data class ShareBean(
    val type: String?,
    var title: String?,
    var content: String?,
    val url: String?,
    val imageUrl: String?
)
