// Stand-in for FlycoDialog (not served): a small dialog placed by gravity and an offset (in dp) rather than centered.
package com.flyco.dialog.widget.popup.base;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.flyco.dialog.widget.base.BaseDialog;

public abstract class BasePopup<T> extends BaseDialog<T> {
    private int mGravity = android.view.Gravity.CENTER;
    private float mOffsetX;
    private float mOffsetY;

    public BasePopup(Context context) {
        super(context, true);
        widthScale(0);
    }

    /** Builds the popup's content view. */
    public abstract View onCreatePopupView();

    @Override
    public View onCreateView() {
        return onCreatePopupView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // This stub places the window by gravity alone, whereas FlycoDialog's BasePopup places
            // it beside an anchor view.
            params.gravity = mGravity;
            params.x = dp2px(mOffsetX);
            params.y = dp2px(mOffsetY);
            window.setAttributes(params);
        }
    }

    @SuppressWarnings("unchecked")
    public T gravity(int gravity) {
        mGravity = gravity;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T offset(float x, float y) {
        mOffsetX = x;
        mOffsetY = y;
        return (T) this;
    }
}
