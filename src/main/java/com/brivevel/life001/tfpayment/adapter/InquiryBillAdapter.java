/*
 * Binds bill rows. Each row is either an error message, or the amount, status, billing month and a
 * usage line whose wording and unit come from the type given to the constructor. Because holders
 * are recycled, the error branch blanks the other fields and the normal branch hides the error
 * view.
 */
package com.brivevel.life001.tfpayment.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.commonutils.bean.InquiryBillBean;
import com.brivevel.life001.tfpayment.R;

import java.util.List;

public class InquiryBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<InquiryBillBean> list;

    public void setList(List<InquiryBillBean> list) {
        this.list = list;

    }

    /**
     * Fixed for the adapter's lifetime; it selects the usage label for every row.
     */
    String type;

    public InquiryBillAdapter(String type) {
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.inquiry_bill_item, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        final InquiryBillBean inquiryBillBean = list.get(position);
        // A row with ycxx shows only the error text, clears the other fields and returns.
        if (!TextUtils.isEmpty(inquiryBillBean.getYcxx())) {
            viewHolder.mErrorInfo.setVisibility(View.VISIBLE);
            viewHolder.mErrorInfo.setText(inquiryBillBean.getYcxx());
            viewHolder.timeText.setText("");
            viewHolder.moneyText.setText("");
            viewHolder.fyStatus.setText("");
            viewHolder.useNumText.setText("");
            return;
        }
        // Hidden again here because a recycled holder may have shown an error on its previous
        // bind.
        viewHolder.mErrorInfo.setVisibility(View.GONE);

        viewHolder.moneyText.setText(String.format("¥%s", inquiryBillBean.getZysfy()));
        viewHolder.fyStatus.setText(inquiryBillBean.getFyStatus());
        // jfyf is split after four characters into year and month, e.g. "123456" gives 1234年56月; a
        // shorter value makes substring throw.
        viewHolder.timeText.setText(String.format("%s年%s月", inquiryBillBean.getJfyf().substring(0, 4), inquiryBillBean.getJfyf().substring(4, inquiryBillBean.getJfyf().length())));
        // Only E, G and H write a usage line, and any other type sets no usage text here; a null
        // type throws NullPointerException.
        switch (type) {
            case "E":
                viewHolder.useNumText.setText(String.format("用电量：%s度", inquiryBillBean.getJfnl()));
                break;
            case "G":
                viewHolder.useNumText.setText(String.format("用气量：%s立方", inquiryBillBean.getJfnl()));

                break;
            case "H":
                viewHolder.useNumText.setText(String.format("供暖量：%s平方", inquiryBillBean.getJfnl()));

                break;

        }
    }

    @Override
    public int getItemCount() {
        // Zero until setList supplies a list; setList only swaps the reference, so callers notify
        // the adapter themselves.
        return list == null ? 0 : list.size();
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        TextView timeText;
        TextView useNumText;
        TextView moneyText;
        TextView fyStatus;
        TextView mErrorInfo;

        public MyViewHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.time);
            useNumText = itemView.findViewById(R.id.use_num);
            moneyText = itemView.findViewById(R.id.money);
            fyStatus = itemView.findViewById(R.id.fyStatus);
            mErrorInfo = itemView.findViewById(R.id.error_info);
        }
    }
}
