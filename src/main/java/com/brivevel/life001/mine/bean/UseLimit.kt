/*
 * Holds a name and a nameList, which is one nullable String.
 */
package com.brivevel.life001.mine.bean

data class UseLimit(
    val name: String?,
    val nameList: String?,
) {
}
