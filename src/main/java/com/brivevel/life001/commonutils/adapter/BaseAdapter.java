package com.brivevel.life001.commonutils.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter base with a row click listener. Subclasses create their holders as
 * BaseViewHolder(view, this) and call holder.setOnClickListener() in onBindViewHolder.
 */
public abstract class BaseAdapter<VH extends BaseAdapter.BaseViewHolder> extends RecyclerView.Adapter<VH> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Holder that caches its child views by id.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        private final SparseArray<View> views = new SparseArray<>();
        private final BaseAdapter<?> adapter;

        public BaseViewHolder(View itemView, BaseAdapter<?> adapter) {
            super(itemView);
            this.adapter = adapter;
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (T) view;
        }

        public TextView getTextView(int id) {
            return getView(id);
        }

        public ImageView getImageView(int id) {
            return getView(id);
        }

        /**
         * Sends taps on the row to the adapter's OnItemClickListener, if one is set.
         */
        public void setOnClickListener() {
            itemView.setOnClickListener(v -> {
                if (adapter.onItemClickListener != null) {
                    adapter.onItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
}
