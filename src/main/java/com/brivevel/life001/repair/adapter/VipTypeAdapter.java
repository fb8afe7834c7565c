/*
 * Lists the sub-items of a VIP card as icon-and-name rows. setList provides the data and
 * onBindViewHolder fills each recycled row by position.
 */
package com.brivevel.life001.repair.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.commonutils.util.GlideUtil;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.bean.PropertyVipCardBean;

import java.util.ArrayList;

public class VipTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until setList is called, and a null list yields zero rows.
     */
    ArrayList<PropertyVipCardBean.SubBean> list;

    /**
     * Stores the reference without notifying, so the caller must trigger the refresh.
     */
    public void setList(ArrayList<PropertyVipCardBean.SubBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.repair_type_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        PropertyVipCardBean.SubBean bean = list.get(position);
        // The icon comes from appIconUrl2, and no placeholder drawable is passed here.
        GlideUtil.getInstance().loadUrl(myHolder.imageView, bean.appIconUrl2);
        myHolder.textView.setText(bean.name);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the image and name views found once per inflated row.
     */
    private class MyHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView textView;

        public MyHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            textView = view.findViewById(R.id.name);
        }
    }
}
