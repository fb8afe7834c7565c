/*
 * Shows fault reasons as a vertical list. The constructor stores the list, and initView inflates
 * view_issue_reason. An anonymous CommonRecyclerAdp then binds each reason's name to one
 * issue_reason_item row, and nested scrolling on the RecyclerView is turned off.
 */
package com.brivevel.life001.repair.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.life001.commonutils.base.BaseAdapterHelper;
import com.brivevel.life001.commonutils.base.CommonRecyclerAdp;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.bean.RepairDetailsBean;

import java.util.List;

public class IssueReasonView extends LinearLayout {
    private CommonRecyclerAdp<RepairDetailsBean.DispatchInfoBean.RepairFaultReasonsBean> adapter;
    /**
     * Given to the adapter as it is; this class makes no copy, so the caller's list is what gets
     * shown.
     */
    private List<RepairDetailsBean.DispatchInfoBean.RepairFaultReasonsBean> list;

    public IssueReasonView(Context context, List<RepairDetailsBean.DispatchInfoBean.RepairFaultReasonsBean> list) {
        super(context);
        // Must be set before initView, because the adapter is built from it there.
        this.list = list;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_issue_reason, this);
        RecyclerView rc = view.findViewById(R.id.recycler);
        rc.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommonRecyclerAdp<RepairDetailsBean.DispatchInfoBean.RepairFaultReasonsBean>(getContext(), list, R.layout.issue_reason_item) {
            @Override
            protected void convert(BaseAdapterHelper helper, RepairDetailsBean.DispatchInfoBean.RepairFaultReasonsBean bean, int pos) {
                // Only the reason name is bound; the item's other fields are not shown.
                helper.setText(R.id.reason, bean.getFaultReasonName());
            }
        };
        rc.setAdapter(adapter);
        rc.setNestedScrollingEnabled(false);

    }


}
