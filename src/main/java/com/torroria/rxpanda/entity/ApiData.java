/*
 * Gson fills the three fields by name from the envelope JSON. isSuccess needs a code that is
 * present and equal to 0, so a missing code counts as failure.
 */
package com.torroria.rxpanda.entity;

/**
 * Default envelope {"code":0,"msg":"...","data":...}; code 0 is success.
 */
public class ApiData<T> implements IApiData<T> {

    private Long code;
    private String msg;
    private T data;

    @Override
    public Long getCode() {
        return code;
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
        return code != null && code == 0L;
    }
}
