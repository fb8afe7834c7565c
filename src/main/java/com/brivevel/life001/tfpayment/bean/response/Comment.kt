/*
 * Holds eight nullable strings, any of which may be absent; implementing Serializable lets
 * instances pass through Java serialization.
 */
package com.brivevel.life001.tfpayment.bean.response

import java.io.Serializable

data class Comment(

    //创建时间
    val cjsj: String?,
    //操作时间
    val czsj: String?,
    //服务质量
    val fwzlpj: String?,
    //工单编号
    val gdh: String?,
    //完成质量
    val gzzlpj: String?,

    val plk: String?,
    //完成速度
    val sdpj: String?,

    val ztpj: String?
) : Serializable
