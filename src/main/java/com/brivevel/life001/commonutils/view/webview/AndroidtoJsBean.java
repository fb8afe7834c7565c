/*
 * Bridges page script calls to native handling. Each exposed method turns null string arguments
 * into empty strings through nn and hands one call to the listener through post, which moves it
 * onto the main thread. The listener is the only shared state. It is read once per call, so a call
 * made while no listener is set is dropped rather than queued. shareApp is the only method that
 * parses its argument, from JSON into a ShareBean, before posting.
 */
package com.brivevel.life001.commonutils.view.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.brivevel.life001.commonutils.bean.ShareBean;
import com.google.gson.Gson;

/**
 * The object pages reach as window.JsToNative. Each call arrives on the web view's script thread
 * and is handed to the JsEventListener on the main thread.
 */
public class AndroidtoJsBean {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private JsEventListener jsEventListener;

    public AndroidtoJsBean(Context context) {
        this.context = context;
    }

    public void setJsEventListener(JsEventListener jsEventListener) {
        this.jsEventListener = jsEventListener;
    }

    /**
     * The listener is read once on the script thread, so the lambda runs against that one object
     * even if setJsEventListener replaces the field before the main thread runs it.
     */
    private void post(ListenerCall call) {
        final JsEventListener listener = jsEventListener;
        if (listener != null) {
            mainHandler.post(() -> call.run(listener));
        }
    }

    @JavascriptInterface
    public void createPayOrder(String businessId, String businessType, String orderBusinessType, String payType, String amount) {
        post(l -> l.createPayOrder(nn(businessId), nn(businessType), nn(orderBusinessType), nn(payType), nn(amount)));
    }

    @JavascriptInterface
    public void createEnergyPayOrder(String orderId, String payType, String amount) {
        post(l -> l.createEnergyPayOrder(nn(orderId), nn(payType), nn(amount)));
    }

    @JavascriptInterface
    public void lotteryCreateOrder(String activityId, String orderBusinessType) {
        post(l -> l.lotteryCreateOrder(nn(activityId), nn(orderBusinessType)));
    }

    @JavascriptInterface
    public void onNativeBack() {
        post(JsEventListener::onNativeBack);
    }

    @JavascriptInterface
    public void toLotteryDetail(String couponType) {
        post(l -> l.toLotteryDetail(nn(couponType)));
    }

    /** shareData is the JSON of a ShareBean. */
    @JavascriptInterface
    public void shareApp(String shareData) {
        // Parsing happens on the script thread; a null shareData gives a null bean, so nothing is
        // posted.
        final ShareBean bean = new Gson().fromJson(shareData, ShareBean.class);
        if (bean != null) {
            post(l -> l.shareApp(bean));
        }
    }

    @JavascriptInterface
    public void wechatAuth() {
        post(JsEventListener::wechatAuth);
    }

    @JavascriptInterface
    public void scanQrCode() {
        post(JsEventListener::scanQrCode);
    }

    @JavascriptInterface
    public void getIncludeInfo() {
        post(JsEventListener::getIncludeInfo);
    }

    private static String nn(String s) {
        return s == null ? "" : s;
    }

    /**
     * Lets post accept both lambdas and method references such as JsEventListener::onNativeBack as
     * a single call on the listener.
     */
    private interface ListenerCall {
        void run(JsEventListener listener);
    }
}
