/*
 * Lists ArrearsBean entries, one payment_item row each, showing the amount owed in yuan, the
 * billing year and month, an optional late-fee line, and a usage line chosen by the YNLX code.
 * setList only stores the list reference and does not call notifyDataSetChanged, so the caller has
 * to trigger the refresh. A null list gives zero rows.
 */
package com.brivevel.life001.tfpayment.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.commonutils.util.MoneyUtils;
import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.bean.ArrearsBean;

import java.util.List;

public class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ArrearsBean> list;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyHolder holder = new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        ArrearsBean bean = list.get(position);
        myHolder.moneyText.setText(bean.getQFJE()+"元");
        // FYNY is split after its fourth character: the first four characters are shown as the
        // year and the rest as the month, so FYNY needs at least four characters.
        myHolder.timeText.setText(bean.getFYNY().substring(0,4)+"年"+bean.getFYNY().substring(4,(bean.getFYNY()).length())+"月");
        // The late-fee row is hidden when YSWYJ converts to exactly zero through
        // MoneyUtils.stringToDouble; any other value is shown with the yuan suffix.
        if (MoneyUtils.stringToDouble(bean.getYSWYJ())==0){
            myHolder.liquidatedDamagesLayout.setVisibility(View.GONE);
        }else {
            myHolder.liquidatedDamagesLayout.setVisibility(View.VISIBLE);
            myHolder.liquidatedDamagesText.setText(bean.getYSWYJ()+"元");
        }
        // E, H and G choose the electricity, heating and gas labels, with units of 度, 平方 and 立方.
        // An empty or null JFNL is shown as 0.
        switch (bean.getYNLX()){
            case "E":
                myHolder.nameText.setText("用电"+(TextUtils.isEmpty(bean.getJFNL())?0:bean.getJFNL())+"度");
                break;
            case "H":
                myHolder.nameText.setText("供暖"+(TextUtils.isEmpty(bean.getJFNL())?0:bean.getJFNL())+"平方");
                break;
            case "G":
                myHolder.nameText.setText("用气"+(TextUtils.isEmpty(bean.getJFNL())?0:bean.getJFNL())+"立方");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }


    class MyHolder extends RecyclerView.ViewHolder {
        TextView liquidatedDamagesText,timeText,nameText,moneyText;
        LinearLayout liquidatedDamagesLayout,rootLayout;
        public MyHolder(View itemView) {
            super(itemView);
            liquidatedDamagesText = itemView.findViewById(R.id.liquidated_damages);
            timeText = itemView.findViewById(R.id.time);
            nameText = itemView.findViewById(R.id.name);
            moneyText = itemView.findViewById(R.id.money);
            liquidatedDamagesLayout = itemView.findViewById(R.id.liquidated_damages_layout);
            rootLayout = itemView.findViewById(R.id.root_layout);
        }
    }

    public void setList(List<ArrearsBean> list) {
        this.list = list;
    }
}
