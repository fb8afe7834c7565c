/*
 * Nullable id and name, plus a mutable checked flag that starts false.
 */
package com.brivevel.life001.mine.bean

data class ProductName(
    val id: String?, val name: String?, var checked: Boolean = false
) {
}
