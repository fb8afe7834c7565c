/*
 * Shows a short dialog with an icon and up to two lines of text, then dismisses it. The icon is
 * chosen by a status code. Callers use showSuccess, showWarning or showError, each of which stores
 * the status and text and then calls show. onCreateView builds the layout, setUiBeforShow fills
 * the icon and text from the stored fields, and show schedules dismiss after 1.5 seconds.
 */
package com.brivevel.life001.repair.widgets;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.brivevel.life001.commonutils.util.SizeUtils;
import com.brivevel.life001.repair.R;

/**
 * 执行结果的提示
 */
public class ExecuteResultToast extends BaseDialog<ExecuteResultToast> {
    private ImageView iconView;
    private TextView txtView;
    private String txt;
    /**
     * Only 0, 1 and 2 select an icon; any other value leaves the icon unchanged.
     */
    private int status = 0; // 0成功提示，1警告提示，2错误提示，均自动消失

    public ExecuteResultToast(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setBackgroundResource(R.drawable.white_6dp);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);

        // One dp in pixels; the sizes below are multiples of it, e.g. the 45x45 dp icon and 16 dp
        // padding.
        int mrd = SizeUtils.dp2px(1);

        iconView = new ImageView(getContext());
        iconView.setScaleType(ImageView.ScaleType.FIT_XY);
        txtView = new TextView(getContext());
        txtView.setTextColor(getContext().getResources().getColor(R.color.text_primary));
        txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtView.setGravity(Gravity.CENTER);
        txtView.setMaxLines(2);
        // Long messages wrap to two lines and then end with an ellipsis.
        txtView.setEllipsize(TextUtils.TruncateAt.END);
        txtView.setPadding(0, 20 * mrd, 0, 0);

        layout.setPadding(16 * mrd, 16 * mrd, 16 * mrd, 16 * mrd);
        layout.addView(iconView, new LinearLayout.LayoutParams(45 * mrd, 45 * mrd));
        layout.addView(txtView);

        widthScale(0.7f);

        return layout;
    }

    @Override
    public void setUiBeforShow() {
        // Reads the status stored by the last show call, so the icon always matches the most
        // recent message.
        switch (status) {
            case 0:
                iconView.setImageResource(R.drawable.ico_compeleted);
                break;
            case 1:
                iconView.setImageResource(R.drawable.icon_circle_orange_x);
                break;
            case 2:
                iconView.setImageResource(R.drawable.icon_circle_red_x);
                break;
        }
        txtView.setText(txt);

    }

    /**
     * 正确执行后的提示
     */
    public void showSuccess(String txt) {
        status = 0;
        this.txt = txt;
        show();
    }

    /**
     * 警告执行后的提示
     */
    public void showWarning(String txt) {
        status = 1;
        this.txt = txt;
        show();
    }

    /**
     * 展示错误执行后的提示
     */
    public void showError(String txt) {
        status = 2;
        this.txt = txt;
        show();
    }

    @Override
    public void show() {
        super.show();
        // Each call posts its own dismiss on a Handler bound to the calling thread's looper. If
        // show is called twice within 1500 ms, the first call's timer closes the second message
        // early.
        new Handler().postDelayed(this::dismiss, 1500);
    }

}
