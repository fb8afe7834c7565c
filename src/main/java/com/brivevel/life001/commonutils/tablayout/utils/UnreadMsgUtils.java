/*
 * Sizes and labels a MsgView badge for an unread count by adjusting its RelativeLayout params in
 * density-scaled pixels.
 */
package com.brivevel.life001.commonutils.tablayout.utils;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brivevel.life001.commonutils.tablayout.widget.MsgView;

public class UnreadMsgUtils {
    /**
     * 显示未读数
     */
    public static void show(MsgView msgView, int num) {
        if (msgView == null) {
            return;
        }
        // The view must sit in a RelativeLayout, otherwise this cast throws ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        DisplayMetrics dm = msgView.getResources().getDisplayMetrics();
        msgView.setVisibility(View.VISIBLE);
        // Zero or negative counts become a plain dot with no text or stroke; e.g. at density 2.0
        // it is 10 x 10 px.
        if (num <= 0) {//圆点,设置默认宽高
            msgView.setStrokeWidth(0);
            msgView.setText("");
            lp.width = (int) (5 * dm.density);
            lp.height = (int) (5 * dm.density);
            msgView.setLayoutParams(lp);
        } else {
            lp.height = (int) (18 * dm.density);
            // One digit keeps an 18 dp square so the badge stays round; 10 to 99 wraps its width
            // with 6 dp side padding; 100 and above shows the fixed text "99+".
            if (num > 0 && num < 10) {//圆
                lp.width = (int) (18 * dm.density);
                msgView.setText(num + "");
            } else if (num > 9 && num < 100) {//胶囊
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                msgView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                msgView.setText(num + "");
            } else {//数字超过两位,显示99+
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                msgView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                msgView.setText("99+");
            }
            msgView.setLayoutParams(lp);
        }
    }

    public static void setSize(MsgView rtv, int sizeInDp) {
        if (rtv == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rtv.getLayoutParams();
        // The value is assigned to width and height unchanged, with no density scaling, so it acts
        // as pixels.
        lp.width = sizeInDp;
        lp.height = sizeInDp;
        rtv.setLayoutParams(lp);
    }

}
