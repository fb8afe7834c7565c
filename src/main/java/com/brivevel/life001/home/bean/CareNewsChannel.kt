/*
 * Holds a channel's name and id, both nullable and defaulting to null.
 */
package com.brivevel.life001.home.bean

data class CareNewsChannel(
    val channelName: String? = null,
    val id:String? = null
)
