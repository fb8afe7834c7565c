/*
 * Binds payment record rows: fee type name from ynlxdm, month from dfny, customer name, payment
 * channel from jfqddm, and the paid total prefixed with ¥. setList only stores the reference, so
 * callers refresh the adapter after replacing the list. getItemCount reports zero until a list is
 * set.
 */
package com.brivevel.life001.tfpayment.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.bean.TFPayRecordBean;

import java.util.List;

public class PayRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<TFPayRecordBean> list;

    public void setList(List<TFPayRecordBean> list) {
        this.list = list;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_record_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        TFPayRecordBean tfPayRecordBean = list.get(position);
        // E, G and H name the fee, and any other code sets no type name; a null code throws
        // NullPointerException.
        switch (tfPayRecordBean.getYnlxdm()) {
            case"E"://电费
                ((MyViewHolder) holder).typeNameText.setText("电费");
                break;

            case"G"://燃气费
                ((MyViewHolder) holder).typeNameText.setText("燃气费");
                break;

            case"H"://供暖费
                ((MyViewHolder) holder).typeNameText.setText("供暖费");
                break;

        }
        // Split after the fourth character, e.g. "123456" gives 1234年56月; a value shorter than
        // four characters makes substring throw.
        viewHolder.timeText.setText(tfPayRecordBean.getDfny().substring(0, 4) + "年" + tfPayRecordBean.getDfny().substring(4) + "月");
        viewHolder.nameText.setText(tfPayRecordBean.getYhmc());
        // The empty check guards the switch, which would throw on null; blank codes and codes not
        // listed both show 其他.
        if (!TextUtils.isEmpty(tfPayRecordBean.getJfqddm())) {
            // Codes 10 to 80, in steps of ten, each map to one named channel, e.g. "70" gives 微信.
            switch (tfPayRecordBean.getJfqddm()) {
                case"10"://营业厅
                    viewHolder.channelText.setText("缴费渠道：营业厅");
                    break;

                case"20"://银行
                    viewHolder.channelText.setText("缴费渠道：银行");
                    break;

                case"30"://第三方
                    viewHolder.channelText.setText("缴费渠道：第三方");
                    break;
                case"40"://自助终端
                    viewHolder.channelText.setText("缴费渠道：自助终端");
                    break;

                case"50"://网厅
                    viewHolder.channelText.setText("缴费渠道：网厅");
                    break;

                case"60"://中新建电力
                    viewHolder.channelText.setText("缴费渠道：中新建电力");
                    break;
                case"70"://微信
                    viewHolder.channelText.setText("缴费渠道：微信");
                    break;




                case"80"://支付宝
                    viewHolder.channelText.setText("缴费渠道：支付宝");
                    break;


                default:
                    viewHolder.channelText.setText("缴费渠道：其他");
                    break;


            }
        } else {
            viewHolder.channelText.setText("缴费渠道：其他");
        }
        // ssze is appended after ¥ as returned, without MoneyUtils formatting.
        viewHolder.moneyText.setText("¥" + tfPayRecordBean.getSsze());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the row's views so each bind only sets text.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView timeText;
        TextView nameText;
        TextView channelText;
        TextView useNumText;
        TextView moneyText;
        TextView typeNameText;

        public MyViewHolder(View itemView) {
            super(itemView);
            typeNameText = itemView.findViewById(R.id.type_name);
             timeText = itemView.findViewById(R.id.time);
             nameText = itemView.findViewById(R.id.name);
             channelText = itemView.findViewById(R.id.channel);
             useNumText = itemView.findViewById(R.id.use_num);
             moneyText = itemView.findViewById(R.id.money);
        }
    }
}
