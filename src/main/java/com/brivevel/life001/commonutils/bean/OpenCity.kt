/*
 * Holds a city's cityCode, cityInitial and cityName as read-only, non-null strings.
 */
package com.brivevel.life001.commonutils.bean

data class OpenCity(
    val cityCode: String,
    val cityInitial: String,
    val cityName: String
)
