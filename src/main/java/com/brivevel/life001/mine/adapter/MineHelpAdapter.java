/*
 * Shows help topics as a list of titles; tapping a row opens the help detail route through
 * ARouter, passing the item's id as helpId. Binding also styles the bottom divider. Each row's
 * divider is inset 15dp, except on the last row, where the divider has no inset and an extra
 * placeholder view is shown.
 */
package com.brivevel.life001.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.commonutils.util.SizeUtils;
import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.bean.HelpItem;

import java.util.List;

/**
 * des: 帮助的Adapter
 */
public class MineHelpAdapter extends RecyclerView.Adapter<MineHelpAdapter.ViewHolder> {

    private Context mContext;
    private List<HelpItem> mItems;

    public MineHelpAdapter(Context context){
        mContext = context;
    }

    @Override
    public MineHelpAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.mine_layout_help_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MineHelpAdapter.ViewHolder holder, int position) {
        final HelpItem item = mItems.get(position);
        // For a null entry the recycled row keeps its old title and click listener.
        if(item == null)    return;

        holder.title.setText(item.title == null ? "" : item.title);

        // The cast assumes the divider sits in a LinearLayout; when the params are null, both the
        // margin update and the placeholder update are skipped.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.lineBottom.getLayoutParams();
        if(params != null){
            // Both branches set the margin and the visibility because rows are recycled: a view
            // last bound as the final row must be reset when it is reused for a middle row.
            if(position == mItems.size() - 1){      //最后一条数据
                params.leftMargin = 0;
                holder.placeView.setVisibility(View.VISIBLE);
            } else {
                params.leftMargin = SizeUtils.dp2px(15f);
                holder.placeView.setVisibility(View.GONE);
            }
        }

        holder.rootView.setOnClickListener((view -> {
            // The lambda captures item, so each rebind replaces the listener with one for the
            // topic now shown.
            ARouter.getInstance().build("/mine/helpDetail").withString("helpId", item.id).navigation();
        }));
    }


    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public List<HelpItem> getItems() {
        return mItems;
    }

    public void setItems(List<HelpItem> items) {
        // No notify call is made here, so the caller must refresh the adapter after setting items.
        mItems = items;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout rootView;
        View lineBottom;
        TextView title;
        View placeView;
        public ViewHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.mine_help_item_root);
            lineBottom = view.findViewById(R.id.mine_help_item_line);
            title = view.findViewById(R.id.mine_help_item_title);
            placeView = view.findViewById(R.id.mine_help_item_place);
        }
    }
}
