/*
 * Holds one request body as an immutable data class whose fields are all nullable strings or a
 * nullable string list.
 */
package com.brivevel.life001.tfpayment.bean.post

/**
 * The last four parameters default to null, so callers may omit them.
 */
data class EnergyChangeBody(
    val bz: String?,
    val cbs: String?,
    val dsbs: String?,
    val jbrdh: String?,
    val lxdh: String?,
    val lxr: String?,
    val qxbs: String?,
    val qybs: String?,
    val sfzFmZp: String?,
    val sfzZmZp: String?,
    val xzbs: String?,
    val yhbh: String?,
    val yhmc: String?,
    val yndz: String?,
    val ynlx: String?,
    val ywlb: String?,
    val ywzl: String?,
    val zjhm: String?,
    val zjlx: String?,
    val otherZpList: List<String>? = null,
    val kssj: String?= null,
    val jssj:String?= null,
    val bghmj: String? = null
)
