/*
 * Shows warranty plan entries in a list that does not scroll on its own. The constructor flattens
 * the plan lists of two fee-detail lists into one list, first items and then items2, and keeps
 * each plan whose type is not "WAITING_DOOR_ING_FEE". Only after that does it inflate the layout
 * and hand that list to the adapter.
 */
package com.brivevel.life001.repair.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.adapter.WarrantyViewAdapter;
import com.brivevel.life001.repair.bean.RepairDetailsBean;

import java.util.ArrayList;
import java.util.List;

/***
 * 质保View
 */
public class WarrantyView extends LinearLayout {
    private RecyclerView mRecyclerView;
    /**
     * Filled in the constructor before initView runs; the adapter receives this same list.
     */
    private List<RepairDetailsBean.FeeDetailsBean.PlanListBean> list = new ArrayList<>();
    private WarrantyViewAdapter adapter;
    public WarrantyView(Context context, List<RepairDetailsBean.FeeDetailsBean> items, List<RepairDetailsBean.FeeDetailsBean> items2) {
        super(context);

        if (items != null && !items.isEmpty()){
            for (RepairDetailsBean.FeeDetailsBean itenm : items) {
                if (itenm.getPlanList() != null && !itenm.getPlanList().isEmpty()){
                    for (RepairDetailsBean.FeeDetailsBean.PlanListBean planListBean : itenm.getPlanList()) {
                        // TextUtils.equals handles null, so a plan with a null type is kept. Null
                        // or empty outer lists and plan lists are skipped.
                        if (!TextUtils.equals(planListBean.getPlanType(),"WAITING_DOOR_ING_FEE")){
                            list.add(planListBean);
                        }
                    }
                }
            }

        }
        if (items2 != null && !items2.isEmpty()){
            for (RepairDetailsBean.FeeDetailsBean itenm : items2) {
                if (itenm.getPlanList() != null && !itenm.getPlanList().isEmpty()){
                    for (RepairDetailsBean.FeeDetailsBean.PlanListBean planListBean : itenm.getPlanList()) {
                        if (!TextUtils.equals(planListBean.getPlanType(),"WAITING_DOOR_ING_FEE")){
                            list.add(planListBean);
                        }
                    }
                }
            }
        }
        initView();
    }

    private void initView() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_warranty, this);
        mRecyclerView = view.findViewById(R.id.recycler);
        adapter = new WarrantyViewAdapter();
        adapter.setList(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // With nested scrolling off, the list scrolls with its parent instead of on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

}
