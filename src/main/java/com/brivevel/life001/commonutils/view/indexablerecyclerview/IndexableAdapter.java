/*
 * Holds the items of an indexed list and tells registered observers, such as IndexableLayout's,
 * when they change, so the layout regroups them and asks back for title and content view holders.
 * setDatas replaces the list and notifies; the click listener set here is read by the layout when
 * an item is tapped.
 */
package com.brivevel.life001.commonutils.view.indexablerecyclerview;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies an IndexableLayout with its items and the views of the letter titles and the items.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {

    private final DataSetObservable mObservable = new DataSetObservable();
    private final List<T> mDatas = new ArrayList<>();
    private OnItemContentClickListener<T> mContentClickListener;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        // The given list is copied into this adapter's own list; null leaves it empty.
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * The live list is returned, so changes made through it show only after notifyDataSetChanged.
     */
    public List<T> getItems() {
        return mDatas;
    }

    public void notifyDataSetChanged() {
        mObservable.notifyChanged();
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.mContentClickListener = listener;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return mContentClickListener;
    }

    /**
     * Package-private: IndexableLayout registers here in setAdapter and unregisters when the
     * adapter is replaced.
     */
    void registerDataSetObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    void unregisterDataSetObserver(DataSetObserver observer) {
        mObservable.unregisterObserver(observer);
    }

    /** Told which item was tapped: its position in the data and in the shown list. */
    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
