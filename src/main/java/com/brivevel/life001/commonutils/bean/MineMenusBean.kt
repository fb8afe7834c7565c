/*
 * Describes one row by title, an Int resId, an Int showNum, and a nullable ARouter Postcard and
 * url.
 */
package com.brivevel.life001.commonutils.bean

import com.alibaba.android.arouter.facade.Postcard

data class MineMenusBean(
    val title:String,
    val resId:Int,
    val postcard:Postcard?,
    val url:String?,
    val showNum:Int
)
