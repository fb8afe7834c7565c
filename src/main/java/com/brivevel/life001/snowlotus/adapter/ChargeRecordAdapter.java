/*
 * Shows a list of payment records in a RecyclerView, choosing a success or failure row layout for
 * each record. getItemViewType returns the layout resource itself, and onCreateViewHolder inflates
 * that value directly, so the two must stay paired. onBindViewHolder fills the icon, type name,
 * name, time and amount. addData replaces the whole list and reset empties it, and each is
 * followed by a full refresh.
 */
package com.brivevel.life001.snowlotus.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivevel.life001.commonutils.adapter.BaseAdapter;
import com.brivevel.life001.commonutils.bean.SnowPayRecord;
import com.brivevel.life001.commonutils.util.MoneyUtils;
import com.brivevel.life001.tfpayment.R;

import java.util.ArrayList;
import java.util.List;

public class ChargeRecordAdapter extends BaseAdapter<BaseAdapter.BaseViewHolder> {

    private List<SnowPayRecord> recordList = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        SnowPayRecord record = recordList.get(position);
        // A record counts as successful when its success flag is "Y" or its jfType is
        // "REMOTE_PAYMENT", whatever the flag says.
        boolean isSuccess = "Y".equals(record.getIsSuccess()) || "REMOTE_PAYMENT".equals(record.getJfType());
        return isSuccess ? R.layout.item_charge_record_success : R.layout.item_charge_record_failed;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), this);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        SnowPayRecord record = recordList.get(position);
        // Codes "E", "G" and "H" get their own icons; any other code, including null, falls
        // through to the last icon.
        holder.getImageView(R.id.iv_type).setImageResource("E".equals(record.getYnlx()) ? R.drawable.icon_charge_type_e
                : "G".equals(record.getYnlx()) ? R.drawable.icon_charge_type_gas :
                "H".equals(record.getYnlx()) ? R.drawable.icon_charge_type_h
                : R.drawable.icon_charge_type_w);
        holder.getTextView(R.id.tv_type).setText(record.getYnlxName());
        holder.getTextView(R.id.tv_name).setText(record.getYhName());
        holder.getTextView(R.id.tv_time).setText(record.getPayTime());
        holder.getTextView(R.id.tv_amount).setText(String.format("%s元", MoneyUtils.getMoney(record.getOrderMoney())));
        holder.setOnClickListener();
    }

    @Override
    public int getItemCount() {
        return recordList == null ? 0 : recordList.size();
    }

    public void reset() {
        recordList.clear();
        notifyDataSetChanged();
    }
    /**
     * Replaces rather than appends: the list is cleared first, so callers must pass every record
     * each time, and a null list makes addAll throw.
     */
    public void addData(List<SnowPayRecord> list) {
        recordList.clear();
        recordList.addAll(list);
        notifyDataSetChanged();
    }
}
