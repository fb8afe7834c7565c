/*
 * Serves as the base for chainable HTTP requests. Setters store timeouts, headers and query params
 * in insertion-ordered maps, and each returns this cast to the concrete subclass R through
 * CastUtils. request hands execute to the shared two-thread pool. Subclasses implement execute and
 * getParams.
 */
package com.brivevel.life001.tracking.network.requests.base

import com.brivevel.life001.tracking.network.ExecutorManager
import com.brivevel.life001.tracking.network.NetCallback
import com.brivevel.life001.tracking.utils.CastUtils
import java.io.UnsupportedEncodingException
import java.util.LinkedHashMap
import java.util.concurrent.ThreadPoolExecutor

/**
 * R is the concrete subclass itself, so each builder method returns the subclass type for further
 * chaining.
 */
abstract class HttpRequest<R : HttpRequest<R>> {
    //阻塞时间
    protected var readTimeout = 10000
    /**
     * Both timeouts default to 10000 and are handed unchanged to HttpURLConnection by GetRequest,
     * which takes them in milliseconds.
     */
    protected var connectTimeout = 10000
    //请求的Header
    @JvmField
    protected var headers: MutableMap<String, String> = LinkedHashMap()
    //请求参数
    protected var params : MutableMap<String, String> = LinkedHashMap()
    //线程池
    private val requestPool: ThreadPoolExecutor = ExecutorManager.executor
    /**
     * 添加header
     * 头部参数
     */
    fun addHeaders(headers: Map<String, String>) : R {
        this.headers.putAll(headers)
        return CastUtils.cast(this)
    }

    /**
     * 添加header
     * 头部参数
     */
    fun addHeader(key: String, value: String) : R {
        headers[key] = value
        return CastUtils.cast(this)
    }
    /**
     * 设置header
     * 头部参数
     */
    fun resetHeader(headers: Map<String, String>) : R {
        // Clearing first makes this a full replace, whereas addHeaders merges and overwrites only
        // matching keys.
        this.headers.clear()
        this.headers.putAll(headers)
        return CastUtils.cast(this)
    }
    /**
     * remove header
     */
    fun removeHeader(key: String?) : R {
        headers.remove(key)
        return CastUtils.cast(this)
    }
    /**
     *
     * 清空header
     *
     */
    fun cleanHeader() : R {
        headers.clear()
        return CastUtils.cast(this)
    }
    /**
     * 设置读取超时时间
     * @param readTimeout time
     */
    fun readTimeout(readTimeout: Int) : R{
        this.readTimeout = readTimeout
        return CastUtils.cast(this)
    }
    /**
     * 设置连接超时时间
     * @param connectTimeout time
     */
    fun connectTimeout(connectTimeout: Int): R {
        this.connectTimeout = connectTimeout
        return CastUtils.cast(this)
    }
    /**
     * func:请求网路接口
     */
    fun<T> request(callback: NetCallback<T>?){
        // Returns at once. The header and param maps are read when execute later runs on a pool
        // thread, so changes made after this call can still affect the request.
        requestPool.execute { execute(callback) }
    }

    /**
     * func:请求网路接口
     */
    fun request(){
        // A null callback means execute runs without any fail or finish notification.
        requestPool.execute { execute<Any?>(null) }
    }
    /**
     * 添加请求参数
     * @param paramKey   paramKey
     * @param paramValue paramValue
     */
    fun addParam(paramKey: String?, paramValue: String?): R {
        // A pair with a null key or value is dropped silently rather than stored.
        if (paramKey != null && paramValue != null) {
            params[paramKey] = paramValue
        }
        return CastUtils.cast(this)
    }

    /**
     * 添加请求参数
     * @param params 多个请求参数，可通过map传递
     */
    fun addParams(params: Map<String, String>?): R {
        if (params != null) {
            this.params.putAll(params)
        }
        return CastUtils.cast(this)
    }
    /**
     * 移除某个请求参数
     */
    fun removeParam(paramKey: String?): R {
        if (paramKey != null) {
            params.remove(paramKey)
        }
        return CastUtils.cast(this)
    }
    /**
     * 设置请求参数
     *
     * @param params 请求参数
     * @return 当前请求
     */
    fun params(params: MutableMap<String, String>?): R {
        // Keeps the caller's map by reference, so later addParam or removeParam calls also modify
        // that map; null leaves the current params.
        if (params != null) {
            this.params = params
        }
        return CastUtils.cast(this)
    }
    /**
     *执行请求
     */
     protected abstract fun <T> execute(callback: NetCallback<T>?)
    /**
     * 获取参数?p1=v1&p2=v2&p3=v3
     */
    @Throws(UnsupportedEncodingException::class)
    protected  abstract fun getParams(): String
}
