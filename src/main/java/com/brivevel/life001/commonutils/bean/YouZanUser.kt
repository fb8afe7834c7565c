/*
 * Holds three nullable strings in a plain Serializable class, so equality stays by reference.
 */
package com.brivevel.life001.commonutils.bean

import java.io.Serializable

class YouZanUser(
        val cookieKey: String?,
        val cookieValue: String?,
        val yzOpenId: String?
) : Serializable
