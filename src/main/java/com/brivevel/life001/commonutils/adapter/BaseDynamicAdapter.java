/*
 * Base RecyclerView adapter that keeps its items in a mutable list, inflates one layout for every
 * row, and leaves holder creation and binding to subclasses. onCreateViewHolder inflates
 * getLayoutId() and passes the view through createBaseViewHolder to getHolder, and
 * onBindViewHolder looks up the item by position and hands it to convert.
 */
package com.brivevel.life001.commonutils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDynamicAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {
    public Context mContext;
    public List<T> mList = new ArrayList<>();

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // mContext stays null until the first holder is created, so subclasses can rely on it only
        // inside getHolder or convert.
        mContext = parent.getContext();
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false),parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    protected K createBaseViewHolder(View view,ViewGroup parent, int viewType) {
        return getHolder(view,parent,viewType);
    }

    public void setNewList(List<T> list) {
        if(list == null){
            list = new ArrayList<>();
        }
        mList = list;
        notifyDataSetChanged();
    }

    public void addData(T t) {
        mList.add(t);
        notifyItemInserted(mList.size() - 1);
    }

    public void addData(List<T> list) {
        mList.addAll(list);
        // The range start is computed after addAll: with 3 items and 2 added, size becomes 5, so
        // rows 3 and 4 are announced.
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    public List<T> getList() {
        return mList;
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    public abstract int getLayoutId();

    public abstract K getHolder(View view,ViewGroup parent, int viewType);

    protected abstract void convert(K holder, T t, int position);
}
