/*
 * Presents a single text field with cancel and commit buttons. Cancel only dismisses, while commit
 * passes the field's current Editable to the OnClickRightClick listener and then dismisses. The
 * listener must be set before commit is tapped, and it receives the Editable as is rather than a
 * String.
 */
package com.brivevel.life001.mine.dialog;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.flyco.dialog.widget.base.BaseDialog;
import com.brivevel.life001.mine.R;

public class ChangeInfoDialog extends BaseDialog<ChangeInfoDialog> {

    EditText inputEdit;
    OnClickRightClick onClickRightClick;

    public interface OnClickRightClick {
        /**
         * 提交输入的内容
         */
        void rightClick(Editable text);
    }

    public void setOnClickRightClick(OnClickRightClick onClickRightClick) {
        this.onClickRightClick = onClickRightClick;
    }

    public ChangeInfoDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        widthScale(0.9f);

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.mine_dialog_change_info, null);
        inputEdit = inflate.findViewById(R.id.input);
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        inflate.findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the callback runs before dismiss, unlike the gender dialog. An empty field
                // still produces a call, with an empty Editable.
                onClickRightClick.rightClick(inputEdit.getText());
                dismiss();
            }
        });


        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }
}
