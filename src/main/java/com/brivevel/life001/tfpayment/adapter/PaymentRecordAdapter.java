/*
 * Lists PaymentRecordBean entries as payment_record_item rows. Each row shows a fee type from the
 * YNLXDM code, the paid year and month from DFNY, the YHMC name, a channel label from the JFQDDM
 * code, and the SSZE amount after a yuan sign. setList only stores the reference without calling
 * notifyDataSetChanged, so the caller must refresh the view after setting data. A null list gives
 * zero rows.
 */
package com.brivevel.life001.tfpayment.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.bean.PaymentRecordBean;

import java.util.List;

public class PaymentRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<PaymentRecordBean> list;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_record_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        PaymentRecordBean bean = list.get(position);
        // E, G and H map to the electricity, gas and heating fee labels. Any other code sets empty
        // text, so a recycled row does not keep the type from its previous binding.
        switch (bean.getYNLXDM()) {
            case "E":
                myViewHolder.typeNameText.setText("电费");
                break;
            case "G":
                myViewHolder.typeNameText.setText("燃气费");
                break;
            case "H":
                myViewHolder.typeNameText.setText("供暖费");
                break;
            default:
                myViewHolder.typeNameText.setText("");
                break;
        }
        // The first four characters of DFNY become the year and everything after them the month,
        // so DFNY needs at least four characters.
        myViewHolder.timeText.setText(String.format("%s年%s月", bean.getDFNY().substring(0, 4), bean.getDFNY().substring(4)));
        myViewHolder.nameText.setText(bean.getYHMC());
        // TextUtils.isEmpty is true for both null and empty strings, which keeps a null code out
        // of the String switch below. These codes and any unlisted code get the same "other"
        // channel label.
        if (TextUtils.isEmpty(bean.getJFQDDM())){
            myViewHolder.channelText.setText("缴费渠道：其他");
        }else {

            // Two-digit codes 10 through 80, in steps of ten, each map to one fixed channel label.
            switch (bean.getJFQDDM()) {
                case "10":
                    myViewHolder.channelText.setText("缴费渠道：营业厅");
                    break;
                case "20":
                    myViewHolder.channelText.setText("缴费渠道：银行");
                    break;
                case "30":
                    myViewHolder.channelText.setText("缴费渠道：第三方");
                    break;
                case "40":
                    myViewHolder.channelText.setText("缴费渠道：自助终端");
                    break;
                case "50":
                    myViewHolder.channelText.setText("缴费渠道：网厅");
                    break;
                case "60":
                    myViewHolder.channelText.setText("缴费渠道：中新建电力");
                    break;
                case "70":
                    myViewHolder.channelText.setText("缴费渠道：微信");
                    break;
                case "80":
                    myViewHolder.channelText.setText("缴费渠道：支付宝");
                    break;
                default:
                    myViewHolder.channelText.setText("缴费渠道：其他");
                    break;
            }
        }
        // SSZE is shown as given, with no formatting or rounding.
        myViewHolder.moneyText.setText("¥"+bean.getSSZE());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView typeNameText, timeText, nameText,
                channelText, useNumText, moneyText;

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


    public void setList(List<PaymentRecordBean> list) {
        this.list = list;
    }
}
