/*
 * Loads the face identification result web page and gives its script what the previous step passed
 * in the intent extras: a captured image path and an info string. The JsToNative bridge returns
 * info, or an empty string if it is absent. It returns the image as a JSON object holding a JPEG
 * data URI. Its back method reopens the capture screen with need_login set to true and finishes,
 * and close just finishes. If the page fails to load, the user gets a toast but the activity stays
 * open.
 */
package com.brivevel.life001.repair.mvp.repair.identity.result;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.brivevel.life001.commonutils.util.ImageBase64Utils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.view.webview.X5WebView;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.base.RepairBaseActivity;
import com.brivevel.life001.repair.base.RepairBasePresenter;
import com.brivevel.life001.repair.databinding.ActivityWorkerIdentifyResultH5Binding;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/community/WorkerInfoIdentifyResultActivity")
public class WorkerInfoIdentifyResultActivity extends RepairBaseActivity<RepairBasePresenter<?>, ActivityWorkerIdentifyResultH5Binding> implements X5WebView.OnHtml5Progress {

    private X5WebView webView;
    /**
     * Read from the "path" and "info" extras in initVariable; each is null when its extra is
     * missing.
     */
    private String collectPath;
    private String info;

    /**
     * Stores info and collectPath when it is built, so changes to the activity's fields afterwards
     * are not seen by the page.
     */
    public static class JsToNative {
        private Activity activity;
        private String info;
        private String collectPath;

        public JsToNative(Activity activity, String info, String collectPath) {
            this.activity = activity;
            this.info = info;
            this.collectPath = collectPath;
        }

        @JavascriptInterface
        public String getFaceRecognitionUser() {
            // Returns an empty string instead of null, so the page script always gets a string.
            if (info != null) {
                return info;
            } else {
                return "";
            }
        }

        @JavascriptInterface
        public String getimg() {
            // A null or empty Base64 result counts as no image, and the method then returns an
            // empty string instead of JSON.
            String base64 = ImageBase64Utils.imageToBase64(collectPath);
            if (!TextUtils.isEmpty(base64)) {
                Map<String, String> map = new HashMap<>();
                // The value is a JPEG data URI, so the result has the form
                // {"img":"data:image/jpeg;base64,..."}.
                map.put("img", "data:image/jpeg;base64," + base64);

                return JSON.toJSONString(map);
            } else {
                return "";
            }
        }

        @JavascriptInterface
        public void back() {
            if (activity != null) {
                // Back starts a new capture screen rather than returning to an earlier one.
                // Finishing afterwards removes this result page from the stack.
                ARouter.getInstance()
                        .build("/community/WorkerInfoIdentifyActivity")
                        .withBoolean("need_login", true)
                        .navigation(activity);
                activity.finish();
            }
        }

        @JavascriptInterface
        public void close() {
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    protected boolean needState() {
        return true;
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_worker_identify_result_h5;
    }

    @Override
    protected void initVariable() {
        collectPath = getIntent().getStringExtra("path");
        info = getIntent().getStringExtra("info");
    }

    @Override
    protected void initView() {
        initH5View();
    }

    private void initH5View() {
        webView = findViewById(R.id.html5_web_view);
        webView.setOnHtml5Progress(this);
        webView.addJavascriptInterface(new JsToNative(this, info, collectPath), "JsToNative");
        webView.loadUrl("https://api.repair-app.example/h5/webapp/faceIdent.html");
    }

    @Override
    public void onProgressStart(String url) {

    }

    @Override
    public void onProgressFinish(String url) {
        showContentState();
    }

    @Override
    public boolean onProgressError() {
        ToastUtils.showErrorToast("加载出错");
        // Unlike the tips page, a load error here only shows the toast and keeps the activity
        // open.
        return false;
    }

    @Override
    protected RepairBasePresenter injectPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }


    /**
     * Same helper as on the tips page: it calls the page function xx() through a javascript: URL
     * on the given WebView.
     */
    public static class NativeToJs {
        private WebView webView;

        public NativeToJs(WebView webView) {
            this.webView = webView;
        }

        public void initData() {
            webView.loadUrl("javascript:xx()");
        }
    }

}
