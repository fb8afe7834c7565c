package com.brivevel.life001.tfpayment.bean.response

import java.io.Serializable

/**
 * 图片
 */
data class Img(
    /**
     * 图片顺序
     */
    val imgOrder: String,
    /**
     * 图片url
     */
    val imgUrl: String
) :Serializable
