/*
 * Lists feedback categories as radio rows and lets the user pick one. A tap on a row or on its
 * radio button calls checkItem, which sets isChecked on the matching item, clears it on every
 * other item, stores the choice in checkedItem and redraws the whole list. The caller supplies the
 * list through setItems and reads the choice back with getCheckedItem.
 */
package com.brivevel.life001.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.bean.FeedbackItem;

import java.util.List;

public class MineFeedTypeAdapter extends RecyclerView.Adapter<MineFeedTypeAdapter.ViewHolder> {
    private Context mContext;
    private List<FeedbackItem> mItems;
    /**
     * Stays null until the user taps a row; it is not derived from the isChecked flags of the
     * items passed to setItems.
     */
    private FeedbackItem checkedItem;

    public MineFeedTypeAdapter(Context context){
        mContext = context;
    }

    @Override
    public MineFeedTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the item root's layout_ attributes apply.
        return new MineFeedTypeAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.mine_layout_feed_type_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MineFeedTypeAdapter.ViewHolder holder, int position) {
        final FeedbackItem item = mItems.get(position);
        // For a null entry the recycled row keeps whatever text, check state and listeners it last
        // showed.
        if(item == null)    return;

        holder.name.setText(item.name == null ? "" : item.name);
        // The radio state always comes from item.isChecked, so the rebind after checkItem keeps
        // the radio buttons in step with the model.
        holder.radioButton.setChecked(item.isChecked);

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkItem(item);
            }
        });

        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkItem(item);
            }
        });
    }

    private void checkItem(FeedbackItem selectedItem){
        for(FeedbackItem temp : mItems){
            // Matching uses equals, so if FeedbackItem defines value equality, several equal items
            // would all end up checked.
            if(temp.equals(selectedItem)){
                temp.isChecked = true;
                checkedItem = selectedItem;
            } else {
                temp.isChecked = false;
            }
        }
        // The whole list is rebound because any row's check state can change with one tap.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public List<FeedbackItem> getItems() {
        return mItems;
    }

    public void setItems(List<FeedbackItem> items) {
        // No notify call is made here, so the new list appears only after the caller notifies the
        // adapter.
        mItems = items;
    }

    public FeedbackItem getCheckedItem(){
        return checkedItem;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        LinearLayout rootView;
        RadioButton radioButton;
        TextView name;

        public ViewHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.mine_feed_type_item_root);
            radioButton = view.findViewById(R.id.mine_feed_type_item_check);
            name = view.findViewById(R.id.mine_feed_type_item_name);
        }
    }

}
