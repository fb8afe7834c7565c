/*
 * Holds the request settings behind RxHttp.globalConfig(). Each setter stores one value and
 * returns the same object, so calls can be chained. RxHttp.getOkHttpClient reads the timeouts and
 * interceptors once, when it first builds the shared client. ApiConverterFactory reads the
 * envelope class again for every response.
 */
package com.torroria.rxpanda.config;

import com.torroria.rxpanda.entity.ApiData;
import com.torroria.rxpanda.entity.IApiData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

/**
 * Settings every request starts from: base URL, timeouts, retries, extra interceptors and the
 * envelope class. Change them before the first request; the shared client is built then.
 */
public final class HttpGlobalConfig {

    private String baseUrl;
    /**
     * Defaults are in milliseconds: 15 s to connect, and 30 s each to read and to write.
     * getOkHttpClient passes them with TimeUnit.MILLISECONDS.
     */
    private long connectTimeout = 15_000L;
    private long readTimeout = 30_000L;
    private long writeTimeout = 30_000L;
    private int retryCount = 3;
    private long retryDelayMillis = 1_000L;
    /**
     * In the shared client, added interceptors run after the city-code and sign interceptors and
     * before ServerInterceptor. An interceptor added after that client is built is not in it.
     */
    private final List<Interceptor> interceptors = new ArrayList<>();
    /**
     * Must be a generic class with one type parameter, because the converter builds the envelope
     * type as apiDataClazz<JsonElement>.
     */
    private Class<? extends IApiData> apiDataClazz = ApiData.class;

    public HttpGlobalConfig baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public HttpGlobalConfig connectTimeout(long millis) {
        this.connectTimeout = millis;
        return this;
    }

    public HttpGlobalConfig readTimeout(long millis) {
        this.readTimeout = millis;
        return this;
    }

    public HttpGlobalConfig writeTimeout(long millis) {
        this.writeTimeout = millis;
        return this;
    }

    public HttpGlobalConfig retryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public HttpGlobalConfig retryDelayMillis(long retryDelayMillis) {
        this.retryDelayMillis = retryDelayMillis;
        return this;
    }

    public HttpGlobalConfig addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    public HttpGlobalConfig apiDataClazz(Class<? extends IApiData> apiDataClazz) {
        this.apiDataClazz = apiDataClazz;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getRetryDelayMillis() {
        return retryDelayMillis;
    }

    /**
     * Returns the live list, not a copy, so a caller adding to it changes what the client build
     * picks up.
     */
    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public Class<? extends IApiData> getApiDataClazz() {
        return apiDataClazz;
    }
}
