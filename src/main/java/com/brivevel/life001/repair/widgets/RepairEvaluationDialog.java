/*
 * Shows a bottom dialog with an order's evaluation, taken from the comment given to the
 * constructor. When the comment type is "USER", it picks a satisfied or not-satisfied image from
 * the comment's type, shows the comment name and lists the child names in a three-column grid. Any
 * other type hides the grid and shows a default text. The close icon dismisses the dialog.
 */
package com.brivevel.life001.repair.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.commonutils.base.BaseAdapterHelper;
import com.brivevel.life001.commonutils.base.CommonRecyclerAdp;
import com.brivevel.life001.commonutils.view.BottomBaseDialog;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.bean.RepairDetailsBean;

public class RepairEvaluationDialog extends BottomBaseDialog<RepairEvaluationDialog> {
    /**
     * Read only in setUiBeforShow, after onCreateView has found the views; it must be non-null.
     */
    private RepairDetailsBean.CommentInfoBean.CommentBeanX orderComment;
    private RecyclerView mRecyclerView;
    private ImageView mCancelText,image;
    private TextView approve, default_text;
    public RepairEvaluationDialog(Context context, RepairDetailsBean.CommentInfoBean.CommentBeanX orderComment) {
        super(context);
        this.orderComment = orderComment;
    }


    @Override
    public View onCreateView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.repair_evaluation_dialog, null);
        mRecyclerView = inflate.findViewById(R.id.recycler_view);
        mCancelText = inflate.findViewById(R.id.close);
        image = inflate.findViewById(R.id.image);
        approve = inflate.findViewById(R.id.approve);
        default_text = inflate.findViewById(R.id.default_text);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

        // TextUtils.equals handles null, so a null comment type falls through to the default text.
        if (TextUtils.equals("USER", orderComment.getCommentType())){

            // Any type other than "GOOD", null included, shows the not-satisfied image.
            if (TextUtils.equals("GOOD", orderComment.getComment().getType())){
                image.setImageResource(R.drawable.satisfaction_image);
            }else {
                image.setImageResource(R.drawable.not_satisfaction_image);
            }
            approve.setText(orderComment.getComment().getName());
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            // Each child becomes one grid cell that shows only its name.
            mRecyclerView.setAdapter(new CommonRecyclerAdp<RepairDetailsBean.CommentInfoBean.CommentBeanX.CommentBean.ChildrenBean>(mContext, orderComment.getComment().getChildren(), R.layout.repair_evaluation_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, RepairDetailsBean.CommentInfoBean.CommentBeanX.CommentBean.ChildrenBean item, int i) {
                    helper.setText(R.id.content, item.getName());
                }
            });
        }else {
            mRecyclerView.setVisibility(View.GONE);
            default_text.setVisibility(View.VISIBLE);
        }
        mCancelText.setOnClickListener(view -> {
            dismiss();
        });
    }
}
