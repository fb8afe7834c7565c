/*
 * Shows the options in a PopupWindow as a RecyclerView list that a private adapter binds.
 * setItemData gives the adapter a copy of the list and checks the given index when it is in range.
 * A tap passes that position to the adapter's setSelected and then hands the position and its item
 * to each registered listener. The adapter colors the checked title blue and the others dark gray.
 */
package com.brivevel.life001.commonutils.view.selectpopupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.databinding.ResPopupListSelectBinding;
import com.brivevel.life001.commonutils.view.selectpopupwindow.adapters.AbsPopupSelectAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of options with one checked; a tap checks the option and tells the listeners.
 */
public class ListSelectPopupWindow extends android.widget.PopupWindow {

    private final SelectAdapter mAdapter = new SelectAdapter();
    private final List<OnItemClickListener> mListeners = new ArrayList<>();

    public ListSelectPopupWindow(Context context, int width, int height) {
        super(width, height);
        ResPopupListSelectBinding binding = ResPopupListSelectBinding.inflate(LayoutInflater.from(context));
        binding.lvItem.setLayoutManager(new LinearLayoutManager(context));
        binding.lvItem.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // setSelected runs before any listener, so listeners are called only after the tapped
            // position has been passed to it.
            mAdapter.setSelected(position);
            ItemData data = mAdapter.getData().get(position);
            // Looping over a copy lets a listener add another listener during the callback without
            // a ConcurrentModificationException.
            for (OnItemClickListener listener : new ArrayList<>(mListeners)) {
                listener.onItemClick(position, data);
            }
        });
        setContentView(binding.getRoot());
        // With a background set, outside touches enabled and focus on, a tap outside the popup
        // dismisses it.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /** Shows these options with the one at selected checked. */
    public void setItemData(List<ItemData> items, int selected) {
        // Copying keeps later changes to the caller's list out of the adapter; an index such as -1
        // or one past the end skips the check step.
        mAdapter.setNewData(new ArrayList<>(items));
        if (selected >= 0 && selected < items.size()) {
            mAdapter.setSelected(selected);
        }
    }

    public void addOnItemClickListener(OnItemClickListener listener) {
        mListeners.add(listener);
    }

    /** Told which option was picked. */
    public interface OnItemClickListener {
        void onItemClick(int position, ItemData data);
    }

    private static class SelectAdapter extends AbsPopupSelectAdapter<ItemData, BaseViewHolder> {
        SelectAdapter() {
            super(R.layout.res_item_list_select_popup);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemData item) {
            helper.setText(R.id.tv_item, item.getTitleStr());
            TextView title = helper.getView(R.id.tv_item);
            title.setTextColor(item.isChecked() ? Color.parseColor("#216EFF") : Color.parseColor("#333333"));
        }
    }
}
