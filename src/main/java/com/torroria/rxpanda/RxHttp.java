package com.torroria.rxpanda;

import com.brivevel.life001.commonutils.BuildConfig;
import com.brivevel.life001.commonutils.http.okhttp.CityCodeParamInterceptor;
import com.brivevel.life001.commonutils.http.okhttp.SignInterceptor;
import com.torroria.rxpanda.config.HttpGlobalConfig;
import com.torroria.rxpanda.interceptor.ServerInterceptor;
import com.torroria.rxpanda.requests.download.DownloadRequest;
import com.torroria.rxpanda.requests.retrofit.RetrofitRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Entry of the request layer: global settings, the shared OkHttp client, Retrofit services and
 * downloads.
 */
public final class RxHttp {

    private static final HttpGlobalConfig CONFIG = new HttpGlobalConfig().baseUrl(BuildConfig.API_HOST);
    private static volatile OkHttpClient sClient;

    private RxHttp() {
    }

    public static HttpGlobalConfig globalConfig() {
        return CONFIG;
    }

    /**
     * A builder for a Retrofit service on the global base URL and client; its own base URL or
     * timeouts apply to that service only.
     */
    public static RetrofitRequest retrofit() {
        return new RetrofitRequest();
    }

    public static DownloadRequest download(String url) {
        return new DownloadRequest(url);
    }

    /**
     * The shared client: every request carries the city code and, where asked for, the sign; the
     * server setting ({@link ServerInterceptor}) is applied last.
     */
    public static OkHttpClient getOkHttpClient() {
        if (sClient == null) {
            synchronized (RxHttp.class) {
                if (sClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(CONFIG.getConnectTimeout(), TimeUnit.MILLISECONDS)
                            .readTimeout(CONFIG.getReadTimeout(), TimeUnit.MILLISECONDS)
                            .writeTimeout(CONFIG.getWriteTimeout(), TimeUnit.MILLISECONDS)
                            .addInterceptor(new CityCodeParamInterceptor())
                            .addInterceptor(new SignInterceptor());
                    for (Interceptor interceptor : CONFIG.getInterceptors()) {
                        builder.addInterceptor(interceptor);
                    }
                    builder.addInterceptor(new ServerInterceptor());
                    sClient = builder.build();
                }
            }
        }
        return sClient;
    }
}
