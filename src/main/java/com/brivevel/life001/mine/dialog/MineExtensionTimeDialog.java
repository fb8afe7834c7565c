/*
 * Confirmation alert for an extension of time, built on a custom layout with its own commit and
 * cancel views. The cancel view only dismisses the dialog, and the commit action comes from
 * outside through setRightButtonListener.
 */
package com.brivevel.life001.mine.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.widget.internal.BaseAlertDialog;
import com.brivevel.life001.mine.R;

public class MineExtensionTimeDialog extends BaseAlertDialog<MineExtensionTimeDialog> {


    TextView commit;
    TextView comments_cancel;

    View mView;

    public MineExtensionTimeDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {

        mView = View.inflate(mContext, R.layout.extension_time, null);
        commit = mView.findViewById(R.id.comments_commit);
        comments_cancel = mView.findViewById(R.id.comments_cancel);

        return mView;
    }

    @Override
    public void setUiBeforShow() {

        // Sets a white background with radius 10, size-14 button text in one blue, a pressed
        // colour of the same blue with an alpha prefix, 85% width and a bounce entrance.
        bgColor(Color.parseColor("#FFFFFF")).cornerRadius(10)
                .btnTextSize(14, 14)
                .btnTextColor(Color.parseColor("#216EC6"), Color.parseColor("#216EC6"))
                .btnPressColor(Color.parseColor("#90216EC6")).widthScale(0.85f)
                .showAnim(new BounceEnter());

        comments_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * This uses commit, so it only works once onCreateView has inflated the layout.
     */
    public void setRightButtonListener(View.OnClickListener l) {
        commit.setOnClickListener(l);
    }
}
