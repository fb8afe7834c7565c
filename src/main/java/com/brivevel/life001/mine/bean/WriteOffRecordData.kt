/*
 * Carries one page of Record entries plus paging counters; every field is nullable and has no
 * default.
 */
package com.brivevel.life001.mine.bean

data class WriteOffRecordData(
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?,
    val lastPage: Int?,
    val list: List<Record>?,
    val nextPage: Int?,
    val pageNo: Int?,
    val pageSize: Int?,
    val previousPage: Int?,
    val totalCount: Int?,
    val totalPage: Int?
)
