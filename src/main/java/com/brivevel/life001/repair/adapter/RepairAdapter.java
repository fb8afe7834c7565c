/*
 * Shows repair orders as rows, each with a creation time, a category name and a state label, all
 * from one layout. setList stores the list by reference without notifying the adapter, and a null
 * list gives zero rows.
 */
package com.brivevel.life001.repair.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.bean.RepairListBean2;

import java.util.List;

public class RepairAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<RepairListBean2> list;

    public void setList(List<RepairListBean2> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.repair_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        RepairListBean2 repairListBean = list.get(position);
        myHolder.mTimeText.setText(repairListBean.getRepairOrderCreateTime());
        myHolder.mTypeText.setText(repairListBean.getRepairCategoryName());
        // The state code "VYING" gets a fixed label instead of the bean's state name; every other
        // code shows getOrderStateName as it is.
        myHolder.mStatusText.setText("VYING".equals(repairListBean.getOrderState()) ? "待分配" : repairListBean.getOrderStateName());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the three text views of a repair row, found once per inflated layout.
     */
    private class MyHolder extends RecyclerView.ViewHolder {

        private TextView mTimeText;
        private TextView mTypeText;
        private TextView mStatusText;

        public MyHolder(@NonNull View view) {
            super(view);
            mTimeText = view.findViewById(R.id.time);
            mTypeText = view.findViewById(R.id.type);
            mStatusText = view.findViewById(R.id.status);
        }
    }
}
