/*
 * Lists the warranty plans attached to a repair order's fee details. Each row shows the plan name,
 * the warranty end date and an in-warranty or expired badge. setList supplies the plans. Every
 * bind sets all three views in both branches so that recycled rows never keep another row's text
 * or colours.
 */
package com.brivevel.life001.repair.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.bean.RepairDetailsBean;

import java.util.List;

public class WarrantyViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until setList is called, in which case getItemCount returns 0.
     */
    private List<RepairDetailsBean.FeeDetailsBean.PlanListBean> list;

    /**
     * Only assigns the list, so a notify call is needed afterwards.
     */
    public void setList(List<RepairDetailsBean.FeeDetailsBean.PlanListBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SimpleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.warranty_view_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimpleHolder simpleHolder = (SimpleHolder) holder;
        RepairDetailsBean.FeeDetailsBean.PlanListBean bean = list.get(position);
        simpleHolder.warrantyText.setText(bean.getPlanName());
        // An empty or null warranty date clears the deadline text.
        if (!TextUtils.isEmpty(bean.getWarrantyDate())) {
            // Only the part before the first space is kept, which drops a time portion. A value
            // shaped like "yyyy-MM-dd HH:mm:ss" shows as "质保至yyyy-MM-dd", and a value with no
            // space is shown whole.
            simpleHolder.deadlineText.setText("质保至" + bean.getWarrantyDate().split(" ")[0]);
        } else {
            // Recycled holders would otherwise still show the previous row's date.
            simpleHolder.deadlineText.setText("");
        }
        // Only the exact string "Y" counts as under warranty. null, "y", "N" and any other value
        // fall to the expired branch, and TextUtils.equals handles null without throwing.
        if (TextUtils.equals("Y", bean.getIsWarranty())) {
            simpleHolder.warranty_state.setText("质保中");
            simpleHolder.warranty_state.setBackgroundResource(R.drawable.repair_circle_stroke_red);
            // The red stroke background is paired with red text for the in-warranty badge.
            simpleHolder.warranty_state.setTextColor(Color.parseColor("#E03030"));
        } else {
            simpleHolder.warranty_state.setText("已过期");
            // Resets both the background and the text colour, so a recycled row that was red turns
            // fully gray.
            simpleHolder.warranty_state.setBackgroundResource(R.drawable.repair_circle_stroke_gray);
            simpleHolder.warranty_state.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private class SimpleHolder extends RecyclerView.ViewHolder {

        private TextView warrantyText;
        private TextView warranty_state;
        private TextView deadlineText;

        SimpleHolder(View itemView) {
            super(itemView);
            warrantyText = itemView.findViewById(R.id.warranty);
            warranty_state = itemView.findViewById(R.id.warranty_state);
            deadlineText = itemView.findViewById(R.id.deadline);
        }
    }
}
