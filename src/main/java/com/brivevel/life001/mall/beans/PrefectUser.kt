/*
 * Mutable Serializable user record of sex, birthday and label IDs, all defaulted.
 */
package com.brivevel.life001.mall.beans

import java.io.Serializable

data class PrefectUser(var sex: Int = -1, var birthday: String = "", var labelIdList: List<String>? = null) :
    Serializable
