package com.torroria.rxpanda.entity;

/**
 * The server's response envelope: a status code, a message and the payload.
 */
public interface IApiData<T> {

    Long getCode();

    String getMsg();

    T getData();

    boolean isSuccess();
}
