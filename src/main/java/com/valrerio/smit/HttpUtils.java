/*
 * Runs HTTP requests on background threads and returns results through listener callbacks on the
 * thread that built the handler. Each request method first checks connectivity and then starts a
 * thread. That thread sends the session cookie kept on the application object, stores back the
 * first part of any Set-Cookie value, and posts a numbered message: 1 for a body saved in
 * jsonString, 0 for an error text, 2 for a decoded bitmap and 3 for a bitmap failure. The handler
 * dismisses the progress dialog and routes each code to OnLoadDownListener or
 * OnBitmapLoadDownListener, so the matching listener must be set before the request starts.
 * Results pass through instance fields, so overlapping requests on one instance share jsonString,
 * bitmap and dialog.
 */
package com.valrerio.smit;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class HttpUtils {
    private String url;
    private List<NameValuePair> params;
    private String jsonString;
    OnLoadDownListener listener;
    OnBitmapLoadDownListener bitmapListener;
    private String dialogText;
    private boolean hasDialog;
    public static String NETWORK_ERROR = "Network Exception";
    /**
     * Last decoded bitmap, progress dialog and context; request methods and worker threads write
     * these, and the handler reads them.
     */
    Bitmap bitmap = null;
    ProgressDialog dialog = null;
    Context cxt = null;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * callbacks run there; construct it on the main thread when the callbacks touch the UI.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Code 0 is any failure that carries text: the listener gets either a user message
                // or the HTTP status as text, for example "404".
                case 0:
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    listener.OnFailed(msg.getData().getString("error"));
                    break;
                case 1:
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // A 200 response with an empty body is reported as a failure, with an empty
                    // string.
                    if (jsonString.equals("")) {
                        listener.OnFailed(jsonString);
                    } else {
                        listener.OnFinished(jsonString);
                    }
                    break;
                case 2:
                    // Code 2 shows an OK/Cancel alert without a handler when no bitmap was
                    // decoded; otherwise it hands the bitmap to the bitmap listener.
                    if (bitmap == null) {
                        DialogUtil.createDialog(cxt, null, 2, msg.getData().getString("error"));
                    } else {
                        bitmapListener.OnBitmapFinished(bitmap);
                    }
                    break;
                // Code 3 shows the error as a toast and still calls the bitmap listener, passing
                // null.
                case 3:
                    ToastUtils.show(cxt, msg.getData().getString("error"));
                    bitmapListener.OnBitmapFinished(null);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;
                // Code 4 is sent by the Cancel button in reConnect and reports a failure with an
                // empty string.
                case 4:
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    listener.OnFailed("");
                    break;
            }
        }
    };

    /**
     * 请求网络（表单方式提交参数）
     */
    public void setHttp(Context cxt, String url,
                        List<NameValuePair> params, String dialogText, boolean hasDialog) {
        // Keeps the arguments so that reConnect can replay exactly this request.
        this.cxt = cxt;
        this.url = url;
        this.params = params;
        this.dialogText = dialogText;
        this.hasDialog = hasDialog;
        // When offline, reports code 0 without starting a thread; this method never shows a
        // progress dialog, even when hasDialog is true.
        if (!isNetworkConnected(cxt)) {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("error", "没有网络，请检查网络设置！");
            msg.setData(bundle);
            msg.what = 0;
            handler.sendMessage(msg);
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpPost post = new HttpPost(url);
                // The form body is encoded as UTF-8, and the header declares that charset
                // explicitly.
                post.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                // Sends a Cookie header only when the stored cookie is non-null and non-empty.
                if (MyApp.getInstance().cookie != null && !MyApp.getInstance().cookie.equals("")) {
                    post.setHeader("Cookie", MyApp.getInstance().cookie);
                }
                try {
                    UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
                    post.setEntity(entity);
                    HttpResponse httpResponse = MyHttpClient.getInstance().execute(post);
                    if (httpResponse.getStatusLine().getStatusCode() == 200) {
                        // Apache header lookup ignores case, so "Set-Cookie" and "set-cookie" find
                        // the same headers.
                        if (httpResponse.getHeaders("Set-Cookie") != null) {
                            if (httpResponse.getHeaders("set-cookie").length > 0) {
                                // Visits every Set-Cookie header in order, and each overwrites the
                                // stored cookie with its name=value part, so only the last
                                // survives: "a=1; Path=/" followed by "b=2" leaves "b=2".
                                for (Header cookies : httpResponse.getHeaders("set-cookie")) {
                                    String cookie = cookies.getValue().split(";")[0];
                                    Log.v("cookie", "--cookie received");
                                    MyApp.getInstance().cookie = cookie;
                                }
                            }
                        }
                        byte[] bytes;
                        bytes = EntityUtils.toByteArray(httpResponse.getEntity());
                        // jsonString is set on the worker thread before the message is posted, so
                        // the handler reads the new body.
                        jsonString = new String(bytes, 0, bytes.length, "UTF-8");
                        Message msg = new Message();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    } else {
                        // Any status other than 200 becomes code 0, with the numeric status as the
                        // error text.
                        String str = String.valueOf(httpResponse.getStatusLine().getStatusCode());
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("error", str);
                        msg.setData(bundle);
                        msg.what = 0;
                        handler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    Message msg = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("error", "连接超时，请检查网络或服务器");
                    msg.setData(bundle);
                    msg.what = 0;
                    handler.sendMessage(msg);
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 请求网络
     *
     * @param hasDialog  true则显示默认对话框
     */
    public void setHttp2(Context cxt, String url,
                         final List<NameValuePair> params, String dialogText, boolean hasDialog) {
        this.cxt = cxt;
        ConnectivityManager connectivity = (ConnectivityManager) cxt.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Treats the device as offline when there is no active network or background data is
        // turned off; unlike setHttp, it does not ask isAvailable.
        if (connectivity.getActiveNetworkInfo() == null || false == connectivity.getBackgroundDataSetting()) {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("error", "没有网络，请检查网络设置！");
            msg.setData(bundle);
            msg.what = 0;
            handler.sendMessage(msg);
            return;
        }
        if (hasDialog) {
            // Indeterminate and cancelable with back, but taps outside do not dismiss it; the
            // handler closes it on codes 0, 1, 3 and 4.
            dialog = ProgressDialog.show(cxt, "", dialogText, true, true);
            dialog.setCanceledOnTouchOutside(false);
        }

        // Copied into a final local so that the anonymous thread can capture it.
        final String url_1 = url;
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpPost post = new HttpPost(url_1);
                // Unlike setHttp, an empty stored cookie is still sent as a header.
                if (MyApp.getInstance().cookie != null) {
                    post.setHeader("Cookie", MyApp.getInstance().cookie);
                }
                try {
                    StringEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
                    post.setEntity(entity);
                    HttpResponse httpResponse = MyHttpClient.getInstance().execute(post);

                    if (httpResponse.getStatusLine().getStatusCode() == 200) {
                        if (httpResponse.getHeaders("set-cookie") != null) {
                            if (httpResponse.getHeaders("set-cookie").length > 0) {
                                Header[] cookies = httpResponse.getHeaders("set-cookie");
                                // Keeps only the first Set-Cookie header, and only its text before
                                // the first ';'.
                                String cookie = cookies[0].getValue().split(";")[0];
                                Log.v("cookie", "--cookie received");
                                MyApp.getInstance().cookie = cookie;
                            }
                        }
                        byte[] bytes;
                        bytes = EntityUtils.toByteArray(httpResponse.getEntity());
                        jsonString = new String(bytes, 0, bytes.length, "UTF-8");
                        Message msg = new Message();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    } else {
                        String str = String.valueOf(httpResponse.getStatusLine().getStatusCode());
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("error", str);
                        msg.setData(bundle);
                        msg.what = 0;
                        handler.sendMessage(msg);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    sendError(0, "连接超时，请检查网络或服务器");
                } catch (ClientProtocolException e1) {
                    e1.printStackTrace();
                    sendError(0, "连接超时，请检查网络或服务器");
                } catch (IOException e2) {
                    e2.printStackTrace();
                    sendError(0, "连接超时，请检查网络或服务器");
                }
            }

        }).start();
    }

    /**
     * Same flow as setHttp2, but the body is the JSON object's string form instead of form fields.
     */
    public void setHttp3(Context cxt, final String url,
                         final JSONObject params, String dialogText, boolean hasDialog) {
        this.cxt = cxt;
        ConnectivityManager connectivity = (ConnectivityManager) cxt.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity.getActiveNetworkInfo() == null || false == connectivity.getBackgroundDataSetting()) {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("error", "没有网络，请检查网络设置！");
            msg.setData(bundle);
            msg.what = 0;
            handler.sendMessage(msg);
            return;
        }
        if (hasDialog) {
            dialog = ProgressDialog.show(cxt, "", dialogText, true, true);
            dialog.setCanceledOnTouchOutside(false);
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpPost post = new HttpPost(url);
                if (MyApp.getInstance().cookie != null) {
                    post.setHeader("Cookie", MyApp.getInstance().cookie);
                }
                try {
                    // No Content-Type header is set here, so the request carries the
                    // StringEntity's own text/plain type with a UTF-8 charset.
                    StringEntity entity = new StringEntity(params.toString(), "UTF-8");
                    post.setEntity(entity);
                    HttpResponse httpResponse = MyHttpClient.getInstance().execute(post);

                    if (httpResponse.getStatusLine().getStatusCode() == 200) {
                        if (httpResponse.getHeaders("set-cookie") != null) {
                            if (httpResponse.getHeaders("set-cookie").length > 0) {
                                Header[] cookies = httpResponse.getHeaders("set-cookie");
                                String cookie = cookies[0].getValue().split(";")[0];
                                Log.v("cookie", "--cookie received");
                                MyApp.getInstance().cookie = cookie;
                            }
                        }
                        byte[] bytes;
                        bytes = EntityUtils.toByteArray(httpResponse.getEntity());
                        jsonString = new String(bytes, 0, bytes.length, "UTF-8");
                        Message msg = new Message();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    } else {
                        String str = String.valueOf(httpResponse.getStatusLine().getStatusCode());
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("error", str);
                        msg.setData(bundle);
                        msg.what = 0;
                        handler.sendMessage(msg);
                    }
                } catch (UnsupportedEncodingException e) {
                    System.out.println("UnsupportedEncodingException 异常");
                    e.printStackTrace();
                    sendError(0, "连接超时，请检查网络或服务器");
                } catch (ClientProtocolException e1) {
                    e1.printStackTrace();
                    sendError(0, "连接超时，请检查网络或服务器");
                } catch (IOException e2) {
                    e2.printStackTrace();
                    sendError(0, "连接超时，请检查网络或服务器");
                }
            }

        }).start();
    }

    /**
     * Fetches an image with HttpURLConnection, decodes it into the bitmap field and saves it as a
     * JPEG. Apart from the offline check, which reports code 0 to OnLoadDownListener, it posts no
     * message, so no listener hears of success or failure.
     */
    public void downloadImage(Context cxt, final String strurl, final String imgName) {
        this.cxt = cxt;

        ConnectivityManager connectivity = (ConnectivityManager) cxt.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity.getActiveNetworkInfo() == null || false == connectivity.getBackgroundDataSetting()) {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("error", "没有网络，请检查网络设置！");
            msg.setData(bundle);
            msg.what = 0;
            handler.sendMessage(msg);
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(strurl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream in = conn.getInputStream();
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPurgeable = true;
                        bitmap = BitmapFactory.decodeStream(in, null, options);
                        // decodeStream returns null for data it cannot decode, and then nothing is
                        // written.
                        if (bitmap != null) {
                            saveFile(cxt, bitmap, imgName);
                        }
                    } finally {
                        in.close();
                        conn.disconnect();
                    }
                } catch (UnsupportedEncodingException e) {
                    System.out.println("UnsupportedEncodingException 异常");
                    e.printStackTrace();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }

        }).start();
    }

    public void saveFile(Context context, Bitmap bm, String fileName) throws IOException {
        // Files go to a fixed subdirectory of the app's files directory; mkdir creates only that
        // last level.
        String path = context.getFilesDir().getAbsoluteFile() + "/uccbBank/";
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        File myCaptureFile = new File(path + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        // Saves as JPEG at quality 80; reusing a file name overwrites the earlier image.
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
    }

    /**
     * Puts the error text under the "error" key that the handler reads, then posts it with the
     * given code.
     */
    private void sendError(int what, String error) {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("error", error);
        msg.setData(bundle);
        msg.what = what;
        handler.sendMessage(msg);
    }

    /**
     * GETs the verification image from the URL held on the application object and reports through
     * code 2, or through code 3 on failure.
     */
    public void setHttpBitmap(Context cxt) {
        this.cxt = cxt;
        ConnectivityManager connectivity = (ConnectivityManager) cxt.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity.getActiveNetworkInfo() == null || false == connectivity.getBackgroundDataSetting()) {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("error", "没有网络，请检查网络设置！");
            msg.setData(bundle);
            msg.what = 0;
            handler.sendMessage(msg);
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                String verifyCode = MyApp.getInstance().GET_IMAGEVERIFY_CODE;
                DefaultHttpClient client = MyHttpClient.getInstance();
                HttpGet get = new HttpGet(verifyCode);
                if (MyApp.getInstance().cookie != null) {
                    get.setHeader("Cookie", MyApp.getInstance().cookie);
                }
                HttpResponse response;
                try {
                    response = client.execute(get);
                    if (response.getStatusLine().getStatusCode() == 200) {
                        // The body is decoded before cookies are read; a 200 response with
                        // undecodable data still sends code 2, with a null bitmap.
                        bitmap = BitmapFactory.decodeStream(response.getEntity().getContent());
                        if (response.getHeaders("set-cookie") != null) {
                            if (response.getHeaders("set-cookie").length > 0) {
                                Header[] cookies = response.getHeaders("set-cookie");
                                String cookie = cookies[0].getValue().split(";")[0];
                                Log.v("cookie", "--cookie received");
                                MyApp.getInstance().cookie = cookie;
                            }
                        }
                        Message msg = new Message();
                        msg.what = 2;
                        handler.sendMessage(msg);
                    } else {
                        // Consumes a failed response's body so that the shared client can reuse
                        // its connection.
                        if (response.getEntity() != null) {
                            response.getEntity().consumeContent();
                        }
                        sendError(3, String.valueOf(response.getStatusLine().getStatusCode()));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    sendError(3, "连接超时，请检查网络或服务器");
                }
            }

        }).start();
    }

    /**
     * OnFinished receives the response body decoded as UTF-8; OnFailed receives an error text,
     * which may be empty.
     */
    public interface OnLoadDownListener {
        void OnFinished(String str_json);

        void OnFailed(String str_error);
    }

    public interface OnBitmapLoadDownListener {
        void OnBitmapFinished(Bitmap bitmap);
    }

    public void setOnLoadDownListener(OnLoadDownListener l) {
        this.listener = l;
    }

    public void setOnBitmapLoadDownListener(OnBitmapLoadDownListener l) {
        this.bitmapListener = l;
    }

    /**
     * Returns false for a null context or no active network; otherwise it returns what isAvailable
     * reports.
     */
    public boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Offers to retry the last setHttp call with its stored url, params, dialog text and flag;
     * Cancel sends code 4, so the listener gets OnFailed with an empty string.
     */
    private void reConnect(String str_title, String str_des) {
        AlertDialog.Builder builder = new AlertDialog.Builder(cxt);
        builder.setTitle(str_title);
        builder.setMessage(str_des);
        builder.setPositiveButton("重新连接", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setHttp(cxt, url, params, dialogText, hasDialog);
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.sendEmptyMessage(4);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
