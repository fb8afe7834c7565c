/*
 * Binds arrears summary items into rows that show usage with a unit chosen by the item's ynlx
 * code, the owed amount, a period split from fyny, and the late fee. Tapping a row passes its item
 * to the registered listener's onChildClick. setList only stores the reference and doesn't notify,
 * so callers must refresh the adapter themselves.
 */
package com.brivevel.life001.tfpayment.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.commonutils.bean.FeeMainArrearsBean;
import com.brivevel.life001.commonutils.util.MoneyUtils;
import com.brivevel.life001.tfpayment.R;

import java.util.List;

public class FeeMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FeeMainArrearsBean.QfxxSumListBean> list;

    public void setList(List<FeeMainArrearsBean.QfxxSumListBean> list) {
        this.list = list;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fee_main_item, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MyHolder viewHolder = (MyHolder) holder;
        FeeMainArrearsBean.QfxxSumListBean qfxxSumBean = list.get(position);
        String s = "";
        String unit="";
        // Codes E, H, G and W choose the label and unit, and any other code leaves both empty. A
        // null code throws NullPointerException, because a switch on a String calls hashCode.
        switch (qfxxSumBean.getYnlx()) {
          case"E"://电费
                s = "用电量： ";
                unit=" 度";
                break;
           case"H"://供暖费
                s = "供暖面积： ";
                unit=" 平方";
                break;
            case"G"://燃气费
                s = "用气量： ";
                unit=" 立方";
                break;
            case"W"://水费
                s = "用水量： ";
                unit=" 吨";
                break;
        }

        // An empty usage value still prints the label and unit, separated by spaces.
        if (TextUtils.isEmpty(qfxxSumBean.getJfnl())) {
            viewHolder.useAmountText.setText(s+" "+unit);

        } else {
            viewHolder.useAmountText.setText(s+qfxxSumBean.getJfnl()+unit);

        }

        viewHolder.amountFeeText.setText(String.format( "%s元", MoneyUtils.getMoney(qfxxSumBean.getQfje())));

        // Splits fyny after its fourth character, e.g. "123456" becomes "1234-56"; a value shorter
        // than four characters makes substring throw.
        viewHolder.timeText.setText(String.format("%s-%s", qfxxSumBean.getFyny().substring(0, 4), qfxxSumBean.getFyny().substring(4)));
        ((MyHolder) holder).liquidatedDamagesText.setText(String.format( "违约金：%s元", MoneyUtils.getMoney(qfxxSumBean.getYswyj())));

        // The lambda looks up the item by the position captured at this bind, and does nothing
        // when no listener is set.
        viewHolder.container.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onChildClick(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    /**
     * Callbacks for rows; this adapter only invokes onChildClick.
     */
    public interface OnItemClickListener {
        /**
         * 选择items
         *
         * @param list 选择的items
         */
        void  onItemCkecked(List<FeeMainArrearsBean.QfxxSumListBean> list);
        void  onChildClick(FeeMainArrearsBean.QfxxSumListBean item);
    }

    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Caches the row's views once per inflation, so binding doesn't search the view tree again.
     */
    private class MyHolder extends RecyclerView.ViewHolder {
        TextView useAmountText;
        TextView amountFeeText;
        TextView timeText;
        TextView liquidatedDamagesText;
        CheckBox itemCkeck;
        RelativeLayout container;

        public MyHolder(View itemView) {
            super(itemView);
            useAmountText = itemView.findViewById(R.id.use_amount);
            amountFeeText = itemView.findViewById(R.id.amount_fee);
            container = itemView.findViewById(R.id.container);
            timeText = itemView.findViewById(R.id.time);
            itemCkeck = itemView.findViewById(R.id.item_check);
            liquidatedDamagesText=itemView.findViewById(R.id.liquidated_damages);
        }
    }
}
