/*
 * Shows a non-cancelable update prompt with a version label, an HTML description and a progress
 * button, then shows download progress on that button. Callers set the version name, description,
 * listeners and focus flag, then show the dialog. setUiBeforShow reads those fields to bind the
 * inflated views. Later onEventBus calls change the button and close view, so they need those
 * views to have been looked up first.
 */
package com.brivevel.life001.commonutils.view;

import android.content.Context;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.widget.base.BaseDialog;
import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.util.LogUtils;
import com.brivevel.life001.commonutils.versionupate.view.AnimDownloadProgressButton;

public class MineSettingUpdateAlertDialog extends BaseDialog<MineSettingUpdateAlertDialog> {
    private View.OnClickListener sureListener;
    private View.OnClickListener cancelListener;
    /**
     * When true, the close view stays hidden in every state and onKeyDown consumes the back key.
     */
    private boolean isFocus;
    private View mView;
    private View closeView;
    private AnimDownloadProgressButton mProgressButton;
    private String versionName, desc;


    public MineSettingUpdateAlertDialog(Context context) {
        super(context);
        widthScale(0.75f);
        showAnim(new BounceEnter());
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public View onCreateView() {
        mView = View.inflate(mContext, R.layout.dialog_version_update, null);
        return mView;
    }

    @Override
    public void setUiBeforShow() {
        // Outside touches and cancel are both off, so the dialog closes only through the caller's
        // listeners.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        TextView tvVersion = mView.findViewById(R.id.tv_version);
        TextView tvContent = mView.findViewById(R.id.mine_setting_dialog_version_dec);
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        closeView = mView.findViewById(R.id.mine_setting_dialog_close);

        mProgressButton = mView.findViewById(R.id.mine_setting_dialog_update);
        // The listeners are read here, so they must be set before this runs; one set afterwards is
        // never attached.
        mProgressButton.setOnClickListener(sureListener);
        mProgressButton.setCurrentText("立即更新");
        mProgressButton.setMaxProgress(100);
        mProgressButton.setMinProgress(0);
        // desc must be non-null by now because replaceAll is called on it; div tags are removed
        // before parsing, so "<div><b>x</b></div>" becomes "<b>x</b>".
        tvContent.setText(Html.fromHtml(desc.replaceAll("<div>", "").replaceAll("</div>", "")));
        tvVersion.setText(versionName);
        closeView.setOnClickListener(cancelListener);
        if (isFocus) {
            closeView.setVisibility(View.GONE);
        }
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }


    public MineSettingUpdateAlertDialog setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public MineSettingUpdateAlertDialog setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    @Override
    public void show() {
        super.show();
    }

    public void setSureListener(View.OnClickListener sureListener) {
        this.sureListener = sureListener;
    }


    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }


    public void setFocus(boolean focus) {
        isFocus = focus;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only when isFocus is set; every other key, and back otherwise, goes to
        // the base dialog.
        if (isFocus && keyCode == KeyEvent.KEYCODE_BACK) /*拦截返回按钮*/ {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Status 1 hides close and sets button state 1; 2 updates the progress text; 0 and -1 restore
     * close (unless isFocus) and return the button to state 0 with a new label. Other values
     * change nothing, and the views are null until setUiBeforShow has run.
     */
    public void onEventBus(int status, int progress) {
        switch (status) {
            case 1:
                closeView.setVisibility(View.GONE);
                mProgressButton.setState(1);
                break;
            case 2:
                LogUtils.e("========" + progress);
                mProgressButton.setProgressText("下载中", progress);
                break;
            case 0:
                closeView.setVisibility(isFocus ? View.GONE : View.VISIBLE);
                mProgressButton.setState(0);
                mProgressButton.setCurrentText("下载完成");
                break;
            case -1:
                closeView.setVisibility(isFocus ? View.GONE : View.VISIBLE);
                mProgressButton.setState(0);
                mProgressButton.setCurrentText("重试");
                break;
        }
    }

}
