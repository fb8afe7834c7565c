/*
 * Shows an agreement dialog, 75% by 80% of the screen, that the back key and outside taps cannot
 * close. The confirm view is enabled or disabled to follow the checkbox, and tapping it dismisses
 * the dialog. The close view does not dismiss anything itself: it only calls OnClickCloseListener,
 * so the caller decides what happens.
 */
package com.brivevel.life001.tfpayment.widgets;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.widget.base.BaseDialog;
import com.brivevel.life001.tfpayment.R;

/**
 * 免密协议
 */
public class PowerStatementDialog extends BaseDialog<PowerStatementDialog> {
    View mView;
    CheckBox checkbox;
    TextView commitText;
    OnClickCloseListener onClickCloseListener;

    public PowerStatementDialog(Context context) {
        super(context);
        // Size and entry animation are fixed here, before any view is inflated.
        widthScale(0.75f);
        heightScale(0.8f);
        showAnim(new BounceEnter());
    }

    @Override
    public View onCreateView() {
        mView = View.inflate(mContext, R.layout.power_statement_dialog, null);
        return mView;
    }

    @Override
    public void setUiBeforShow() {
        // With both cancel paths blocked, the confirm and close views are the only ways out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        checkbox = mView.findViewById(R.id.checkbox);
        commitText = mView.findViewById(R.id.commit);
        commitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, tapping close does nothing and the dialog stays open.
                if (onClickCloseListener != null)
                    onClickCloseListener.closeClick();
            }
        });
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only changes of the checkbox move the confirm view's enabled state; its starting
                // state comes from the layout.
                commitText.setEnabled(isChecked);
            }
        });
    }

    public void setOnClickCloseListener(OnClickCloseListener onClickCloseListener) {
        this.onClickCloseListener = onClickCloseListener;
    }

    public interface OnClickCloseListener {
        void closeClick();
    }
}
