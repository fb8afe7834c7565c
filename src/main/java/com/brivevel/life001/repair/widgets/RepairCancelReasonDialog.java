/*
 * Shows a dialog of cancellation reasons as a single-choice list, where a custom reason row
 * replaces its label with a text box. The adapter and the confirm button share the list given to
 * setList: row clicks and checkbox taps leave exactly one entry checked, the text box writes its
 * trimmed text into its entry, and confirm takes the first checked entry and passes it to the
 * OnClickListener. setList must be called before the dialog is shown, because setUiBeforShow
 * iterates and binds that list.
 */
package com.brivevel.life001.repair.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.brivevel.life001.commonutils.base.BaseAdapterHelper;
import com.brivevel.life001.commonutils.base.CommonRecyclerAdp;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.bean.ReasonListBean;

import java.util.List;

public class RepairCancelReasonDialog extends BaseDialog<RepairCancelReasonDialog> {
    private RecyclerView mRecyclerView;
    private TextView mLeftButtonText,mRightButtonText;
    private List<ReasonListBean> list;
    /**
     * Optional. When it is null, confirm still dismisses for a checked entry but skips the empty
     * custom-text check.
     */
    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public RepairCancelReasonDialog(Context context) {
        super(context);
    }

    public void setList(List<ReasonListBean> list) {
        this.list = list;
    }

    @Override
    public View onCreateView() {

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_repair_cancel_reason, null);
        mRecyclerView = inflate.findViewById(R.id.recycler_view);
        mLeftButtonText = inflate.findViewById(R.id.left_button);
        mRightButtonText =  inflate.findViewById(R.id.right_button);

        return inflate;
    }

    @Override
    public void setUiBeforShow() {

        // Sizes the dialog with a 0.72 width scale.
        widthScale(0.72f);
        mLeftButtonText.setOnClickListener(view -> {
            dismiss();
        });
        mRightButtonText.setOnClickListener(view -> {


            // Only the first checked entry is used. A checked custom entry with empty text shows a
            // warning and returns without dismissing. When no entry is checked, the same warning
            // is shown and the dialog stays open.
            boolean isCheck = false;
            for (ReasonListBean item : list) {
                if (item.isCheck()){
                    isCheck = true;
                    if (onClickListener != null){
                        if (item.isCustom()){
                            if (item.getCusReasonMsg() == null || item.getCusReasonMsg().isEmpty()){
                                ToastUtils.showWarningToast("取消原因不能为空");
                                return;
                            }

                        }
                        onClickListener.onClick(item);
                    }
                    break;
                }
            }
            if (isCheck){
                dismiss();
            }else {
                ToastUtils.showWarningToast("取消原因不能为空");
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(new CommonRecyclerAdp<ReasonListBean>(mContext, list, R.layout.repair_cancel_reason_item) {
            @Override
            protected void convert(BaseAdapterHelper helper, ReasonListBean item, int i) {
                EditText editText = helper.getEditText(R.id.edit_content);
                // Rows are recycled, so the watcher from an earlier binding is kept in the tag and
                // removed here. Otherwise the old watcher would keep writing into the entry at its
                // earlier position.
                Object oldWatcher = editText.getTag(R.id.edit_content);
                if (oldWatcher instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        // i is the bound position captured by this watcher, so edits go to that
                        // entry's cusReasonMsg.
                        list.get(i).setCusReasonMsg(editable.toString().trim());
                    }
                };
                // The watcher is attached before the setText calls below, so those calls also
                // update cusReasonMsg through it.
                editText.addTextChangedListener(watcher);
                editText.setTag(R.id.edit_content, watcher);
                if (item.isCustom()){
                    helper.setVisible(R.id.edit_content,true);
                    helper.setVisible(R.id.content,false);
                    // A checked custom row restores the saved draft, which the watcher copies back
                    // into cusReasonMsg, and puts the cursor at its end.
                    if (item.isCheck()){
                        if (item.getCusReasonMsgTemp() != null){
                            editText.setText(item.getCusReasonMsgTemp());
                            editText.setSelection(item.getCusReasonMsgTemp().length());
                        }
                        editText.setEnabled(true);
                    }else {
                        // An unchecked custom row saves the typed text as a draft, then
                        // setText("") clears cusReasonMsg through the watcher and the box is
                        // disabled. If "late" is typed and another reason is then picked, the
                        // draft keeps "late" and checking the row again restores it.
                        if (item.getCusReasonMsg() != null && item.getCusReasonMsg().length() > 0){
                            list.get(i).setCusReasonMsgTemp(item.getCusReasonMsg());
                        }
                        editText.setText("");
                        editText.setEnabled(false);

                    }
                }else {
                    helper.setText(R.id.content,item.getReasonName());
                    helper.setVisible(R.id.edit_content,false);
                    helper.setVisible(R.id.content,true);
                }
                CheckBox checkBox = helper.getCheckBox(R.id.check);
                checkBox.setChecked(item.isCheck());
                checkBox.setOnCheckedChangeListener((view, b) -> {
                    // setChecked above fires any listener still attached from an earlier binding
                    // of this recycled view. The isPressed check ignores those programmatic
                    // changes and reacts only to taps.
                    if (!view.isPressed()) {
                        return;
                    }

                    // Clears every entry and then checks this one, so a single selection remains;
                    // notifyDataSetChanged rebinds all rows so the checkboxes and text boxes
                    // follow.
                    for (ReasonListBean bean : list) {
                        bean.setCheck(false);
                    }
                    list.get(i).setCheck(true);
                    notifyDataSetChanged();
                });

                // Tapping anywhere on the row selects it the same way the checkbox does.
                helper.setOnItemClickListener(view -> {
                    for (ReasonListBean bean : list) {
                        bean.setCheck(false);
                    }
                    list.get(i).setCheck(true);
                    notifyDataSetChanged();
                });
            }
        });

    }

    public interface OnClickListener{
        void onClick(ReasonListBean reason);
    }
}
