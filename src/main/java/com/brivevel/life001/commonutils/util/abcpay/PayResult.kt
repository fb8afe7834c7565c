/*
 * Plain holder that decodeResult fills; all fields start false or empty.
 */
package com.brivevel.life001.commonutils.util.abcpay

class PayResult {
    /**
     * 是否支付成功
     */
    var success  = false
    /**
     * sdk返回的id
     */
    var tokenId  = ""
    /**
     * sdk返回信息的状态码
     */
    var stt  = ""
    /**
     * sdk返回信息的提示消息
     */
    var msg  = ""

}
