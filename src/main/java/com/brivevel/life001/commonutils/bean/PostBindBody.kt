package com.brivevel.life001.commonutils.bean

/**
 * Request body of the bind/unbind account call. action is "Bind" or "UnBind".
 */
data class PostBindBody(
    val list: List<BindUserInfoDto>,
    val action: String
)
