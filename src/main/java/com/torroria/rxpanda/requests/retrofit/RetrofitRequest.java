/*
 * Each create call builds a new Retrofit with the chosen base URL, the ApiConverterFactory on the
 * shared Gson and the RxJava2 call adapter, then returns a proxy for the service interface.
 */
package com.torroria.rxpanda.requests.retrofit;

import com.torroria.rxpanda.RxHttp;
import com.torroria.rxpanda.converter.ApiConverterFactory;
import com.torroria.rxpanda.utils.GsonUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds one Retrofit service. Unset values come from {@link RxHttp#globalConfig()}; timeouts
 * are in milliseconds.
 */
public class RetrofitRequest {

    private String baseUrl;
    /**
     * -1 means unset. A value of 0 or more overrides the global timeout for this service only.
     */
    private long connectTimeout = -1L;
    private long readTimeout = -1L;
    private long writeTimeout = -1L;

    public RetrofitRequest baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public RetrofitRequest connectTimeout(long millis) {
        this.connectTimeout = millis;
        return this;
    }

    public RetrofitRequest readTimeout(long millis) {
        this.readTimeout = millis;
        return this;
    }

    public RetrofitRequest writeTimeout(long millis) {
        this.writeTimeout = millis;
        return this;
    }

    public <T> T create(Class<T> service) {
        // A base URL set here wins over the global one. Retrofit requires a base URL that has a
        // path to end in "/".
        String url = baseUrl != null ? baseUrl : RxHttp.globalConfig().getBaseUrl();
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client())
                .addConverterFactory(ApiConverterFactory.create(GsonUtil.gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    private OkHttpClient client() {
        OkHttpClient client = RxHttp.getOkHttpClient();
        // With no timeout set, the shared client itself is used.
        if (connectTimeout < 0 && readTimeout < 0 && writeTimeout < 0) {
            return client;
        }
        // newBuilder keeps the shared client's interceptors and connection pool, so only the
        // timeouts differ.
        OkHttpClient.Builder builder = client.newBuilder();
        if (connectTimeout >= 0) {
            builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        }
        if (readTimeout >= 0) {
            builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        }
        if (writeTimeout >= 0) {
            builder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        }
        return builder.build();
    }
}
