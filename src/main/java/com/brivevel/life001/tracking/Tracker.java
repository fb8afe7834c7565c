/*
 * Process-wide tracker that sends each event as a GET request. init fills device and version
 * details into commonInfo and then sets started. track drops events until then, refreshes the user
 * id, adds the event's merged parameters to the request and only logs the outcome. The request
 * address comes from the build's API host, or from the server set in ServerInterceptor when there
 * is one.
 */
package com.brivevel.life001.tracking;

import android.content.Context;
import android.os.Build;

import com.brivevel.life001.commonutils.BuildConfig;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.tracking.events.TrackEvent;
import com.brivevel.life001.tracking.network.NetCallback;
import com.brivevel.life001.tracking.network.requests.GetRequest;
import com.brivevel.life001.tracking.utils.LogUtils;
import com.torroria.rxpanda.interceptor.ServerInterceptor;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;

/**
 * 埋点上报：事件合并公共参数后以 GET 请求发往埋点接口。init 之前（隐私协议同意前）的事件不上报。
 */
public class Tracker {

    private static final String TRACK_PATH = "api/v1/track/event";
    private static final Tracker INSTANCE = new Tracker();

    // 公共参数
    private final CommonInfo commonInfo = new CommonInfo();
    // 全局扩展参数，合并进每个事件
    private final Map<String, String> globalExtMap = new ConcurrentHashMap<>();
    /**
     * Volatile so that a start made on one thread is seen by track calls on any other thread.
     */
    private volatile boolean started;

    private Tracker() {
    }

    public static Tracker instance() {
        return INSTANCE;
    }

    public CommonInfo getCommonInfo() {
        return commonInfo;
    }

    public Map<String, String> getGlobalExtMap() {
        return globalExtMap;
    }

    /**
     * 启动埋点：填入设备与版本信息
     */
    public void init(Context context) {
        String version = "";
        try {
            // If the lookup fails or yields null, the version is recorded as an empty string.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            LogUtils.INSTANCE.d("no version: " + e.getMessage());
        }
        commonInfo.setAppVersion(version == null ? "" : version);
        commonInfo.setOsVersion(Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE);
        commonInfo.setBrand(Build.BRAND == null ? "" : Build.BRAND);
        commonInfo.setModel(Build.MODEL == null ? "" : Build.MODEL);
        // Set last, so an event is never sent before the device fields are filled.
        started = true;
    }

    /**
     * 上报一个事件
     */
    public void track(TrackEvent event) {
        // Events before init are discarded, not queued for later.
        if (!started) {
            LogUtils.INSTANCE.d("tracker not started, event dropped: " + event.getEventType());
            return;
        }
        // The user id is read for each event, so a login or logout shows up in the next event
        // sent.
        String userId = Data.getUserId();
        commonInfo.setUserId(userId == null ? "" : userId);
        new GetRequest(trackUrl())
                .addParams(event.mergedParams())
                .request(new NetCallback<Object>() {
                    @Override
                    public void fail(IOException e) {
                        LogUtils.INSTANCE.d("track failed: " + e.getMessage());
                    }

                    @Override
                    public void finish(boolean success) {
                        LogUtils.INSTANCE.d("track finished: " + success);
                    }
                });
    }

    // 接口地址；设置了服务地址时换成该服务的 scheme、host 与端口，路径不变
    private String trackUrl() {
        // HttpUrl.get throws IllegalArgumentException when the joined string is not a valid http
        // or https URL.
        HttpUrl url = HttpUrl.get(BuildConfig.API_HOST + TRACK_PATH);
        HttpUrl server = ServerInterceptor.server();
        if (server == null) {
            return url.toString();
        }
        // Only the scheme, host and port are replaced. For example, an https base on port 443 and
        // a server on http port 8080 give an http address on port 8080 that still ends in
        // api/v1/track/event.
        return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build().toString();
    }
}
