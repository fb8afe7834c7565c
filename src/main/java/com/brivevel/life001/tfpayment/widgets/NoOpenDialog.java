/*
 * Shows a not-yet-open notice dialog, 72% of the screen wide with a bounce entry and no exit
 * animation. Its heading comes from the title stored through setTitle, and tapping the close view
 * dismisses it.
 */
package com.brivevel.life001.tfpayment.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.widget.base.BaseDialog;
import com.brivevel.life001.tfpayment.R;

/**
 * 暂时未开放
 */

public class NoOpenDialog extends BaseDialog<NoOpenDialog> {

    private View mView;

    private String title;

    public String getTitle() {
        return title;
    }

    /**
     * Only read in setUiBeforShow, so set it before showing for it to appear in the heading.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public NoOpenDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        widthScale(0.72f);
        showAnim(new BounceEnter());
        dismissAnim(null);
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_no_open_layout, null);
        return mView;
    }

    @Override
    public void setUiBeforShow() {

        // Looked up through the dialog rather than mView. A null title leaves the heading empty.
        TextView dialog_title = (TextView) findViewById(R.id.dialog_title);
        dialog_title.setText(title);

        mView.findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
    }


}
