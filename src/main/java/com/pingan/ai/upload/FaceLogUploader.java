/*
 * Saves face-detection frame logs as files in one directory and uploads them to a server, deleting
 * each file once the server reports success. A lazily created singleton holds the settings from
 * init, which must run before saveFrameLog or uploadLogs because both rely on the context and
 * upload directory set there. saveFrameLog runs a background task that appends device info to the
 * log, writes it as a timestamped file and then scans the directory. uploadLogs only does the
 * scan. The scan posts each matching file as signed JSON, and the response callback removes the
 * file.
 */
package com.pingan.ai.upload;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.pingan.ai.facelog.receiver.NetworkReceiver;
import com.pingan.ai.facelog.util.DeviceInfo;
import com.pingan.ai.facelog.util.ImageUtils2;
import com.pingan.ai.facelog.util.LogFileUtils;
import com.pingan.ai.facelog.util.SignUtils;
import com.pingan.ai.network.http.HttpClient;
import com.pingan.ai.network.http.callback.ResponseCallback;
import com.pingan.ai.network.http.model.HttpRequest2;
import com.pingan.ai.network.http.model.HttpResponse2;
import com.pingan.ai.network.http.request.RequestBuilder2;
import com.pingan.ai.face.entity.PaFaceDetectFrame;

import java.io.File;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceLogUploader {

    private Context context;
    private String boundId;
    private String appId;
    private String baseUrl;
    private String uploadDir;

    private NetworkReceiver receiver;

    private static String signKey = "YOUR_SIGN_KEY";

    /**
     * The holder class is initialized only on the first getInstance call, and JVM class
     * initialization makes that single construction thread-safe.
     */
    private static class InstanceHolder {
        private static final FaceLogUploader INSTANCE = new FaceLogUploader();
    }

    public static FaceLogUploader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void init(Context context,String boundId,String appId,String baseUrl,String uploadDir){
        this.context = context;
        this.boundId = boundId;
        this.appId = appId;
        this.baseUrl = baseUrl;

        // A null or empty directory falls back to an "upload" folder under the app's private files
        // directory.
        if(TextUtils.isEmpty(uploadDir)){
            this.uploadDir = context.getFilesDir().getAbsolutePath()+File.separator+"upload";
        }else{
            this.uploadDir = uploadDir;
        }

        // 注册网络监听广播
        IntentFilter networkFilter = new IntentFilter();
        networkFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        networkFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        receiver = new NetworkReceiver();
        // The receiver is registered on the context given here, so unregister needs init to have
        // run first. Android throws if unregisterReceiver is called for a receiver that is not
        // registered.
        this.context.registerReceiver(receiver, networkFilter);

    }

    public void unregister(){
        this.context.unregisterReceiver(receiver);
    }

    public void saveFrameLog(String log, PaFaceDetectFrame frame) {
        FrameLogTask task = new FrameLogTask(log, frame);
        // THREAD_POOL_EXECUTOR lets several tasks run in parallel instead of queuing on
        // AsyncTask's default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void uploadLogs(){
        DirScanTask task = new DirScanTask();
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void uploadPendingLogs() {
        File dir = new File(uploadDir);

        File[] files = dir.listFiles();

        // listFiles returns null when the directory does not exist or is not a directory, so
        // nothing is uploaded.
        if (files == null || files.length == 0) {
            return;
        }

        for (File file : files) {
            String name = file.getName();

            // The filter matches names written by writeFrameLog, such as
            // "12345_PaFaceDetector.log", and skips any other files in the directory.
            if (name.contains("_PaFaceDetector.log")) {
                String content = LogFileUtils.readFile(uploadDir, name);
                // The upload is asynchronous, so the file stays on disk until the success callback
                // deletes it.
                uploadLog(content, name);
            }
        }
    }

    private void uploadLog(final String content, final String fileName) {
        JSONObject body = new JSONObject();
        try {
            body.put("boundId", boundId);
            body.put("appId", appId);
            body.put("appName", context.getPackageName());
            body.put("platform", "Android");
            body.put("deviceName", Build.MODEL);
            body.put("deviceVersion", Build.VERSION.RELEASE);
            body.put("udid", DeviceInfo.getUdid(context));
            body.put("sdkId", "PAFaceSDK");
            body.put("sdkVersion", "4.4.3");
            body.put("logContent", content);
        } catch (Exception e) {
            return;
        }

        HttpRequest2 request = new HttpRequest2();
        LinkedHashMap<String, String> headers = request.headers;
        headers.put("Content-Type", "application/json;charset=utf-8");
        headers.put("X-Appid", "YOUR_APP_ID");
        headers.put("X-Deviceid", "pa-sdk-client");
        // The timestamp header is added before signing, so it is part of the signed header set.
        headers.put("X-Timestamp", Long.toString(System.currentTimeMillis()));
        String bodyText = body.toString();
        // The signature covers the method, the path, the headers present at this point and the
        // exact body text. The Authorization header is added afterwards and is not part of what it
        // signs.
        String signature = SignUtils.sign("POST", "/sdk/el/upload", headers, signKey, "", bodyText);
        headers.put("Authorization",signature.toLowerCase());

        // Common headers are merged after signing, so they are not covered by the signature.
        HttpClient.getInstance().addCommonHeaders(request);

        ((RequestBuilder2) ((RequestBuilder2) HttpClient.post(baseUrl+"/sdk/el/upload")
                .tag("UploadLog"))
                .jsonBody(body))
                .execute(new ResponseCallback() {
                    @Override
                    public void onSuccess(HttpResponse2<String> response) {
                        // A file is deleted only on HTTP 200 with a JSON "code" of 0. Any other
                        // result leaves it for the next scan.
                        if (response.getCode() != 200) return;

                        String result = response.getBody();
                        if (TextUtils.isEmpty(result)) return;

                        try {
                            JSONObject json = new JSONObject(result);
                            int code = json.optInt("code");
                            if (code == 0) {
                                File file = new File(uploadDir + File.separator + fileName);
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                        } catch (JSONException e) {
                        }

                    }

                    @Override
                    public void onError(HttpResponse2<String> response) {
                        String result = response.getBody();
                        if (TextUtils.isEmpty(result)) return;
                    }
                });
    }

    /**
     * The task ignores its execute arguments and works on the log text and frame passed to the
     * constructor.
     */
    public class FrameLogTask extends AsyncTask<PaFaceDetectFrame, Integer, Object> {

        private String logContent;
        private PaFaceDetectFrame frame;

        public FrameLogTask(String logContent, PaFaceDetectFrame frame) {
            this.logContent = logContent;
            this.frame = frame;
        }

        @Override
        protected Object doInBackground(PaFaceDetectFrame... params) {
            return writeFrameLog(params);
        }

        protected Object writeFrameLog(PaFaceDetectFrame... params) {
            String deviceInfo = DeviceInfo.getDeviceInfo();
            // Device info is appended to the caller's log text before it is written.
            logContent += deviceInfo;

            Bitmap bitmap = ImageUtils2.frameToBitmap(frame.frmaeWidth,frame.frameHeight,frame.frame,frame.frmaeOri);
            String base64 = null;
            if (bitmap != null) {
                byte[] bytes = ImageUtils2.bitmapToBytes(bitmap);
                base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
            }

            // The name is a millisecond timestamp followed by the marker that uploadPendingLogs
            // searches for.
            LogFileUtils.writeFile(logContent,uploadDir,System.currentTimeMillis()+"_PaFaceDetector.log");

            // The scan that follows the write uploads this new file along with any left over from
            // earlier failed uploads.
            uploadPendingLogs();

            return null;
        }
    }

    /**
     * This task only scans the directory and uploads what it finds, without writing a new log.
     */
    public class DirScanTask extends AsyncTask<Object,Integer,String>{

        @Override
        protected String doInBackground(Object... params) {
            return scanLogs(params);
        }

        protected String scanLogs(Object... params){
            uploadPendingLogs();
            return null;
        }
    }
}
