/*
 * Shows repair categories as cells with an icon and a name, and keeps one selection in the beans'
 * select flags. A constructor flag fixes one of two modes. In part mode, up to three categories
 * are followed by an extra cell whose taps go to the more listener. In full mode, every category
 * is shown. A tap on a category changes the select flags, calls notifyDataSetChanged so every icon
 * and colour is redrawn from isSelect, and then passes the position to the item listener.
 */
package com.brivevel.life001.repair.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.commonutils.util.GlideUtil;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.bean.RepairTypeBean;

import java.util.ArrayList;

public class RepairTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Chooses the mode: true gives the trimmed list with the extra trailing cell, false gives all
     * categories.
     */
    private boolean isPart;

    public RepairTypeAdapter(boolean isPart) {
        this.isPart = isPart;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.repair_type_adapter_item, parent, false));
    }


    /**
     * Selection lives in the beans themselves, so the caller's list shares the selected state.
     */
    ArrayList<RepairTypeBean> list;


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;

        if (isPart) {
            myHolder.textView.setLines(1);
            // In part mode the last position is always the extra cell, because getItemCount adds
            // one slot for it.
            if (getItemCount() - 1 == position) {
                GlideUtil.getInstance().loadUrl(myHolder.imageView, R.drawable.icon_qita);
                myHolder.textView.setText("其他");
                myHolder.textView.setTextColor(ContextCompat.getColor(myHolder.itemView.getContext(), R.color.Color525C));
                myHolder.itemView.setOnClickListener(view -> {
                    if (onMoreItemClickListener != null) onMoreItemClickListener.itemClick(position);

                });
            } else {
                // A selected bean loads its second icon URL and an unselected one loads its first,
                // with a default drawable as the placeholder.
                GlideUtil.getInstance().loadUrl(myHolder.imageView, list.get(position).isSelect() ? list.get(position).getAppIconUrl2() : list.get(position).getAppIconUrl1(), R.drawable.vicon_moren);
                myHolder.textView.setText(list.get(position).getName());
                myHolder.itemView.setOnClickListener(view -> {
                    // Only the first selected bean found is cleared, because the loop breaks after
                    // one; this relies on at most one bean being selected. Tapping an already
                    // selected cell deselects it in this mode.
                    if (!list.get(position).isSelect()) {
                        for (int i = 0; i < list.size(); i++) {
                            if(list.get(i).isSelect()){
                                list.get(i).setSelect(false);
                                break;
                            }
                        }
                        list.get(position).setSelect(true);
                    }
                    else list.get(position).setSelect(false);
                    notifyDataSetChanged();
                    if (null != onItemClickListener)
                        onItemClickListener.itemClick(position);
                });

                myHolder.textView.setTextColor(ContextCompat.getColor(myHolder.itemView.getContext(),  list.get(position).isSelect() ? R.color.Color216E : R.color.Color525C));
            }
        } else {
            GlideUtil.getInstance().loadUrl(myHolder.imageView, list.get(position).isSelect() ? list.get(position).getAppIconUrl2() : list.get(position).getAppIconUrl1(), R.drawable.vicon_moren);
            myHolder.textView.setText(list.get(position).getName());
            myHolder.textView.setLines(2);
            // In full mode a tap on the selected cell leaves it selected, but the adapter still
            // redraws and the listener is still called.
            myHolder.itemView.setOnClickListener(view -> {
                if (!list.get(position).isSelect()) {
                    for (int i = 0; i < list.size(); i++) {
                        if(list.get(i).isSelect()){
                            list.get(i).setSelect(false);
                            break;
                        }
                    }
                    list.get(position).setSelect(true);
                }
                notifyDataSetChanged();
                if (null != onItemClickListener)
                    onItemClickListener.itemClick(position);
            });
            myHolder.textView.setTextColor(ContextCompat.getColor(myHolder.itemView.getContext(), list.get(position).isSelect() ? R.color.Color216E : R.color.Color525C));
        }

    }


    @Override
    public int getItemCount() {
        // Part-mode count: a null list gives 1 (only the extra cell), more than two categories
        // gives 4 (three categories plus the extra cell), otherwise size + 1. For example, 2
        // categories give 3 and 5 categories give 4.
        if (isPart) {
            if (list == null) return 1;
            else if (list.size() > 2) return 4;
            else return list.size() + 1;
        } else {
            return list == null ? 0 : list.size();
        }
    }


    private class MyHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public MyHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            textView = view.findViewById(R.id.name);
        }
    }

    /**
     * One callback type serves both the category tap and the extra-cell tap, each receiving the
     * tapped position.
     */
    public interface OnItemClickListener {
        void itemClick(int position);
    }

    private OnItemClickListener onItemClickListener;
    private OnItemClickListener onMoreItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * This listener fires only for the extra trailing cell in part mode.
     */
    public void setMoreItemClickListener(OnItemClickListener onItemClickListener) {
        this.onMoreItemClickListener = onItemClickListener;
    }


    /**
     * Stores the list by reference without notifying the adapter.
     */
    public void setList(ArrayList<RepairTypeBean> list) {
        this.list = list;
    }
}
