// Stand-in for XPopup 2.x (not served): a popup in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    /** 80% of the screen width unless getPopupWidth() says otherwise. */
    @Override
    protected int getDefaultWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
