/*
 * Works as a builder: target(File) must be called before request. request builds the OkHttp
 * request, enqueues it on the shared client and streams the body into the file on the OkHttp
 * callback thread. Every outcome, whether a bad URL, a network failure, an HTTP error or a write
 * error, reaches the callback through post, so the callbacks run on the main thread.
 */
package com.torroria.rxpanda.requests.download;

import com.torroria.rxpanda.RxHttp;
import com.torroria.rxpanda.callbacks.DownloadCallBack;
import com.torroria.rxpanda.utils.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one URL into a target file on OkHttp's threads through the shared client; the
 * callback is told on the main thread.
 */
public class DownloadRequest {

    private final String url;
    private File target;

    public DownloadRequest(String url) {
        this.url = url;
    }

    public DownloadRequest target(File target) {
        this.target = target;
        return this;
    }

    public void request(DownloadCallBack callBack) {
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a URL it cannot parse. That
            // failure is reported through the callback instead of being thrown to the caller.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            post(() -> callBack.onFailed(e));
            return;
        }
        RxHttp.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(() -> callBack.onFailed(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-2xx answer or a missing body becomes an IOException, so the single
                    // catch below reports it.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // A null target throws NullPointerException here, and the catch reports it
                    // through onFailed.
                    File parent = target.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    // contentLength is -1 when the length is unknown; in that case no progress is
                    // posted, only done.
                    long total = body.contentLength();
                    long written = 0;
                    int lastProgress = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            written += read;
                            if (total > 0) {
                                // Progress is a whole percent; for example, 4096 of 16384 bytes
                                // gives 25. A value is posted only when the percent changes.
                                int progress = (int) (written * 100 / total);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    post(() -> callBack.inProgress(progress));
                                }
                            }
                        }
                    }
                    // done(true) is posted only after the try-with-resources has closed both
                    // streams.
                    post(() -> callBack.done(true));
                } catch (Exception e) {
                    post(() -> callBack.onFailed(e));
                }
            }
        });
    }

    private static void post(Runnable runnable) {
        ThreadUtils.getMainHandler().post(runnable);
    }
}
