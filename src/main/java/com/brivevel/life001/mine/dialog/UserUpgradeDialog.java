/*
 * Level-up notice that shows a level icon, a description, and the gained experience and points; it
 * closes when the acknowledge view is tapped. Callers chain setLevel, setDesc, setExp and
 * setIntegral before the first show. onCreate reads those fields once to fill the views, so later
 * setter calls do not refresh them. The window is sized to four fifths of the screen width and
 * centred.
 */
package com.brivevel.life001.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivevel.life001.commonutils.util.GlideUtil;
import com.brivevel.life001.commonutils.util.ScreenUtils;
import com.brivevel.life001.mine.R;

import java.util.Locale;

/**
 * 用户升级提示弹窗
 */
public class UserUpgradeDialog extends Dialog {
    private ImageView levelIconView;
    private TextView descView;
    private TextView expView;
    private TextView integralView;
    private TextView knownView;

    private int level = 0;
    private String desc;
    private int exp;
    private int integral;

    public UserUpgradeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public UserUpgradeDialog(Context context) {
        this(context, R.style.Custom_Dialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setViewBeforeShow();
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.layout_mine_user_upgrade, null);
        levelIconView = view.findViewById(R.id.mine_user_upgrade_icon);
        descView = view.findViewById(R.id.mine_user_upgrade_desc);
        expView = view.findViewById(R.id.mine_user_upgrade_exp);
        integralView = view.findViewById(R.id.mine_user_upgrade_integral);
        knownView = view.findViewById(R.id.mine_user_upgrade_known);

        setContentView(view);
        setWindowParams();
    }

    private void setWindowParams() {
        Window window = getWindow();
        // Without a window the dialog keeps its default size.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a 1080-pixel-wide screen gives 1080 * 4 / 5 = 864 pixels, with integer
        // division rounding down.
        lp.width = ScreenUtils.getScreenWidth() * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    private void setViewBeforeShow(){
        String imgUrl = String.format(Locale.getDefault(), "file:///android_asset/img_lv%d.png", level);
        GlideUtil.getInstance().loadUrl(levelIconView, imgUrl);

        // A null or empty desc falls back to a fixed encouragement message.
        descView.setText(desc == null || "".equals(desc) ? "亲，听说颜值高的人才会努力升级哟！为您感到自豪！" : desc);
        // Both counts are shown with a leading plus sign, so exp 20 becomes +20.
        expView.setText(String.format(Locale.getDefault(), "+%d", exp));
        integralView.setText(String.format(Locale.getDefault(), "+%d", integral));
        knownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public UserUpgradeDialog setLevel(int level) {
        this.level = level;
        return this;
    }

    public UserUpgradeDialog setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public UserUpgradeDialog setExp(int exp) {
        this.exp = exp;
        return this;
    }

    public UserUpgradeDialog setIntegral(int integral) {
        this.integral = integral;
        return this;
    }
}
