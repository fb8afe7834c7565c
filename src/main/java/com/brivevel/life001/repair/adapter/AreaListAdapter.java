/*
 * Binds an indexed list of repair regions. The IndexableAdapter base asks for title holders for
 * the letter headers and content holders for the regions, and this class inflates a view binding
 * for each kind and sets its text. Each holder keeps its binding, so the bind methods cast the
 * holder back to its kind and write straight into its views.
 */
package com.brivevel.life001.repair.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.commonutils.view.indexablerecyclerview.IndexableAdapter;
import com.brivevel.life001.repair.bean.SearchAreaBean;
import com.brivevel.life001.repair.databinding.ItemCityContentBinding;
import com.brivevel.life001.repair.databinding.ItemIndexCityBinding;

/**
 * Repair regions of a call center in an indexed list: a letter title row, then one row per region
 * name.
 */
public class AreaListAdapter extends IndexableAdapter<SearchAreaBean.RepairRegionVosBean> {

    /**
     * Taken from the constructor context once and reused for every holder.
     */
    private final LayoutInflater mInflater;

    public AreaListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // The parent is passed so the item XML layout params apply, and attachToParent is false
        // because RecyclerView attaches the item itself.
        return new IndexHolder(ItemIndexCityBinding.inflate(mInflater, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new ContentHolder(ItemCityContentBinding.inflate(mInflater, parent, false));
    }

    /**
     * The cast expects a holder from onCreateTitleViewHolder; any other holder type throws
     * ClassCastException.
     */
    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexHolder) holder).binding.tvIndex.setText(indexTitle);
    }

    /**
     * The cast expects a holder from onCreateContentViewHolder; a null name from getName leaves
     * the row blank.
     */
    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, SearchAreaBean.RepairRegionVosBean entity) {
        ((ContentHolder) holder).binding.tvName.setText(entity.getName());
    }

    private static class IndexHolder extends RecyclerView.ViewHolder {
        private final ItemIndexCityBinding binding;

        IndexHolder(@NonNull ItemIndexCityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class ContentHolder extends RecyclerView.ViewHolder {
        private final ItemCityContentBinding binding;

        ContentHolder(@NonNull ItemCityContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
