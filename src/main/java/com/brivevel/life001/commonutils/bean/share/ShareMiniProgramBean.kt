package com.brivevel.life001.commonutils.bean.share

/**
 * Mutable holder; only description, thumbData and thumbUrl may be null.
 */
class ShareMiniProgramBean {
    var webpageUrl = "" // 兼容低版本的网页链接
    var userName = "" // 小程序username，即小程序原始ID
    var path = "" // 小程序页面路径
    var title = "" // 小程序消息title
    var description: String? = "" // 小程序消息desc
    var thumbData: ByteArray? = null // 小程序消息封面图片
    var thumbUrl: String? = "" // 小程序消息封面图片url
}
