/*
 * Holds the profile fields from WeChat's user info reply alongside the inherited error code and
 * message; isSuccess treats a non-empty openid as success.
 */
package com.brivevel.life001.commonutils.wechathelper.net.response

import java.io.Serializable

/**
 * 描述：微信用户信息 (sns/userinfo). Like AccessTokenInfo, only deserialization fills it.
 */
class WeChatUserInfo : WeChatBaseResponseInfo(), Serializable {
    var openid: String? = null
        private set
    var nickname: String? = null
        private set
    /** 1 male, 2 female, 0 unknown */
    var sex: Int = 0
        private set
    var province: String? = null
        private set
    var city: String? = null
        private set
    var country: String? = null
        private set
    var headimgurl: String? = null
        private set
    var privilege: List<String>? = null
        private set
    var unionid: String? = null
        private set

    /**
     * 判断用户信息是否请求成功
     */
    fun isSuccess(): Boolean = !openid.isNullOrEmpty()

    override fun toString(): String {
        // Leaves out province, city, country and privilege.
        return "WeChatUserInfo(openid=$openid, nickname=$nickname, sex=$sex, headimgurl=$headimgurl, unionid=$unionid, errcode=$errcode, errmsg=$errmsg)"
    }
}
