/*
 * Shows the staff who handled a repair order as a RecyclerView list, one row per entry. Each row
 * holds the work number, the name, the satisfaction rate and a head image. The list is swapped in
 * by setRepairmanList. onBindViewHolder then reads entries by position, and the first entry is
 * labelled differently from the rest.
 */
package com.brivevel.life001.repair.adapter;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.commonutils.util.GlideUtil;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.bean.RepairEvaluationBean;

import java.util.List;

public class RepairmanInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until setRepairmanList is called, and getItemCount reports 0 rows while it is
     * null.
     */
    List<RepairEvaluationBean.ServiceUserVoListBean> repairmanList;

    /**
     * Only stores the reference and triggers no redraw, so the caller has to notify the adapter
     * afterwards.
     */
    public void setRepairmanList(List<RepairEvaluationBean.ServiceUserVoListBean> repairmanList) {
        this.repairmanList = repairmanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.repairman_info_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RepairEvaluationBean.ServiceUserVoListBean bean = repairmanList.get(position);
        MyHolder myHolder = (MyHolder) holder;
        myHolder.job_number.setText("工号：" + bean.getWorkNumber());
        // Position 0 gets the " 处理人" suffix and every later row gets " 协作人". For example, the name
        // "AB" at position 0 becomes "AB 处理人" and at position 1 becomes "AB 协作人".
        String name = bean.getTrueName() + (position == 0 ? " 处理人" : " 协作人");
        SpannableStringBuilder builder = new SpannableStringBuilder(name);

        // The bold span ends at the length of the bare name, so in "AB 处理人" it covers indexes 0 to
        // 2 and the suffix stays regular weight.
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, bean.getTrueName().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        myHolder.name.setText(builder);
        // A null or empty satisfaction value shows as "0%满意度" instead of "满意度" alone.
        myHolder.satisfaction.setText((TextUtils.isEmpty(bean.getSatisfaction()) ? "0%" : bean.getSatisfaction()) + "满意度");
        GlideUtil.getInstance().loadUrl(myHolder.imageView, bean.getShowFaceImage(), R.drawable.repair_defualt_head);
    }

    @Override
    public int getItemCount() {
        return repairmanList == null ? 0 : repairmanList.size();
    }

    /**
     * Looks up the four row views once per inflated layout, so binding a recycled row only sets
     * their values.
     */
    private class MyHolder extends RecyclerView.ViewHolder {
        TextView satisfaction;
        TextView name;
        TextView job_number;
        ImageView imageView;

        private MyHolder(View view) {
            super(view);
            satisfaction = view.findViewById(R.id.satisfaction);
            name = view.findViewById(R.id.name);
            job_number = view.findViewById(R.id.job_number);
            imageView = view.findViewById(R.id.image);
        }
    }

}
