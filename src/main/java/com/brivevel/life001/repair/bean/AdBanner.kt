/*
 * Holds one banner entry whose fields are all nullable; only target can be reassigned after
 * construction.
 */
package com.brivevel.life001.repair.bean

data class AdBanner (
        val id:String?,
        val imgName:String?,
        val serviceCategoryCode:String?,
        var target:String?,
        val title:String?,
        val needLogin:String?,
        val expandParam:String?
)
