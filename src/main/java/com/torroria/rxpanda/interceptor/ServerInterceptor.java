package com.torroria.rxpanda.interceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Points every request at one server when the system property {@value #PROPERTY} is set (for
 * example http://127.0.0.1:18080): scheme, host and port are replaced, path and query are kept.
 * Without the property requests go out unchanged.
 */
public final class ServerInterceptor implements Interceptor {

    public static final String PROPERTY = "life001.server";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl target = server();
        if (target == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }

    /**
     * The server named by the property, or null when it is unset or not a URL.
     */
    public static HttpUrl server() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        return HttpUrl.parse(value.trim());
    }
}
