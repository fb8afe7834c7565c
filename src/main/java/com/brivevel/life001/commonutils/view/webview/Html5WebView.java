/*
 * Configures a system web view for the app's H5 pages and forwards page events to two optional
 * listeners. The setup runs once, from whichever constructor is used. The chrome client passes
 * each received page title to the title listener. The page client reports start, finish and
 * main-frame load errors to the progress listener, and it hands tel: links to the dialer instead
 * of loading them. Both listeners are plain fields that can be set at any time, and a callback
 * that arrives while one is null is skipped.
 */
package com.brivevel.life001.commonutils.view.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The system web view set up for the app's H5 pages: script and DOM storage on, the page title and
 * the load progress reported to listeners, tel: links opened in the dialer.
 */
public class Html5WebView extends WebView {

    private OnHtml5Listener onHtml5Listener;
    private OnHtml5Progress onHtml5Progress;

    public Html5WebView(Context context) {
        this(context, null);
    }

    public Html5WebView(Context context, AttributeSet attrs) {
        // Routes the two-argument constructor through the platform's web view style, so all three
        // constructors end in init.
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public Html5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        // A text zoom fixed at 100 percent keeps the system font size setting from rescaling page
        // text.
        settings.setTextZoom(100);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The cache mode is chosen only here, at construction. Online it uses the default policy;
        // offline it prefers cached pages over the network. It does not change if connectivity
        // changes later.
        settings.setCacheMode(NetStatusUtil.isConnected(getContext()) ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_CACHE_ELSE_NETWORK);
        setHorizontalScrollBarEnabled(false);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (onHtml5Listener != null) {
                    onHtml5Listener.onReceivedTitle(title);
                }
            }
        });
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    // The view's context need not be an activity, so the new-task flag is needed
                    // to start the dialer from it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                    // Returning true stops the web view from loading the tel: url itself; every
                    // other url returns false and loads normally.
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (onHtml5Progress != null) {
                    onHtml5Progress.onProgressStart(url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (onHtml5Progress != null) {
                    onHtml5Progress.onProgressFinish(url);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of images, scripts and other subresources are ignored; only a failed
                // main page reports an error.
                if (request != null && request.isForMainFrame() && onHtml5Progress != null) {
                    onHtml5Progress.onProgressError();
                }
            }
        });
    }

    public void setOnHtml5Listener(OnHtml5Listener onHtml5Listener) {
        this.onHtml5Listener = onHtml5Listener;
    }

    public void setOnHtml5Progress(OnHtml5Progress onHtml5Progress) {
        this.onHtml5Progress = onHtml5Progress;
    }

    /** The page title, as the X5 pages report it. */
    public interface OnHtml5Listener extends X5WebView.OnHtml5Listener {
    }

    /** The load progress, as the X5 pages report it. */
    public interface OnHtml5Progress extends X5WebView.OnHtml5Progress {
    }
}
