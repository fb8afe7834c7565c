/*
 * Shows a web tips page before face capture and lets the page script call back into native code.
 * The web view's progress callbacks drive the screen: a finished load switches to the content
 * state, and a failed load shows an error toast and closes the activity. The page can call
 * pushFaceRecognition to open WorkerInfoIdentifyActivity with need_login set to true, if the
 * device has a camera, and then this screen finishes. Without a camera it shows a warning toast
 * instead, and back simply finishes.
 */
package com.brivevel.life001.repair.mvp.repair.identity.attention;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.torroria.rxpanda.utils.ThreadUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.util.Utils;
import com.brivevel.life001.commonutils.view.webview.X5WebView;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.base.RepairBaseActivity;
import com.brivevel.life001.repair.base.RepairBasePresenter;
import com.brivevel.life001.repair.databinding.ActivityWorkerIdentifyResultH5Binding;

@Route(path = "/community/WorkerInfoIdentifyPreActivity")
public class WorkerInfoIdentifyPreActivity extends RepairBaseActivity<RepairBasePresenter<?>, ActivityWorkerIdentifyResultH5Binding> implements X5WebView.OnHtml5Progress {

    @Override
    protected int getContentRes() {
        return R.layout.activity_worker_identify_result_h5;
    }

    @Override
    protected boolean needState() {
        return true;
    }

    @Override
    protected void initVariable() {
        ImmersionBar.with(this).init();
    }

    @Override
    protected void initView() {
        initH5View();
    }

    private void initH5View() {
        X5WebView html5WebView = findViewById(R.id.html5_web_view);
        html5WebView.setOnHtml5Progress(this);
        // The bridge is registered under the global name JsToNative before loadUrl, so the page
        // can call it from its first load.
        html5WebView.addJavascriptInterface(new JsToNative(this), "JsToNative");
        html5WebView.loadUrl("https://api.repair-app.example/h5/webapp/faceTips.html");
    }

    @Override
    public void onProgressStart(String url) {

    }

    @Override
    public void onProgressFinish(String url) {
        // Leaves the state view that needState enables and shows the page only after it has fully
        // loaded.
        showContentState();
    }

    @Override
    public boolean onProgressError() {
        ToastUtils.showErrorToast("加载出错");
        // A load failure closes the tips screen, so the user is not left on a page that failed to
        // load.
        finish();
        return false;
    }

    @Override
    protected RepairBasePresenter<?> injectPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }


    /**
     * Android runs these annotated methods on the WebView's JavaScript bridge thread, not the main
     * thread, so the toast is posted through the main handler.
     */
    public static class JsToNative {
        private Activity activity;

        public JsToNative(Activity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void pushFaceRecognition() {
            if (activity != null) {
                // Only devices with a camera go on to the capture screen. This activity finishes
                // after navigating, so pressing Back there does not return to the tips page.
                if (Utils.hasCamera()) {
                    ARouter.getInstance()
                            .build("/community/WorkerInfoIdentifyActivity")
                            .withBoolean("need_login", true)
                            .navigation(activity);
                    activity.finish();
                } else {
                    ThreadUtils.getMainHandler().post(() -> {
                        ToastUtils.showWarningToast("该设备未检测到摄像设备");
                    });
                }
            }
        }

        @JavascriptInterface
        public void back() {
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Wraps a WebView and calls the page function xx() by loading a javascript: URL, so it needs a
     * non-null WebView.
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
