/*
 * Builds a confirm dialog with content text, a cancel button that only dismisses it, and a
 * right-hand button whose action the caller supplies. onCreateView inflates the layout and stores
 * the views. The chainable setters write into those views, so they only work once onCreateView has
 * run.
 */
package com.brivevel.life001.commonutils.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.brivevel.life001.commonutils.R;

/*
 * exemption dialog
 */
public class ExemptionDialog extends BaseDialog<ExemptionDialog> {

    TextView commit, cancel;
    View line;
    TextView exemptionContent;

    public ExemptionDialog(Context context) {
        super(context);
    }

    public ExemptionDialog(Context context, boolean isInDark) {
        super(context, isInDark);
    }

    @Override
    public View onCreateView() {
        // Sizes the dialog at 0.8 width scale and keeps it open on outside taps, so it closes only
        // through its buttons.
        widthScale(0.8f);
        setCanceledOnTouchOutside(false);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_exemption, null);
        commit = inflate.findViewById(R.id.exemption_commit);
        cancel = inflate.findViewById(R.id.exemption_cancel);
        line = inflate.findViewById(R.id.vertical_line);
        exemptionContent = inflate.findViewById(R.id.exemption_content);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Only cancel gets a default action; commit does nothing until setRightButtonListener is
        // called.
        cancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public ExemptionDialog setRightBtnTitle(String title) {
        commit.setText(title);
        return this;
    }

    public ExemptionDialog setRightButtonListener(android.view.View.OnClickListener onClickListener) {
        commit.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * Fills m1 and m2, in order, into the exemption_content format string.
     */
    public void setExemptionContent(String m1, String m2) {
        String content = mContext.getResources().getString(R.string.exemption_content);
        exemptionContent.setText(String.format(content, m1, m2));
    }

    public ExemptionDialog setExemptionContent(String content) {
        exemptionContent.setText(content);
        return this;
    }

    public ExemptionDialog setExemptionContentPadding(int left, int top, int right, int bottom) {
        exemptionContent.setPadding(left, top, right, bottom);
        return this;
    }

    /**
     * TextView.setTextSize with one argument reads the value in scaled pixels.
     */
    public ExemptionDialog setExemptionContentSize(int dp) {
        exemptionContent.setTextSize(dp);
        return this;
    }

    /**
     * Hiding the divider along with cancel leaves commit as the only visible button.
     */
    public ExemptionDialog setSingleButton() {
        cancel.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        return this;
    }

    /**
     * Sets the same commit text as setRightBtnTitle.
     */
    public ExemptionDialog setRightButtonText(String text){
        commit.setText(text);
        return this;
    }

}
