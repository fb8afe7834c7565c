/*
 * Shows a bounce-in dialog that closes only through its buttons, not outside touches. Close
 * dismisses it, and commit opens the "/mall/MallMyTicketActivity" route through ARouter with
 * need_login set to true and then dismisses.
 */
package com.brivevel.life001.commonutils.view;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.widget.base.BaseDialog;
import com.brivevel.life001.commonutils.R;

public class NewGivesDialog extends BaseDialog<NewGivesDialog> implements View.OnClickListener {

    public NewGivesDialog(Context context) {
        super(context);
        showAnim(new BounceEnter());
    }

    @Override
    public View onCreateView() {
        View v = View.inflate(mContext, R.layout.new_gives_dialog, null);
        v.findViewById(R.id.dialog_close).setOnClickListener(this);
        v.findViewById(R.id.dialog_commit).setOnClickListener(this);
        return v;
    }

    @Override
    public void setUiBeforShow() {
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dialog_close) {
            dismiss();
        } else if (id == R.id.dialog_commit) {
            // Navigation starts while the dialog is still showing, and the dismiss follows it.
            ARouter.getInstance().build("/mall/MallMyTicketActivity").withBoolean("need_login", true).navigation();
            dismiss();
        }
    }
}
