/*
 * Shows a list of fixed recharge amounts from which the user selects one. nowPosition holds the
 * selected index (-1 for none, 0 until set), and zdgml holds an optional upper limit (-1 for
 * none). Binding greys out and disables amounts above the limit and marks the selected one. A tap
 * on an allowed amount moves the selection, reports the index to the listener and rebinds every
 * row.
 */
package com.brivevel.life001.snowlotus.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.commonutils.theme.CareModeManager;
import com.brivevel.life001.commonutils.util.MoneyUtils;
import com.brivevel.life001.commonutils.util.SizeUtils;
import com.brivevel.life001.tfpayment.R;

public class RechargeSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //最大购买额
    private int zdgml = -1;
    private double[] arr;

    public RechargeSelectAdapter(double[] arr) {
        this.arr = arr;
    }

    private OnItemClickListener listener;


    private int nowPosition;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setNowPosition(int position) {
        nowPosition = position;
    }
    /**
     * Setting a limit drops a selection that now exceeds it: with arr {50, 100, 200}, nowPosition
     * 2 and limit 150, 200 > 150, so nowPosition becomes -1. Views are not refreshed here; the
     * caller must call notifyDataSetChanged.
     */
    public void setZdgml(int zdgml){
        this.zdgml = zdgml;
        if (zdgml != -1 && nowPosition >= 0 && arr != null &&
                nowPosition < arr.length && this.arr[nowPosition] > zdgml) {
            nowPosition = -1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rechare_select_item, parent, false);
        // Care mode widens the amount container to full width with 6dp side margins.
        if (CareModeManager.isCareMode()) {
            View moneyText = view.findViewById(R.id.money_container);
            ViewGroup.MarginLayoutParams ml = (ViewGroup.MarginLayoutParams) moneyText.getLayoutParams();
            ml.width = ViewGroup.LayoutParams.MATCH_PARENT;
            int margin = SizeUtils.dp2px(6.0F);
            ml.setMargins(margin, ml.topMargin, margin, ml.bottomMargin);
            moneyText.setLayoutParams(ml);
        }
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        MyHolder holder = (MyHolder) rawHolder;
        holder.mMoneyText.setText("\u00A5" + MoneyUtils.getMoney(arr[position]) + "元");
        holder.mMoneyText.setSelected(position == nowPosition);
        holder.imageView.setVisibility(position == nowPosition ? View.VISIBLE : View.GONE);
        if (CareModeManager.isCareMode()) {
            holder.mMoneyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.mMoneyText.setTypeface(holder.mMoneyText.getTypeface(), Typeface.BOLD);
        }
        // An amount equal to the limit is still allowed. The default colour captured when the
        // holder was created restores rows recycled from a greyed state.
        if (zdgml == -1 || arr[position] <= zdgml) {
            holder.mMoneyText.setTextColor(holder.defaultTextColor);
            holder.mMoneyText.setOnClickListener(v -> {
                // getAdapterPosition reads the row's current index at tap time; tapping the row
                // that is already selected does nothing and sends no callback.
                if (nowPosition == holder.getAdapterPosition()) {
                    return;
                }
                nowPosition = holder.getAdapterPosition();
                // getAdapterPosition can return -1 when the holder has no position, so the
                // listener only ever receives non-negative indices.
                if (listener != null && nowPosition >= 0) {
                    listener.onClick(nowPosition);
                }
                notifyDataSetChanged();
            });
        }else {
            holder.mMoneyText.setTextColor(Color.parseColor("#cccccc"));
            // Clearing the listener matters because recycled holders may still carry a click
            // handler from an allowed amount.
            holder.mMoneyText.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return arr == null ? 0 : arr.length;
    }

    public interface OnItemClickListener {
        void onClick(int serialNo);
    }

    private class MyHolder extends RecyclerView.ViewHolder {

        private TextView mMoneyText;
        private ImageView imageView;
        private int defaultTextColor;

        public MyHolder(View itemView) {
            super(itemView);
            mMoneyText = itemView.findViewById(R.id.text);
            imageView = itemView.findViewById(R.id.subscript);
            defaultTextColor = mMoneyText.getCurrentTextColor();
        }
    }
}
