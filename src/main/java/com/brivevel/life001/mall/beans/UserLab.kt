/*
 * Pairs a nullable id and name with a mutable checked flag that defaults to false.
 */
package com.brivevel.life001.mall.beans

data class UserLab(val id: String?, val name: String?, var checked: Boolean = false)
