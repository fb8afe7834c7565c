package com.brivevel.life001.mine.bean

/**
 * @method 意见反馈记录 -- data bean

 */
data class FeedBackRecordBeans(
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?,
    val lastPage: Int?,
    val list: List<FeedBackRecord>?,
    val nextPage: Int?,
    val pageNo: Int?,
    val pageSize: Int?,
    val previousPage: Int?,
    val totalCount: Int?,
    val totalPage: Int?,
)
