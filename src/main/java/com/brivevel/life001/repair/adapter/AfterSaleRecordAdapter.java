/*
 * Binds a list of after-sale records to rows of a RecyclerView. Each row shows the state, the
 * update time, the master's name and a masked phone number. When a record has offer plans, the row
 * also shows a nested list of replaced materials. For every such record, onBindViewHolder builds a
 * new LinearLayoutManager and CommonRecyclerAdp for the inner list. setList only stores the list,
 * so the caller must notify the adapter after calling it. A null list gives zero rows.
 */
package com.brivevel.life001.repair.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.commonutils.base.BaseAdapterHelper;
import com.brivevel.life001.commonutils.base.CommonRecyclerAdp;
import com.brivevel.life001.commonutils.util.RegexUtils;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.bean.AfterSaleRecordBean;

import java.util.List;

public class AfterSaleRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference and read on every bind and count, so outside changes to this list show up
     * on the next rebind.
     */
    private List<AfterSaleRecordBean> list;

    /**
     * Does not call any notify method; the caller must trigger a refresh after swapping the list.
     */
    public void setList(List<AfterSaleRecordBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every row; viewType is ignored because this adapter declares no item
        // types.
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.after_sale_record_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AfterSaleRecordAdapter.MyHolder myHolder = (AfterSaleRecordAdapter.MyHolder) holder;
        AfterSaleRecordBean bean = list.get(position);
        myHolder.mStatusText.setText(bean.getAfterSaleState());
        myHolder.mAfterSaleTimeText.setText("售后时间：" + bean.getUpdateTime());
        myHolder.mRepairmanNameText.setText("师傅姓名：" + bean.getMasterName());
        // A null or empty phone leaves just the label, so hiddenPhone is only called with a
        // non-empty number.
        if (TextUtils.isEmpty(bean.getMasterPhone())) {
            myHolder.mContactNumberText.setText("联系电话：");
        } else {
            myHolder.mContactNumberText.setText("联系电话：" + RegexUtils.hiddenPhone(bean.getMasterPhone()));
        }
        //维修记录
        if (bean.getRepairOrderOfferPlanVos() != null && bean.getRepairOrderOfferPlanVos().size() > 0) {
            myHolder.recyclerView.setVisibility(View.VISIBLE);
            myHolder.mMaterialReplaceText.setVisibility(View.VISIBLE);
            // The layout manager and adapter are replaced on each bind, so a recycled holder drops
            // the previous record's inner list.
            myHolder.recyclerView.setLayoutManager(new LinearLayoutManager(myHolder.recyclerView.getContext()));
            CommonRecyclerAdp recyclerAdp = new CommonRecyclerAdp<AfterSaleRecordBean.RepairOrderOfferPlanVosBean>(myHolder.recyclerView.getContext(), bean.getRepairOrderOfferPlanVos(), R.layout.after_sale_record_item_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, AfterSaleRecordBean.RepairOrderOfferPlanVosBean item, int position) {
                    if (!TextUtils.isEmpty(item.getPlanName())) {
                        StringBuilder stringBuilder = new StringBuilder();
                        if (!TextUtils.isEmpty(item.getPlanName())) {
                            stringBuilder.append(item.getPlanName());
                        }
                        // The spec follows the name after a comma only when it is present. For
                        // example, name "Pipe" with spec "20mm" gives "Pipe,20mm", and with no
                        // spec gives "Pipe".
                        if (!TextUtils.isEmpty(item.getSpec())) {
                            stringBuilder.append(",");
                            stringBuilder.append(item.getSpec());
                        }
                        // Appends the amount and material unit inside full-width parentheses after
                        // the name and spec text.
                        SpannableStringBuilder builder = new SpannableStringBuilder(stringBuilder + "（¥" + item.getAmount() + "/" + item.getMaterialUnit() + "）");
                        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8f);
                        // The span starts at the length of the name and spec part, so only the
                        // price suffix is drawn at 80% size. With "Pipe,20mm" (9 chars), the span
                        // covers index 9 to the end.
                        builder.setSpan(sizeSpan, stringBuilder.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        helper.getTextView(R.id.material_replacement).setText(builder);
                    }
                    // The quantity is set for every plan, even when no plan name was shown above
                    // it.
                    helper.setText(R.id.number, "x " + item.getServiceNum());
                }
            };
            myHolder.recyclerView.setAdapter(recyclerAdp);
            // With nested scrolling off, the inner list does not scroll on its own inside the
            // outer list.
            myHolder.recyclerView.setNestedScrollingEnabled(false);
        }
        //非维修保养记录
        else {
            myHolder.recyclerView.setVisibility(View.GONE);
            myHolder.mMaterialReplaceText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the row's views once per inflated layout so binds can reuse them.
     */
    private class MyHolder extends RecyclerView.ViewHolder {
        //售后时间
        TextView mAfterSaleTimeText;
        //师傅姓名
        TextView mRepairmanNameText;
        //联系电话
        TextView mContactNumberText;
        //状态
        TextView mStatusText;
        //更换材料一览
        TextView mMaterialReplaceText;
        RecyclerView recyclerView;

        public MyHolder(@NonNull View view) {
            super(view);
            recyclerView = view.findViewById(R.id.recycler_view);
            mAfterSaleTimeText = view.findViewById(R.id.after_sale_time);
            mRepairmanNameText = view.findViewById(R.id.repairman_name);
            mContactNumberText = view.findViewById(R.id.contact_number);
            mStatusText = view.findViewById(R.id.status);
            mMaterialReplaceText = view.findViewById(R.id.material_replace);
        }
    }
}
