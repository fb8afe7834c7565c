/*
 * Adapter that shows header views, then the wrapped adapter's items, then footer views, all in one
 * list. Positions are shifted by the header count in both directions. The wrapped adapter's change
 * events are re-sent with that offset added, while binding and clicks subtract it again. Header
 * and footer rows use negative view types far from the wrapped adapter's own. Each such row is a
 * FrameLayout holder into which the stored view is moved at bind time.
 */
package com.brivevel.life001.commonutils.view.refresh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter and shows header views before and footer views after its items. Item clicks
 * report the position inside the wrapped adapter.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RecyclerAdapterWithHF extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Header types count up from this base and footer types from TYPE_FOOTER. onCreateViewHolder
    // treats every type from -2500000 to -500000 inclusive as a header or footer, so the wrapped
    // adapter's types must lie outside that range.
    private static final int TYPE_HEADER = -1000000;
    private static final int TYPE_FOOTER = -2000000;

    private final RecyclerView.Adapter mAdapter;
    private final List<View> mHeaders = new ArrayList<>();
    private final List<View> mFooters = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public RecyclerAdapterWithHF(RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        // Re-sends each inner change shifted by the header count. With 2 headers, an insert at
        // inner position 0 is notified at position 2.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeadSize(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeadSize(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeadSize(), itemCount);
            }

            // A move is reported as a full change rather than translating both positions.
            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void addHeader(View view) {
        mHeaders.add(view);
        notifyDataSetChanged();
    }

    public void addFooter(View view) {
        // A footer already in the list is not added again, but the list is still refreshed.
        if (!mFooters.contains(view)) {
            mFooters.add(view);
        }
        notifyDataSetChanged();
    }

    public void removeFooter(View view) {
        // Refreshes only when the view was actually in the list.
        if (mFooters.remove(view)) {
            notifyDataSetChanged();
        }
    }

    public int getHeadSize() {
        return mHeaders.size();
    }

    public int getFootSize() {
        return mFooters.size();
    }

    public void notifyDataSetChangedHF() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + mAdapter.getItemCount() + mFooters.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaders.size()) {
            // Each header index gets its own type, so a recycled holder of one type is always
            // bound to that same header.
            return TYPE_HEADER + position;
        }
        int inner = position - mHeaders.size();
        if (inner < mAdapter.getItemCount()) {
            return mAdapter.getItemViewType(inner);
        }
        // Footer i gets TYPE_FOOTER + i. With 2 headers, 5 items and position 8, inner is 6 and
        // the type is TYPE_FOOTER + 1.
        return TYPE_FOOTER + (inner - mAdapter.getItemCount());
    }

    @Override
    public long getItemId(int position) {
        int inner = position - mHeaders.size();
        // Header and footer rows report no stable id.
        if (inner >= 0 && inner < mAdapter.getItemCount()) {
            return mAdapter.getItemId(inner);
        }
        return RecyclerView.NO_ID;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types above -500000 or below -2500000 belong to the wrapped adapter. Every other type
        // gets an empty full-width frame that is filled at bind time.
        if (viewType > TYPE_HEADER + 500000 || viewType < TYPE_FOOTER - 500000) {
            return mAdapter.onCreateViewHolder(parent, viewType);
        }
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new HeaderFooterViewHolder(frame);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderFooterViewHolder) {
            View view = position < mHeaders.size() ? mHeaders.get(position)
                    : mFooters.get(position - mHeaders.size() - mAdapter.getItemCount());
            FrameLayout frame = (FrameLayout) holder.itemView;
            // A view can have only one parent, so it is detached from its previous parent (such as
            // another frame) before being added. If it is already in this frame, nothing changes.
            if (view.getParent() != frame) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                frame.removeAllViews();
                frame.addView(view);
            }
            return;
        }
        final int inner = position - mHeaders.size();
        // The wrapped adapter binds at the unshifted position.
        mAdapter.onBindViewHolder(holder, inner);
        if (mOnItemClickListener != null) {
            // Replaces the itemView click listener on every bind, including any listener the
            // wrapped adapter set on it.
            holder.itemView.setOnClickListener(v -> {
                // Reads the position at click time so inserts made since binding are reflected. If
                // the holder has no position, the result is negative and the bound index is used
                // instead.
                int current = holder.getAdapterPosition() - mHeaders.size();
                mOnItemClickListener.onItemClick(RecyclerAdapterWithHF.this, holder, current >= 0 ? current : inner);
            });
        }
    }

    private static class HeaderFooterViewHolder extends RecyclerView.ViewHolder {
        HeaderFooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position);
    }
}
