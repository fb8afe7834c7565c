/*
 * A dialog built on FlycoDialog's BaseDialog that offers two actions, reply and report, for one
 * list position. onCreateView inflates the layout into mView. setUiBeforShow relies on that view
 * to find both text views and wire them to pass the stored position to the listener. Without a
 * listener, clicks do nothing.
 */
package com.brivevel.life001.commonutils.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.brivevel.life001.commonutils.R;

public class CommonDialog extends BaseDialog<CommonDialog> {
    /**
     * Passed unchanged to the listener; it stays 0 if setPosition is never called.
     */
    private int position;
    private View mView;
    private TextView mReplyTv;
    private TextView mReportTv;
    private OnCommonDialogItemClickListener mCommonDialogItemClickListener;

    public void setCommonDialogItemClickListener(OnCommonDialogItemClickListener commonDialogItemClickListener) {
        mCommonDialogItemClickListener = commonDialogItemClickListener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public CommonDialog( Context context) {
        super(context);
        // Width is set to 0.7 of the reference width that BaseDialog uses.
        widthScale(0.7f);
    }

    @Override
    public View onCreateView() {
        mView = View.inflate(mContext, R.layout.dialog_common_item, null);
        return mView;
    }

    @Override
    public void setUiBeforShow() {
        mReplyTv = mView.findViewById(R.id.replyTv);
        mReportTv = mView.findViewById(R.id.reportTv);
        mReplyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be set or replaced after the
                // dialog is shown.
                if (mCommonDialogItemClickListener!=null) {
                    mCommonDialogItemClickListener.onReplyClick(position);
                }
            }
        });
        mReportTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCommonDialogItemClickListener!=null) {
                    mCommonDialogItemClickListener.onReportClick(position);
                }
            }
        });
    }

    public interface OnCommonDialogItemClickListener {
        void onReplyClick(int position);
        void onReportClick(int position);
    }
}
