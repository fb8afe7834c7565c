package com.brivevel.life001.mine.bean

/**
 * @method  反馈记录 的 bean 对象
 */
data class FeedBackRecord(
    val createTime: String?,
    val feedbackMsgDetails: String?,
    val id: String?,
    val idType: String?,
    val replyContent: String?,
    val status: String?,
    val updateTime: String?
)
