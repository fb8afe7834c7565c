/*
 * Shows wallet log entries as RecyclerView rows. The caller hands over the list with setItems and
 * refreshes the adapter itself. onBindViewHolder then fills in the name, amount and time for each
 * row. It lets setItemState pick the amount's color, paint flags and status text from the entry's
 * state. It also adjusts the bottom divider so that only the final row spans full width, and
 * restores the margin each ViewHolder captured when it was created.
 */
package com.brivevel.life001.mine.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.bean.WalletLog;

import java.util.List;
import java.util.Locale;

public class MineWalletAdapter extends RecyclerView.Adapter<MineWalletAdapter.ViewHolder> {

    private Context mContext;
    private List<WalletLog> mItems;

    public MineWalletAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the layout_ attributes on the item's root.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.mine_layout_wallet_item, parent, false);
        return new MineWalletAdapter.ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // onBindViewHolder only runs for positions below getItemCount, which is zero while mItems
        // is null, so the list is set by the time this runs; a null entry just returns early.
        WalletLog log = mItems.get(position);
        if (log == null)
            return;
        holder.changeName.setText(log.changeIntro == null ? "" : log.changeIntro);
        holder.moneyNum.setText(getMoneyFormat(log));
        holder.datetime.setText(log.createTime == null ? "" : log.createTime);
        //设置状态
        setItemState(log,holder);
        //最后一条
        if (position == mItems.size() - 1) {
            // Zeroing the left margin makes the final row's divider run edge to edge; the cast
            // expects the divider's parent to be a LinearLayout.
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) holder.lineBottom.getLayoutParams();
            if (llp != null) llp.leftMargin = 0;
        } else if (holder.lineBottom.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) holder.lineBottom.getLayoutParams()).leftMargin = holder.lineLeftMargin;
        }
    }

    private void setItemState(WalletLog log, ViewHolder holder) {
        // Only the state strings "1", "2" and "3" are handled. A null or any other state gets
        // the neutral color, anti-aliasing only and no state text.
        if (log.state != null && log.state.equals("1")) {
            // 成功
            if (log.changeType == 1)
                holder.moneyNum.setTextColor(0xFF44DB5E);
            else if (log.changeType == -1) {
                holder.moneyNum.setTextColor(0xFFFF0000);
            }else {
                holder.moneyNum.setTextColor(0xFF3C3C3C);
            }
            // setFlags replaces the whole flag set, so this also clears a strike-through left on a
            // recycled row by state "3".
            holder.moneyNum.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            holder.state.setText("");
        }
        else if (log.state != null && log.state.equals("2")) {
            // 审核中，冻结中
            holder.moneyNum.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            holder.moneyNum.setTextColor(0xFFAAB4BE);
            holder.state.setText("冻结中");
        }
        else if (log.state != null && log.state.equals("3")) {
            // 失败
            holder.moneyNum.setTextColor(0xFFAAB4BE);
            holder.state.setText("分享失败");
            // This call replaces all paint flags, so the failed row draws struck through and
            // without the anti-aliasing flag the other states set.
            holder.moneyNum.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        else {
            holder.moneyNum.setTextColor(0xFF3C3C3C);
            holder.moneyNum.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            holder.state.setText("");
        }
    }

    private String getMoneyFormat(WalletLog log) {
        String pre = "";
        // Signs appear only for successful entries: changeType 1 gives "+", -1 gives "-", and any
        // other value gives none.
        if (log.state != null && "1".equals(log.state)) {
            pre = log.changeType == 1 ? "+" : (log.changeType == -1 ? "-" : "");
        }
        // Example: state "1", changeType 1 and changeNum 12.5 give "+12.50元"; state "3" with the
        // same number gives "12.50元". The default locale picks the decimal separator.
        return String.format(Locale.getDefault(), "%s%.2f元", pre, log.changeNum);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached to a RecyclerView before
        // setItems is called.
        return mItems == null ? 0 : mItems.size();
    }

    public List<WalletLog> getItems() {
        return mItems;
    }

    /**
     * Only the reference is stored and no notify call happens here, so the caller must refresh the
     * adapter after swapping the list.
     */
    public void setItems(List<WalletLog> items) {
        mItems = items;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout rootView;
        View lineBottom;
        TextView changeName;
        TextView datetime;
        TextView moneyNum;
        TextView state;
        int lineLeftMargin;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.mine_wallet_item_root);
            lineBottom = itemView.findViewById(R.id.mine_wallet_line);
            changeName = itemView.findViewById(R.id.mine_wallet_item_change_name);
            datetime = itemView.findViewById(R.id.mine_wallet_item_datetime);
            moneyNum = itemView.findViewById(R.id.mine_wallet_item_money_num);
            state = itemView.findViewById(R.id.mine_wallet_item_state);
            // Read once per holder, before any bind can zero it, so a recycled holder that last
            // showed the final row can put the layout's original margin back.
            if (lineBottom != null && lineBottom.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
                lineLeftMargin = ((ViewGroup.MarginLayoutParams) lineBottom.getLayoutParams()).leftMargin;
        }
    }
}
