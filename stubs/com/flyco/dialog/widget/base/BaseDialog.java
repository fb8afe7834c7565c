// Stand-in for FlycoDialog (not served): an android.app.Dialog sized as a share of the screen, with show/dismiss animations.
package com.flyco.dialog.widget.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.flyco.animation.BaseAnimatorSet;

/**
 * Subclasses build their content in onCreateView() (once) and fill it in setUiBeforShow() (before
 * every show). The window is widthScale of the screen wide (0 = as wide as the content) and
 * heightScale of it high (0 = as high as the content).
 */
public abstract class BaseDialog<T> extends Dialog {
    protected Context mContext;
    protected DisplayMetrics mDisplayMetrics;
    protected float mWidthScale = 1;
    protected float mHeightScale;
    protected boolean mIsPopupStyle;
    private BaseAnimatorSet mShowAnim;
    private BaseAnimatorSet mDismissAnim;
    private boolean mDimEnabled = true;
    private boolean mDismissing;
    private View mContentView;

    public BaseDialog(Context context) {
        this(context, false);
    }

    public BaseDialog(Context context, boolean isPopupStyle) {
        super(context);
        mContext = context;
        mIsPopupStyle = isPopupStyle;
        mDisplayMetrics = context.getResources().getDisplayMetrics();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Builds the dialog's content view; called once, when the dialog is first shown. */
    public abstract View onCreateView();

    /** Called with the view from onCreateView() right after it is in place. */
    public void onViewCreated(View inflate) {
    }

    /** Fills the content before each show. */
    public abstract void setUiBeforShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContentView = onCreateView();
        // as in FlycoDialog, the content sits in a LinearLayout (subclasses size it with LinearLayout.LayoutParams)
        LinearLayout holder = new LinearLayout(mContext);
        holder.addView(mContentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(holder);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        onViewCreated(mContentView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
            int width = mWidthScale == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
                    : (int) (metrics.widthPixels * mWidthScale);
            int height = mHeightScale == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
                    : mHeightScale == 1 ? ViewGroup.LayoutParams.MATCH_PARENT
                    : (int) (metrics.heightPixels * mHeightScale);
            window.setLayout(width, height);
            if (mDimEnabled) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        if (mShowAnim != null && mContentView != null) {
            mShowAnim.listener(null).playOn(mContentView);
        }
    }

    /** Plays the dismiss animation first, when one is set. */
    @Override
    public void dismiss() {
        if (mDismissAnim == null || mContentView == null || !isShowing()) {
            superDismiss();
            return;
        }
        if (mDismissing) {
            return;
        }
        mDismissing = true;
        mDismissAnim.listener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mDismissing = false;
                superDismiss();
            }
        }).playOn(mContentView);
    }

    /** Dismisses at once, without the dismiss animation. */
    public void superDismiss() {
        super.dismiss();
    }

    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T heightScale(float heightScale) {
        mHeightScale = heightScale;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T showAnim(BaseAnimatorSet showAnim) {
        mShowAnim = showAnim;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T dismissAnim(BaseAnimatorSet dismissAnim) {
        mDismissAnim = dismissAnim;
        return (T) this;
    }

    /** Whether the screen behind the dialog is dimmed (default true). */
    @SuppressWarnings("unchecked")
    public T dimEnabled(boolean dimEnabled) {
        mDimEnabled = dimEnabled;
        return (T) this;
    }

    public int dp2px(float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
