/*
 * Wraps the X5 engine's WebView as a page container that configures its own settings, draws a thin
 * progress bar on top, and routes page events to optional listeners set by the host. Navigation
 * requests pass through a URL filter that hands payment, phone, download and non-http schemes to
 * other apps or listeners instead of loading them. File-upload requests from pages are stored as
 * pending callbacks and answered in setDataToHtml. The host answers them by calling setMedia with
 * picked images, and this class answers them itself with no picked images when the user cancels or
 * a permission is refused. The camera and album are launched from the activity that ActivityTask
 * reports as current, not from this view's own context.
 */
package com.brivevel.life001.commonutils.view.webview;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.torroria.rxpanda.exception.ApiException;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.optimization.base.ActivityTask;
import com.brivevel.life001.commonutils.photo.PictureSelector;
import com.brivevel.life001.commonutils.photo.config.PictureMimeType;
import com.brivevel.life001.commonutils.photo.entity.LocalMedia;
import com.brivevel.life001.commonutils.util.LogUtils;
import com.brivevel.life001.commonutils.util.permission.PermissionUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;

/**
 * 基于腾讯X5内核的WebView
 */
public class X5WebView extends WebView {
    private static final String TAG = "Html5WebView";
    /**
     * Pending upload callback stored by the openFileChooser overloads; it is answered with a
     * single Uri and then cleared.
     */
    private ValueCallback webValueCallbackBefore5;
    /**
     * Pending upload callback stored by onShowFileChooser; it is answered with the full Uri array
     * and then cleared.
     */
    private ValueCallback<Uri[]> webValueCallbackLater5;
    /**
     * Request code passed to PictureSelector.forResult by both openAlbum and openCamera, so the
     * picker result is returned under this code.
     */
    public static final int FILE_CHOOSER_RESULT_CODE = 16;
    private OnHtml5Listener onHtml5Listener;
    private OnHtml5CallPhoneListener mOnHtml5CallPhoneListener;
    private OnHtml5Progress onHtml5Progress;
    private OntoNativeListener mOntoNativeListener;
    /**
     * Thin bar laid over the page content; onProgressChanged drives its value and visibility, and
     * onScrollChanged moves it.
     */
    private ProgressBar progressbar;


    public X5WebView(Context context) {
        super(context);
        init(context);
    }

    public X5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public X5WebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }


    /**
     * Kept from the constructor, while the rest of the class reads getContext() instead.
     */
    private Context mContext;

    /**
     * All three constructors call this after super, so every instance gets the same settings, bar
     * and clients.
     */
    private void init(Context context) {
        this.mContext = context;
        // -1 is the int form of opaque white.
        this.setBackgroundColor(-1);
        // Horizontal style so the bar can show a percentage; the AbsoluteLayout params place it at
        // (0,0), full width and 5 px tall.
        this.progressbar = new ProgressBar(this.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        this.progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, 5, 0, 0));
        Drawable drawable = this.getContext().getResources().getDrawable(R.drawable.webview_progress_bar);
        this.progressbar.setProgressDrawable(drawable);
        this.addView(this.progressbar);
        // A static call, so it switches off remote debugging for every X5 WebView in the process,
        // not just this one.
        WebView.setWebContentsDebuggingEnabled(false);

        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings webSetting = this.getSettings();
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setGeolocationEnabled(true);
        //文字大小
        webSetting.setTextZoom(100);
        //不显示滚动条
        this.setHorizontalScrollBarEnabled(false);
        //编码方式UTF-8
        webSetting.setDefaultTextEncodingName("utf-8");
        //加载图片
        webSetting.setLoadsImagesAutomatically(true);
        //在原有的UserAgent基础上追加
        String userAgent = webSetting.getUserAgentString();
        // Appends a fixed suffix to the engine's default user agent rather than replacing it.
        webSetting.setUserAgentString(userAgent + "; yishengyue");
        //混合内容只允许图片等被动内容，不加载http脚本
        webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Scripts must be enabled for the JsToNative interface registered below to be reachable
        // from the page.
        webSetting.setJavaScriptEnabled(true);
        // newWin later sets this to false, so the later call is the one that stays in effect.
        webSetting.setSupportMultipleWindows(true);
        //注册给html5的方法
        this.addJavascriptInterface(new AndroidtoJsBean(getContext()), "JsToNative");
        //缓存设置
        saveData(webSetting);
        //新页面打开
        newWin(webSetting);
        // Both clients are field initialisers, so they already exist when init runs from the
        // constructor.
        this.setWebChromeClient(this.webChromeClient);
        this.setWebViewClient(this.webViewClient);
    }

    /**
     * 新页面打开
     **/
    private void newWin(WebSettings webSetting) {
        // 不支持多窗口
        webSetting.setSupportMultipleWindows(false);
        // 允许JS自动打开窗口
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * 缓存设置
     **/
    private void saveData(WebSettings webSettings) {
        //有网络
        if (NetStatusUtil.isConnected(getContext())) {
            //根据cache-control决定是否从网络上取数据
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            //优先使用缓存，没有缓存再从网络获取
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // DOM storage and the database are enabled whichever cache mode was picked above.
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        getContext().getCacheDir().getAbsolutePath();
    }

    /**
     * Optional; title updates are dropped while no listener is set.
     */
    public void setOnHtml5Listener(OnHtml5Listener onHtml5Listener) {
        this.onHtml5Listener = onHtml5Listener;
    }

    /**
     * 启动第三方支付
     **/
    private void startAlipayActivity(String url) {
        // Opens an intent: URI from the page in another app; parse or launch failures are only
        // logged, so the caller always continues.
        Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing the selector and component means a page-supplied intent URI cannot name a
            // target component, so it resolves only through activities in the browsable category.
            intent.setSelector(null);
            intent.setComponent(null);
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on each navigation inside this view; returning true stops the view from loading the URL
     * itself.
     */
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView webView, WebResourceRequest request) {
            // Branches are tested top-down and the first match wins; for example, "tel:123" is
            // handled by the phone branch even though it would also match the non-http branch
            // further down.
            String url = request.getUrl().toString();
            LogUtils.d(TAG, "===>shouldOverrideUrlLoading,url=" + url);
            // An empty URL is passed to the string overload of the base method and gets no
            // filtering.
            if (TextUtils.isEmpty(url)) {
                return super.shouldOverrideUrlLoading(webView, url);
            }
            //微信自平台h5的支付
            if (url.startsWith("weixin://wap/pay?")) {
                // startActivity throws when no installed app handles this scheme, which the catch
                // below treats as the payment app being absent.
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    getContext().startActivity(intent);
                    return true;
                } catch (Exception e) {
                    // Steps back off the payment page and shows an error toast, and the request is
                    // still consumed.
                    webView.goBack();
                    com.brivevel.life001.commonutils.util.ToastUtils.showErrorToast("系统检测未安装微信，请先安装微信支付");
                    return true;
                }
            }
            //拦截自平台h5的支付宝调用支付宝支付
            else if (url.contains("platformapi/startApp")) {
                // The view goes back right after the launch attempt, even if the launch failed and
                // was only logged.
                startAlipayActivity(url);
                webView.goBack();
                return true;
            }
            //系统打电话
            else if (url.startsWith("tel:")) {
                // The tel: URL is always consumed here; with no listener set, nothing dials.
                if (null != mOnHtml5CallPhoneListener) {
                    mOnHtml5CallPhoneListener.onCallPhone(url);
                }
                return true;
            } else if (url.contains("tfysy/index.html")) {
                //如果app中存在，跳转app
                if (null != mOntoNativeListener) {
                    // A URL containing this path is never loaded; the host is notified through
                    // OntoNative, or nothing happens when no listener is set.
                    mOntoNativeListener.OntoNative();
                }

                return true;
            }
            //地图调用高德
            else if (url.startsWith("https://wap.amap.com/")) {
                // This branch and the two below consume these map-site URLs without loading them
                // or opening any app.
                return true;
            }
            //地图调用百度
            else if (url.startsWith("https://map.baidu.com/zt/client/index/") && url.contains("down=iphone")) {
                return true;
            }
            //地图调用腾讯
            else if (url.startsWith("https://map.wap.qq.com/online/h5_activity_470/index.html")) {
                return true;
            }
            //交给系统下载apk
            else if (url.endsWith(".apk")) {
                // Checked before the non-http branch, so a URL ending in ".apk" goes to the system
                // viewer. The new-task flag is added because the context may not be an activity.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
                return true;
            }
            //三方应用，如淘宝、唯品会等
            else if (!url.startsWith("http")) {
                // Any scheme not starting with "http" is handed to an external app; the URL is
                // consumed even if parsing or launching fails.
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    // Clears the selector and component for the same reason as in
                    // startAlipayActivity.
                    intent.setSelector(null);
                    intent.setComponent(null);
                    getContext().startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            // Plain http and https URLs fall through here and load in this view.
            return super.shouldOverrideUrlLoading(webView, request);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            LogUtils.d(TAG, "===>onPageStarted ::" + url);
            // Load start and finish are forwarded to the optional progress listener with the URL;
            // the progress bar itself is driven by onProgressChanged.
            if (onHtml5Progress != null) {
                onHtml5Progress.onProgressStart(url);
            }
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            LogUtils.d(TAG, "===>onPageFinished ::" + url);
            if (onHtml5Progress != null) {
                onHtml5Progress.onProgressFinish(url);
            }
        }

        // Cancelling means a page with a certificate error never loads, and this code offers no
        // path to proceed.
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            LogUtils.d(TAG, "===>onReceivedSslError");
            //证书错误时取消加载
            sslErrorHandler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // The error code and description are logged only on API 23 and up; the listener is
            // notified on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                LogUtils.d(TAG, "===>onReceivedError:" + error.getErrorCode() + "," + error.getDescription());
            }

            if (onHtml5Progress != null) {
                onHtml5Progress.onProgressError();
            }
        }

        // Older error callback; it forwards to the same listener method as the request-based
        // overload above.
        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            LogUtils.d(TAG, "===>onReceivedError");
            if (onHtml5Progress != null) {
                onHtml5Progress.onProgressError();
            }
        }

    };

    /**
     * Set when an action-sheet item is tapped, so the sheet's dismiss listener can tell a choice
     * from a cancel; it is reset after every dismiss.
     */
    boolean isItemClicked = false;

    /**
     * Handles page dialogs, permissions, progress, titles, new windows and file choosers.
     */
    WebChromeClient webChromeClient = new WebChromeClient() {
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            LogUtils.d(TAG, "===>onJsAlert");
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onPermissionRequest(PermissionRequest permissionRequest) {
            LogUtils.d(TAG, "===>onPermissionRequest: " + permissionRequest.getOrigin());
            // Each outcome answers the request: Allow grants every resource that was asked for,
            // while Deny or cancelling the dialog refuses.
            new AlertDialog.Builder(getContext())
                    .setMessage(permissionRequest.getOrigin() + " 请求使用摄像头/麦克风")
                    .setPositiveButton("允许", (d, w) -> permissionRequest.grant(permissionRequest.getResources()))
                    .setNegativeButton("拒绝", (d, w) -> permissionRequest.deny())
                    .setOnCancelListener(d -> permissionRequest.deny())
                    .show();
        }

        public void onReceivedIcon(WebView webView, Bitmap bitmap) {
            super.onReceivedIcon(webView, bitmap);

        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            // For example, 40 makes the bar visible and sets it to 40; 100 hides it until a later
            // value below 100 shows it again.
            if (i == 100) {
                LogUtils.d(TAG, "===>onProgressChanged ::newProgress=" + i);
                progressbar.setVisibility(GONE);
            } else {
                if (progressbar.getVisibility() == GONE)
                    progressbar.setVisibility(VISIBLE);
                progressbar.setProgress(i);
            }

            super.onProgressChanged(webView, i);
        }

        public void onReceivedTitle(WebView view, String title) {
            //设置h5传递的标题
            super.onReceivedTitle(view, title);
            // Passes the page title to the host, for example to set a toolbar title.
            if (onHtml5Listener != null) {
                onHtml5Listener.onReceivedTitle(title);
            }
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissionsCallback callback) {
            // The last argument false means the answer is not remembered, so the origin is asked
            // again next time; cancelling counts as a refusal.
            new AlertDialog.Builder(getContext())
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setPositiveButton("允许", (d, w) -> callback.invoke(origin, true, false))
                    .setNegativeButton("拒绝", (d, w) -> callback.invoke(origin, false, false))
                    .setOnCancelListener(d -> callback.invoke(origin, false, false))
                    .show();
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Hands this same view back as the new window, so pages that open a window keep
            // loading inside this view.
            WebViewTransport transport = (WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }

        /**
         * 5.0及以后
         * @param filePathCallback
         * @param fileChooserParams
         * @return
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true means the app now owns the callback and must answer it, which
            // setDataToHtml does after a pick, a cancel or a refusal.
            webValueCallbackLater5 = filePathCallback;
            showPhotoSelectDialog();
            return true;
        }

        /**
         * 5.0以前
         * @param uploadMessage
         */
        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback uploadMessage) {
            // All three openFileChooser overloads store their callback in the same field and open
            // the same sheet; accept type and capture are ignored.
            webValueCallbackBefore5 = uploadMessage;
            showPhotoSelectDialog();
        }


        /**
         * 5.0以前
         * @param uploadMsg
         * @param acceptType
         */
        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            webValueCallbackBefore5 = uploadMsg;
            showPhotoSelectDialog();
        }

        /**
         * 5.0以前
         * @param uploadMsgs
         * @param acceptType
         * @param capture
         */
        @Override
        public void openFileChooser(ValueCallback uploadMsgs, String acceptType, String capture) {
            webValueCallbackBefore5 = uploadMsgs;
            showPhotoSelectDialog();
        }
    };

    /************************************* h5和Android传值部分 [start] ****************************************/

    /**
     * 用户上传图片
     **/
    public void setMedia(List<LocalMedia> selectList){
        // Public entry point for the host to pass the picked images back to the page.
        setDataToHtml(selectList);
    }

    /**
     * 设置上传的图片数据
     *
     * @param selectList 选中的图片数据
     */
    private void setDataToHtml(List<LocalMedia> selectList) {
        // Builds one file Uri per picked path, or a single placeholder Uri when the list is null
        // (cancel or permission refused), so each pending callback still receives an answer.
        Uri uris[] = null;
        if (null == selectList) {
            uris = new Uri[]{Uri.parse("")};
        } else {
            uris = new Uri[selectList.size()];
            for (int i = 0; i < selectList.size(); i++) {
                uris[i] = Uri.fromFile(new File(selectList.get(i).getPath()));
            }
        }

        // The single-Uri callback receives only the first element, while the array callback
        // receives all of them.
        if (null != webValueCallbackBefore5) {
            webValueCallbackBefore5.onReceiveValue(uris[0]);
        }
        if (null != webValueCallbackLater5) {
            webValueCallbackLater5.onReceiveValue(uris);
        }
        // Both callbacks are cleared after answering, so a second call with no new chooser request
        // has no effect.
        webValueCallbackBefore5 = null;
        webValueCallbackLater5 = null;
    }


    /**
     * js判断配置部分
     **/

    private boolean isJsBridgeUrl(String url) {
        // A plain substring match against one fixed page address.
        return url.contains("https://h5.store.example/h5/store/pages/store/goodsdetail.html");
    }

    /************************************* h5和Android传值部分 [end] ****************************************/

    /*************************************** h5回调接口 [start] *******************************************/
    public interface OnHtml5Listener {
        void onReceivedTitle(String title);
    }

    /**
     * Optional page-load callbacks set through setOnHtml5Progress.
     */
    public interface OnHtml5Progress {
        void onProgressStart(String url);

        void onProgressFinish(String url);

        /**
         * web加载出错的时候
         * @return 返回true则不会弹出默认的error ui
         */
        boolean onProgressError();
    }

    public interface OnHtml5CallPhoneListener {
        void onCallPhone(String phone);
    }

    /**
     * Single callback that passes a string; its javadoc describes the string as JSON received from
     * the page.
     */
    public interface OnHtml5ImToP2PListener {
        /**
         * @param url 接收到的h5 json
         */
        void imToP2P(String url);
    }

    public interface OntoNativeListener {
        void OntoNative();
    }


    /**
     * These three setters store plain references; each can be replaced or set to null at any time.
     */
    public void setOnHtml5CallPhoneListener(OnHtml5CallPhoneListener onHtml5CallPhoneListener) {
        this.mOnHtml5CallPhoneListener = onHtml5CallPhoneListener;
    }

    public void setOnHtml5Progress(OnHtml5Progress onHtml5Progress) {
        this.onHtml5Progress = onHtml5Progress;
    }

    public void setOntoNativeListener(OntoNativeListener ontoNativeListener) {
        this.mOntoNativeListener = ontoNativeListener;
    }


    /*************************************** h5回调接口 [end] ****************************************/
    /**
     * webView滚动时候调用progressbar需要刷新UI事件
     *
     * @param x      x
     * @param y      y
     * @param oldx   oldx
     * @param oldy   oldy
     */
    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // Moves the bar to the current scroll offset so it stays pinned to the top of the visible
        // area instead of scrolling away with the content.
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) this.progressbar.getLayoutParams();
        lp.x = x;
        lp.y = y;
        this.progressbar.setLayoutParams(lp);
        super.onScrollChanged(x, y, oldx, oldy);
    }

    private void showPhotoSelectDialog() {
        // Item positions 0 and 1 match the two branches in the click listener below.
        final String[] stringItems = {"拍照", "相册"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this.getContext(), stringItems, null);
        dialog.title("选择图片").itemTextSize(20)
                //条目文字颜色
                .itemTextColor(Color.parseColor("#3C3C3C"))
                //主标题的字体大小，单位是 sp
                .titleTextSize_SP(13)
                //主标题的字体颜色
                .titleTextColor(Color.parseColor("#8F8E94"))
                //设置圆角大小
                .cornerRadius(12);

        dialog.show();

        //设置监听没有选择直接取消
        dialog.setOnDismissListener(dialog1 -> {
            // Cancelling without choosing still answers the pending file callback through
            // setDataToHtml(null).
            if (!isItemClicked) {
                setDataToHtml(null);
            }
            isItemClicked = false;
        });

        // The flag is set before dismiss() runs, so the dismiss listener sees true and skips the
        // empty answer, then resets the flag.
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            isItemClicked = true;
            if (position == 0) {
                openCamera();
            } else if (position == 1) {
                openAlbum();
            }

            // The sheet closes after either choice.
            dialog.dismiss();
        });
    }

    private void openAlbum() {
        // Uses the activity ActivityTask reports as current, because the picker and permission
        // flow need an activity rather than this view.
        PermissionUtils.Companion.checkImagesAccessPermission(ActivityTask.getInstance().currentActivity(), true, isSuccess -> {
            if (isSuccess) {
                // Limited to one image; the result comes back under FILE_CHOOSER_RESULT_CODE.
                PictureSelector.create(ActivityTask.getInstance().currentActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .theme(R.style.picture_QQ_style)
                        .selectionMode(2)
                        .forResult(X5WebView.FILE_CHOOSER_RESULT_CODE);
            } else {
                // If access is refused, the page receives the empty answer straight away.
                setDataToHtml(null);
            }
            // The callback is a Kotlin function type, so this Java lambda has to return a value;
            // null is returned.
            return null;
        });
    }


    /**
     * 打开相机
     */
    private void openCamera() {
        // The camera permission is requested on the current activity, and the result is observed
        // on the main thread because the toast and the camera launch need it.
        RxPermissions rxPermissions = new RxPermissions(ActivityTask.getInstance().currentActivity());
        rxPermissions.request(Manifest.permission.CAMERA)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppCallBack<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean granted) {
                        if (granted) {
                            //开启相机
                            PictureSelector.create(ActivityTask.getInstance().currentActivity())
                                    .openCamera(PictureMimeType.ofImage())
                                    .forResult(X5WebView.FILE_CHOOSER_RESULT_CODE);
                        } else {
                            // On refusal, shows a toast and gives the page the empty answer so its
                            // chooser does not stay pending.
                            com.brivevel.life001.commonutils.util.ToastUtils.showErrorToast("相机访问权限被拒绝！");
                            setDataToHtml(null);
                        }
                    }

                    // The completion and failure hooks are empty, so an error from the permission
                    // stream gets no toast and no answer to the page's file callback.
                    @Override
                    protected void finished(boolean success) {

                    }

                    @Override
                    protected void onFail(ApiException e) {

                    }
                });
    }

}
