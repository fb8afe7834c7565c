/*
 * Draws a fixed three-step progress strip and marks each step against the current step index from
 * setStep. getItemCount is always 3. Position alone picks the label and which connector view is
 * made invisible. Comparing position with step then sets the selected and enabled states of the
 * number, label and both connector views. setStep does not notify, so the caller must refresh the
 * adapter after changing it.
 */
package com.brivevel.life001.repair.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.repair.R;

public class RepairScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Zero-based index of the current step, 0 by default. A value above 2 treats every row as
     * past, and a negative value treats every row as still ahead.
     */
    private int step;

    public void setStep(int step) {
        this.step = step;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.repair_schedule_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        // Position 0 makes view1 invisible and position 2 makes view2 invisible. The views keep
        // their space because INVISIBLE is used rather than GONE.
        switch (position) {
            case 0:
                myHolder.view1.setVisibility(View.INVISIBLE);
                myHolder.mRepairStatus.setText("已提交");
                break;
            case 1:
                myHolder.mRepairStatus.setText("处理中");
                break;//第二行
            case 2:
                myHolder.view2.setVisibility(View.INVISIBLE);
                myHolder.mRepairStatus.setText("已完成");
                break;//最后一行
        }
        // A step still ahead shows its number and nothing is selected.
        if (position > step) {
            myHolder.mSerialNumber.setEnabled(true);
            myHolder.mSerialNumber.setSelected(false);
            myHolder.view1.setSelected(false);
            myHolder.view2.setSelected(false);
            myHolder.mRepairStatus.setSelected(false);
            myHolder.mSerialNumber.setText(String.valueOf(position + 1));
        } else if (position == step) {
            myHolder.mSerialNumber.setEnabled(true);
            myHolder.mSerialNumber.setSelected(true);
            myHolder.mRepairStatus.setSelected(true);
            myHolder.view1.setSelected(true);
            myHolder.view2.setSelected(false);
            myHolder.mSerialNumber.setText(String.valueOf(position + 1));
        } else {
            myHolder.view1.setSelected(true);
            myHolder.view2.setSelected(true);
            myHolder.mRepairStatus.setSelected(true);
            myHolder.mSerialNumber.setEnabled(false);
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    private class MyHolder extends RecyclerView.ViewHolder {

        private TextView mSerialNumber;
        private View view1;
        private View view2;
        private TextView mRepairStatus;

        public MyHolder(@NonNull View view) {
            super(view);
            mSerialNumber = view.findViewById(R.id.serial_number);
            mRepairStatus = view.findViewById(R.id.repair_status);
            view2 = view.findViewById(R.id.view2);
            view1 = view.findViewById(R.id.view1);
        }
    }
}
