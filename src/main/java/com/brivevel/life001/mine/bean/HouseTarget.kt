/*
 * Holds four non-null string fields; as a plain class it gets no generated equals or copy.
 */
package com.brivevel.life001.mine.bean

class HouseTarget (
    val confType:String,
    val type:String,
    val target:String,
    val expendParam:String
        )
