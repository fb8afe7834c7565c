/*
 * Lists points-change records, one row each, showing the description, a signed amount and the
 * creation time. changeType drives both the sign prefix from getMoneyFormat and the amount's
 * colour, with one colour each for "1", "-1" and any other value. The bottom divider keeps the
 * left margin read from the layout when the holder was created, except on the last row, where the
 * margin is zero.
 */
package com.brivevel.life001.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.bean.IntegralLog;

import java.util.List;
import java.util.Locale;

/**
 * des:积分明细适配器
 */

public class MineIntegralAdapter extends RecyclerView.Adapter<MineIntegralAdapter.ViewHolder> {
    private Context mContext;
    private List<IntegralLog> mItems;

    public MineIntegralAdapter(Context context){
        mContext = context;
    }

    @Override
    public MineIntegralAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MineIntegralAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.mine_layout_integral_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MineIntegralAdapter.ViewHolder holder, int position) {
        final IntegralLog item = mItems.get(position);
        if(item == null)    return;


        holder.changeName.setText(item.changeIntro == null ? "" : item.changeIntro);
        holder.moneyNum.setText(getMoneyFormat(item));
        holder.datetime.setText(item.createTime != null ? item.createTime : "");
        // changeType is dereferenced directly, so it must be non-null for every row; other values,
        // such as "0", get the neutral colour and no sign.
        if (item.changeType.equals("1")) {
            holder.moneyNum.setTextColor(0xff44db5e);
        } else if (item.changeType.equals("-1")) {
            holder.moneyNum.setTextColor(0xffff0000);
        } else {
            holder.moneyNum.setTextColor(0xff3c3c3c);
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.lineBottom.getLayoutParams();
        if(params != null){
            // Using the margin saved in the holder means a zero margin set on the last row does
            // not carry over when the view is reused for another row.
            params.leftMargin = position == mItems.size() - 1 ? 0 : holder.lineLeftMargin;      //最后一条数据
        }
    }

    private String getMoneyFormat(IntegralLog item){
        String typeStr = "";
        if (item.changeType.equals("1")) {
            typeStr = "+";
        } else if (item.changeType.equals("-1")) {
            typeStr = "-";
        }

        // changeNum goes through Double.valueOf and is printed with no decimals, rounding half up,
        // so a changeNum of 12.6 with a changeType of "-1" shows "-13". Locale.getDefault decides
        // which digits are used.
        return String.format(Locale.getDefault(), "%s%.0f", typeStr, Double.valueOf(item.changeNum));
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public List<IntegralLog> getItems() {
        return mItems;
    }

    public void setItems(List<IntegralLog> items) {
        mItems = items;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout rootView;
        View lineBottom;
        /**
         * Captured once from the freshly inflated layout, so it always holds the layout's own
         * inset rather than a value written by an earlier bind.
         */
        int lineLeftMargin;
        TextView changeName;
        TextView datetime;
        TextView moneyNum;

        public ViewHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.mine_integral_item_root);
            lineBottom = view.findViewById(R.id.mine_integral_line);
            // When the divider has no margin params, the instanceof check leaves lineLeftMargin at
            // 0.
            if (lineBottom.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                lineLeftMargin = ((ViewGroup.MarginLayoutParams) lineBottom.getLayoutParams()).leftMargin;
            }
            changeName = view.findViewById(R.id.mine_integral_item_change_name);
            datetime = view.findViewById(R.id.mine_integral_item_datetime);
            moneyNum = view.findViewById(R.id.mine_integral_item_money_num);
        }
    }
}
