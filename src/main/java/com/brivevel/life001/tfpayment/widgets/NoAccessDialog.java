/*
 * Shows a fixed no-access notice in a dialog 72% of the screen wide that bounces in with no exit
 * animation, and closes it when the close view in the layout is tapped.
 */
package com.brivevel.life001.tfpayment.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.widget.base.BaseDialog;
import com.brivevel.life001.tfpayment.R;

/**
 * 暂无权限访问
 */

public class NoAccessDialog extends BaseDialog<NoAccessDialog> {

    private View mView;

    public NoAccessDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        widthScale(0.72f);
        showAnim(new BounceEnter());
        dismissAnim(null);
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_no_access_layout, null);
        return mView;
    }

    @Override
    public void setUiBeforShow() {
        // The close view is found in the view inflated by onCreateView, so that must run before
        // this.
        mView.findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
    }


}
