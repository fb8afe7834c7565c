/*
 * Base for response objects that carry an error code and message, both null until filled in.
 */
package com.brivevel.life001.commonutils.wechathelper.net.response

import java.io.Serializable

/**
 * 描述：微信基础返回对象
 */
open class WeChatBaseResponseInfo : Serializable {
    /**
     * 错误码
     */
    var errcode: Int? = null
        private set


    /**
     * 错误信息
     */
    var errmsg: String? = null
        private set
}
