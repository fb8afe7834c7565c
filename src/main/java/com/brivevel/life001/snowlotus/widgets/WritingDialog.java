/*
 * Shows the card-writing animation layout in a dialog that can't be dismissed with back or an
 * outside touch, sized with a 0.75 width scale; nothing is prepared before show.
 */
package com.brivevel.life001.snowlotus.widgets;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.brivevel.life001.tfpayment.R;

/**
 * 写卡动画对话框
 */
public class WritingDialog extends BaseDialog<WritingDialog> {
    public WritingDialog(Context context) {
        super(context);

    }

    @Override
    public View onCreateView() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        widthScale(0.75f);
        return View.inflate(getContext(), R.layout.dialog_writing, null);
    }

    @Override
    public void setUiBeforShow() {

    }
}
