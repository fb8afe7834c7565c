/*
 * Wraps a server reply for the IApiData interface as a numeric code, a message and a typed content
 * object, with success meaning code 0.
 */
package com.brivevel.life001.tfpayment.bean;

import com.torroria.rxpanda.entity.IApiData;

public class TFApiResult<T> implements IApiData<T> {

    /**
     * 10000——服务端服务异常
     18001——参数校验异常
     10002——接口交互异常
     */
    public int code; // 返回状态码, 与具体接口有关
    public String msg; //返回状态信息, 可用于向用户展示
    public T content; //返回数据对象

    @Override
    public Long getCode() {
        // Widens the int code to the Long the interface expects, e.g. 18001 becomes 18001L.
        return (long) code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public T getData() {
        return content;
    }

    @Override
    public boolean isSuccess() {
        // Only 0 counts as success; each listed error code and any other non-zero value is a
        // failure.
        return code == 0;
    }

    @Override
    public String toString() {
        return "ApiResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", content=" + content +
                '}';
    }

    public TFApiResult() {
    }

    public TFApiResult(int code, String msg, T content) {
        this.code = code;
        this.msg = msg;
        this.content = content;
    }
}
