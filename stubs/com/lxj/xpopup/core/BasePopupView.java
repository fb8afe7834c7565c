// Stand-in for XPopup 2.x (not served): a popup view shown over the activity in a full-screen, dimmed android.app.Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Subclasses name their layout in getImplLayoutId() and wire it in onCreate(), which runs once,
 * on the first show. The content sits at getPopupGravity() inside a shadow that fills the screen;
 * a tap on the shadow dismisses when dismissOnTouchOutside is on, and Back always dismisses.
 */
public abstract class BasePopupView extends FrameLayout {
    public boolean dismissOnTouchOutside = true;
    private Dialog dialog;
    private View popupContentView;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#7F000000"));
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    /** The layout of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Width of the content in px; 0 means the default of the popup kind. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Height of the content in px; 0 means as high as the content. */
    protected int getPopupHeight() {
        return 0;
    }

    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    /** Width used when getPopupWidth() is 0. */
    protected int getDefaultWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Inflates the content; runs once, before onCreate(). */
    protected void initPopupContent() {
        if (getImplLayoutId() != 0) {
            popupContentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        } else {
            popupContentView = new FrameLayout(getContext());
        }
        popupContentView.setClickable(true);
        int width = getPopupWidth() != 0 ? getPopupWidth() : getDefaultWidth();
        int height = getPopupHeight() != 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        addView(popupContentView, new LayoutParams(width, height, getPopupGravity()));
    }

    /** Wires the content; runs once, on the first show. */
    protected void onCreate() {
    }

    public View getPopupContentView() {
        return popupContentView;
    }

    public BasePopupView show() {
        if (dialog != null && dialog.isShowing()) {
            return this;
        }
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setDimAmount(0);
            }
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void toggle() {
        if (isShow()) {
            dismiss();
        } else {
            show();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /** Dismisses and lets go of the window; a later show() builds a new one. */
    public void destroy() {
        dismiss();
        if (dialog != null) {
            dialog.setContentView(new View(getContext()));
            dialog = null;
        }
    }
}
