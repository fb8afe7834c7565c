/*
 * Holds an access token response: the token, its lifetime, refresh token, openid, scope and
 * unionid, plus the inherited error code and message. Setters are private, so callers can only
 * read these values.
 */
package com.brivevel.life001.commonutils.wechathelper.net.response

import java.io.Serializable

/**
 * 描述：AccessToken
 */

class AccessTokenInfo : WeChatBaseResponseInfo(), Serializable {
    var access_token: String? = null
        private set
    var expires_in: Long = 0
        private set
    var refresh_token: String? = null
        private set
    var openid: String? = null
        private set
    var scope: String? = null
        private set
    var unionid: String? = null
        private set

    /**
     * 判断AccessToken是否请求成功
     */
    val isSuccess: Boolean
        get() = !access_token.isNullOrEmpty()

    /**
     * Includes the inherited errcode and errmsg, so a failed response still prints its reason.
     */
    override fun toString(): String {
        return "AccessTokenInfo(access_token=$access_token, expires_in=$expires_in, refresh_token=$refresh_token, openid=$openid, scope=$scope, unionid=$unionid, errcode=$errcode, errmsg=$errmsg)"
    }
}
