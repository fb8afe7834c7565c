/*
 * Pairs a nullable section title with an integer position.
 */
package com.brivevel.life001.repair.bean

data class EServiceAllTitle(val title:String?,val position:Int)
