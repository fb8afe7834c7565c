package com.brivevel.life001.commonutils.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * Web view that only shows content: it takes no touches, so the list or page around it scrolls and
 * receives the taps.
 */
public class NonTouchAbleWebView extends WebView {

    public NonTouchAbleWebView(Context context) {
        super(context);
    }

    public NonTouchAbleWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonTouchAbleWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return false;
    }
}
