package com.brivevel.life001.commonutils.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list with one item layout. Subclasses fill each row in convert.
 * The adapter keeps the caller's list, so changes to that list show after notifyDataSetChanged.
 */
public abstract class BaseQuickAdp<T, H extends BaseAdapterHelper> extends RecyclerView.Adapter<H> {

    protected final Context context;
    protected final int layoutResId;
    protected final List<T> data;
    private final SparseArray<onInternalClickListenerImpl<T>> inViewClickListeners = new SparseArray<>();

    public BaseQuickAdp(Context context, int layoutResId, List<T> data) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    /**
     * Fills the row of item at position.
     */
    protected abstract void convert(H helper, T item, int position);

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        return (H) new BaseAdapterHelper(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull final H holder, final int position) {
        final T item = getItem(position);
        convert(holder, item, position);
        for (int i = 0; i < inViewClickListeners.size(); i++) {
            final onInternalClickListenerImpl<T> listener = inViewClickListeners.valueAt(i);
            View child = holder.itemView.findViewById(inViewClickListeners.keyAt(i));
            if (child != null) {
                child.setOnClickListener(v -> listener.OnClickListener(holder.itemView, v, position, item));
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * Taps on the child view viewId of any row go to listener, with the row view, the tapped
     * view, the position and the item. A later listener for the same id replaces the earlier.
     */
    public void setOnInViewClickListener(int viewId, onInternalClickListenerImpl<T> listener) {
        inViewClickListeners.put(viewId, listener);
    }

    /**
     * Receives taps on a child view of a row. Override OnClickListener.
     */
    public static class onInternalClickListenerImpl<T> {
        public void OnClickListener(View parentV, View v, Integer position, T values) {
        }
    }
}
