/*
 * Bottom sheet that lists refund reasons as radio buttons and returns the picked reason's text and
 * id through CommitCallBack. Callers pass the reasons with setRefundList before showing.
 * setUiBeforShow then builds one button per reason, and onCheckedChanged copies the chosen reason
 * into reason and ReasonId. Commit does not go ahead until ReasonId is non-empty. The title and
 * note setters only work after onCreateView has found their views.
 */
package com.brivevel.life001.mine.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.flyco.animation.FlipEnter.FlipVerticalSwingEnter;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.view.BottomBaseDialog;
import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.bean.RefundReason;

import java.util.List;

public class MineRefundDialog extends BottomBaseDialog<MineRefundDialog>
        implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    CommitCallBack commitCallBack;
    private View mView;
    /**
     * Text and id of the last checked reason. A null or empty ReasonId means nothing has been
     * chosen yet.
     */
    private String reason, ReasonId;
    private TextView title_name, note_message;
    private RadioGroup mMineOrderListRefundGroup;
    private List<RefundReason> mRefundReasons;

    public MineRefundDialog(Context context, View animateView) {
        super(context, animateView);
    }

    public MineRefundDialog(Context context) {
        super(context);

    }

    @Override
    public View onCreateView() {
        showAnim(new FlipVerticalSwingEnter());
        dismissAnim(null);
        mView = View.inflate(mContext, R.layout.mine_refund_dialog, null);
        title_name = mView.findViewById(R.id.title_name);
        note_message = mView.findViewById(R.id.note_message);
        return mView;
    }

    @Override
    public void setUiBeforShow() {

        mView.findViewById(R.id.mine_orderList_refund_dialogDimiss).setOnClickListener(this);
        mMineOrderListRefundGroup = mView.findViewById(R.id.mine_orderList_refund_Group);
        mView.findViewById(R.id.mine_orderList_refund_Commit).setOnClickListener(this);

        // With a null or empty list the group is neither rebuilt nor given a listener, so ReasonId
        // stays empty and commit only shows the warning toast.
        if (mRefundReasons != null && mRefundReasons.size() > 0) {
            // Clearing first lets repeated shows rebuild the buttons instead of appending a second
            // set.
            mMineOrderListRefundGroup.removeAllViews();
            for (int i = 0; i < mRefundReasons.size(); i++) {
                RefundReason refundReason = mRefundReasons.get(i);
                RadioButton radioButton = (RadioButton) LayoutInflater.from(mContext).inflate(R.layout.mine_orderrefund_dialog_item, mMineOrderListRefundGroup, false);
                // Each button's id is its list index, so three reasons get ids 0, 1 and 2. The
                // RefundReason is attached as the tag that onCheckedChanged reads back.
                radioButton.setId(i);
                radioButton.setText(refundReason.getReasonInfo());
                radioButton.setTag(refundReason);
                mMineOrderListRefundGroup.addView(radioButton, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
            }

            mMineOrderListRefundGroup.setOnCheckedChangeListener(this);
        }

    }

    public void setTitleName(String titleName) {
        title_name.setText(titleName);
    }

    public void setNoteMessage(String message) {
        note_message.setText(message);
    }

    public void setRefundList(List<RefundReason> refundReasons) {
        // A new list clears the chosen id so an earlier pick cannot be committed; reason itself is
        // left unchanged.
        ReasonId = "";
        mRefundReasons = refundReasons;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.mine_orderList_refund_dialogDimiss) {
            dismiss();
        } else if (i == R.id.mine_orderList_refund_Commit) {
            // The callback is only reached with a non-empty id, and it runs before dismiss.
            if (TextUtils.isEmpty(ReasonId)) {
                ToastUtils.showWarningToast("请选择一项");
            } else {
                commitCallBack.callBack(reason, ReasonId);
                dismiss();
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton viewById = group.findViewById(checkedId);
        viewById.setChecked(true);
        RefundReason tag = (RefundReason) viewById.getTag();
        ReasonId = tag.getReasonId();
        reason = tag.getReasonInfo();
    }

    public void setCommitCallBack(CommitCallBack callBack) {
        commitCallBack = callBack;
    }

    public interface CommitCallBack {
        void callBack(String reason, String commentId);
    }
}
