/*
 * A toast-like dialog built on BaseDialog. The chained setters only store the icon, the text and
 * the timing, and setUiBeforShow copies them onto the views when the dialog is shown. If
 * autoDismiss is on, show then posts a delayed dismissal through DelayHandler, 1500 ms by default.
 */
package com.brivevel.life001.commonutils.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.brivevel.life001.commonutils.R;

import java.lang.ref.WeakReference;

public class ToastDialog extends BaseDialog<ToastDialog> {

    private int icon;
    private String text;
    private int delayMillis = 1500;
    private boolean autoDismiss = true;

    private ImageView iconIV;
    private TextView txtTV;

    public ToastDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        // The dialog is 70% of the screen width and leaves the background undimmed.
        widthScale(0.70f);
        dimEnabled(false);

        View inflate = View.inflate(getContext(), R.layout.layout_toast, null);

        iconIV = inflate.findViewById(R.id.toast_icon);
        txtTV = inflate.findViewById(R.id.toast_txt);

        return inflate;
    }

    /**
     * An icon of 0 or empty text hides that view; the setters therefore have to run before show to
     * be seen.
     */
    @Override
    public void setUiBeforShow() {
        if (icon != 0) {
            iconIV.setImageResource(icon);
            iconIV.setVisibility(View.VISIBLE);
        } else {
            iconIV.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(text)) {
            txtTV.setText(text);
            txtTV.setVisibility(View.VISIBLE);
        } else {
            txtTV.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        super.show();

        // Each show with autoDismiss posts a new timer of its own.
        if (autoDismiss) {
            new DelayHandler(this).dismissInMillis(delayMillis);
        }
    }

    public ToastDialog setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public ToastDialog setText(String text) {
        this.text = text;
        return this;
    }

    public ToastDialog setDelayMillis(int delayMillis) {
        this.delayMillis = delayMillis;
        return this;
    }

    public ToastDialog setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    /**
     * Created without a Looper argument, the handler binds to the calling thread's Looper, so show
     * must run on a Looper thread such as the UI thread; the weak reference keeps the pending post
     * from holding the dialog.
     */
    private static class DelayHandler extends Handler {
        private WeakReference<ToastDialog> reference;

        public DelayHandler(ToastDialog dialog) {
            reference = new WeakReference<>(dialog);
        }

        public void dismissInMillis(long delayMillis) {
            postDelayed(() -> {
                ToastDialog dialog = reference.get();
                // By the time the post runs, the dialog may already be collected or closed; either
                // case skips the dismiss.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }, delayMillis);
        }
    }
}
