/*
 * Renders purchasable VIP cards as clickable rows, each showing a rounded image and a yuan price.
 * setList supplies the cards and setOnItemClickListener registers the click callback. Each bind
 * attaches a click handler that reports the row's current adapter position to that callback.
 */
package com.brivevel.life001.repair.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.commonutils.util.GlideUtil;
import com.brivevel.life001.commonutils.util.MoneyUtils;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.bean.PropertyVipCardBean;

import java.util.List;

public class VipListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<PropertyVipCardBean> list;
    /**
     * Optional. While it is null, row clicks do nothing.
     */
    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Only swaps the reference, so the caller must notify the adapter for the change to show.
     */
    public void setList(List<PropertyVipCardBean> list) {
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PropertyVipCardBean bean = list.get(position);
        MyHolder myHolder = (MyHolder) holder;
        // MoneyUtils formats the raw price, and "¥" is prefixed to the result.
        myHolder.price.setText("¥" + MoneyUtils.getMoney(bean.price));
        // The 10 is the corner radius handed to GlideUtil's rounded loader.
        GlideUtil.getInstance().loadUrlRound(myHolder.imageView, bean.image, 10);
        // Rebinding a recycled row replaces its previous click handler, so each row has exactly
        // one handler.
        myHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position is read when the click happens rather than captured at bind time,
                // so rows that moved still report correctly. It is RecyclerView.NO_POSITION (-1)
                // if the row is already being removed.
                mOnItemClickListener.onClick(myHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private class MyHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView price;

        public MyHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            price = view.findViewById(R.id.price);
        }
    }
}
