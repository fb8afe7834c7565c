/*
 * Dialog showing download progress on a numbered progress bar, with optional background and cancel
 * buttons. The base dialog calls onCreateView to build the views and then setUiBeforShow to apply
 * the title and force mode, so setIsForce and both listener setters must be called before the
 * dialog is shown.
 */
package com.brivevel.life001.commonutils.view.update;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.view.numberprogress.NumberProgressBar;

public class DownProgressDialog extends BaseDialog<DownProgressDialog> {
    private TextView mBackgroundView;
    private TextView mCancelView;
    private TextView mTitleView;

    private NumberProgressBar mProgressView;

    private View.OnClickListener mOnBackgroundListener;
    private View.OnClickListener mCancelListener;

    private boolean mIsForce;

    public DownProgressDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        // Takes 85% of the screen width and cannot be dismissed by the back key or an outside
        // touch, so closing is left to the button listeners or the caller.
        widthScale(0.85f);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        View inflate = View.inflate(mContext, R.layout.version_dialog_download, null);
        mTitleView = inflate.findViewById(R.id.version_dialog_download_title);
        mBackgroundView = inflate.findViewById(R.id.version_dialog_download_background);
        mCancelView = inflate.findViewById(R.id.version_dialog_download_cancel);
        mProgressView = inflate.findViewById(R.id.version_dialog_download_progress);

        //白色圆角背景
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        mTitleView.setText("下载中....");
        // In force mode both buttons are hidden, leaving the dialog with no control that closes
        // it.
        if (mIsForce) {
            mBackgroundView.setVisibility(View.GONE);
            mCancelView.setVisibility(View.GONE);
        } else {
            mBackgroundView.setVisibility(View.VISIBLE);
            mCancelView.setVisibility(View.VISIBLE);
            // A shown button with no listener set simply does nothing when tapped.
            if (mOnBackgroundListener != null)
                mBackgroundView.setOnClickListener(mOnBackgroundListener);
            if (mCancelListener != null)
                mCancelView.setOnClickListener(mCancelListener);
        }
    }

    public void setProgress(int progress) {
        // mProgressView is assigned in onCreateView, so this works only once the dialog's view has
        // been created.
        mProgressView.setProgress(progress);
    }

    public void setIsForce(boolean isForce) {
        mIsForce = isForce;
    }

    public void setOnBackgroundListener(View.OnClickListener onBackgroundListener) {
        mOnBackgroundListener = onBackgroundListener;
    }

    public void setmCancelListener(View.OnClickListener cancelListener) {
        mCancelListener = cancelListener;
    }
}
