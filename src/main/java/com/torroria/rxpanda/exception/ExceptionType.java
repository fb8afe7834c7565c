package com.torroria.rxpanda.exception;

/**
 * Where a request failed: API is an answer of the server with a failure code, the others are
 * failures before a usable answer arrived.
 */
public enum ExceptionType {
    API,
    HTTP,
    NETWORK,
    TIMEOUT,
    PARSE,
    UNKNOWN
}
