/*
 * Inflates a layout that holds a web view and shows HTML fragments in it. setContent wraps the
 * fragment in a full page whose viewport tag and style limit images to the view's width and remove
 * body margins, then loads that page.
 */
package com.brivevel.life001.commonutils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.brivevel.life001.commonutils.databinding.RichTextViewBinding;

/**
 * Shows rich (HTML) text such as an article body, with images scaled to the view's width.
 */
public class RichTextView extends FrameLayout {

    private final WebView mWebView;

    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mWebView = RichTextViewBinding.inflate(LayoutInflater.from(context), this, true).webview;
        WebSettings settings = mWebView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
    }

    /** Shows this HTML. */
    public void setContent(String html) {
        // A null fragment yields an empty body instead of the text "null".
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;} body{margin:0;padding:0;word-wrap:break-word;}</style></head><body>"
                + (html == null ? "" : html) + "</body></html>";
        // With a null base URL the web view uses about:blank, so relative links and image paths in
        // the fragment resolve against no site.
        mWebView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }
}
