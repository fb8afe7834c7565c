/*
 * Shows a gender picker made of two selectable text labels. Tapping either label records the
 * choice, closes the dialog and reports it through OnClickRightClick, with 0 for female and 1 for
 * male. onCreateView always starts with male selected, so setGender has to be called after the
 * views exist to preselect another value. The listener must be set before the user taps.
 */
package com.brivevel.life001.mine.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.brivevel.life001.mine.R;

public class ChangeGenderDialog extends BaseDialog<ChangeGenderDialog> implements View.OnClickListener {
    /**
     * Holds the current choice: a tap sets it to 0 or 1, while setGender can store any int.
     */
    int gender;
    TextView femaleText,maleText;
    OnClickRightClick onClickRightClick;

    public interface OnClickRightClick {
        /**
         * 选择性别，0 为女，1 为男
         */
        void rightClick(int gender);
    }

    public void setOnClickRightClick(OnClickRightClick onClickRightClick) {
        this.onClickRightClick = onClickRightClick;
    }

    public ChangeGenderDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        widthScale(0.9f);

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.mine_dialog_change_gender, null);
        femaleText = inflate.findViewById(R.id.female);
        maleText = inflate.findViewById(R.id.male);

        maleText.setOnClickListener(this);
        femaleText.setOnClickListener(this);

        maleText.setSelected(true);
        gender = 1;
        return inflate;
    }

    /**
     * Any value other than 0 selects the male label, so setGender(2) highlights male but still
     * keeps 2 in gender.
     */
    public void setGender(int gender) {

        this.gender = gender;

        if (gender == 0) {
            femaleText.setSelected(true);
            maleText.setSelected(false);

        } else {
            maleText.setSelected(true);
            femaleText.setSelected(false);
        }
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.female) {
            femaleText.setSelected(true);
            maleText.setSelected(false);
            gender = 0;

            // Both branches request dismissal before calling the listener, and they expect the
            // listener to be non-null.
            dismiss();
            onClickRightClick.rightClick(gender);
        } else if (id == R.id.male) {
            maleText.setSelected(true);
            femaleText.setSelected(false);
            gender = 1;

            dismiss();
            onClickRightClick.rightClick(gender);
        }
    }
}
