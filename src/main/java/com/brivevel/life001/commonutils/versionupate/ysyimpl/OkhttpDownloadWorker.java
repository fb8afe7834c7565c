/*
 * Downloads a URI into a target file with one shared OkHttp client. It streams the response body
 * in 8 KB chunks and reports progress through the base class about once per second at most. It
 * signals completion once the file is fully written and closed.
 */
package com.brivevel.life001.commonutils.versionupate.ysyimpl;

import com.brivevel.life001.commonutils.versionupate.base.DownloadWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkhttpDownloadWorker extends DownloadWorker {
    /**
     * A single static client is shared by every instance, so OkHttp's connection pool and threads
     * are reused across downloads.
     */
    private static OkHttpClient sOkClient = new OkHttpClient();
    @Override
    protected void download(String uri, File targetFile) throws Exception {
        Request request = new Request.Builder().url(uri).get().build();
        Call call = sOkClient.newCall(request);
        // Any earlier file is removed first, and the stream below also opens in overwrite mode.
        targetFile.delete();
        try (Response response = call.execute()) {
            int code = response.code();
            // Only 2xx responses are written. Any other code throws before the target file is
            // created.
            if (code<200 || code>=300){
                throw new RuntimeException("下载失败");
            }

            // OkHttp returns -1 here when the server sends no length, and that value is passed on
            // to sendDownloadProgress unchanged.
            long length = response.body().contentLength();
            InputStream is = response.body().byteStream();
            try (OutputStream os = new FileOutputStream(targetFile,false)) {
                byte[] buffer = new byte[8*1024];
                long curTime = System.currentTimeMillis();
                int read = 0,total = 0;
                while ((read = is.read(buffer)) != -1){
                    os.write(buffer,0,read);
                    os.flush();
                    total += read ;
                    long nowTime = System.currentTimeMillis();
                    // Reports are sent only after more than 1000 ms have passed since the last
                    // one, so a download finishing within a second sends no progress at all.
                    if(nowTime-curTime>1000){
                        curTime = nowTime;
                        sendDownloadProgress(total,length);
                    }
                }
            }
            sendDownloadComplete(targetFile);
        }

    }
}
