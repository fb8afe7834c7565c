package com.brivevel.life001.commonutils.bean;

import com.torroria.rxpanda.entity.IApiData;

/**
 * A response envelope {"code":0,"msg":"...","data":...} read as a whole by callers of
 * services that return it unwrapped (@RealEntity). code 0 is success.
 */
public class ApiResult<T> implements IApiData<T> {

    public int code;
    public String msg;
    public T data;

    @Override
    public Long getCode() {
        return (long) code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        return code == 0;
    }
}
