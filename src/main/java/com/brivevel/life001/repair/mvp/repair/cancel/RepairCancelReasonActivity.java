/*
 * Shows when a cancelled repair order was cancelled and why. The order id comes from the intent,
 * loadData shows the loading state and asks the presenter, and notifyCancelReason writes both
 * values into the two text views with a label in front of each.
 */
package com.brivevel.life001.repair.mvp.repair.cancel;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.base.RepairBaseActivity;
import com.brivevel.life001.repair.bean.CancelRecordBean;
import com.brivevel.life001.repair.databinding.ActivityRepairCancelReasonBinding;

/**
 * 取消原因：已取消报修单的取消时间和原因
 */
@Route(path = "/repair/RepairCancelReasonActivity")
public class RepairCancelReasonActivity extends RepairBaseActivity<RepairCancelReasonPresenter, ActivityRepairCancelReasonBinding>
        implements RepairCancelReasonContract.View {

    /**
     * The order id, from the intent extra "id".
     */
    private String repairId;
    private TextView mTimeText;
    private TextView mTypeText;

    @Override
    protected RepairCancelReasonPresenter injectPresenter() {
        return new RepairCancelReasonPresenter(this);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_repair_cancel_reason;
    }

    @Override
    protected boolean needState() {
        return true;
    }

    @Override
    protected void initVariable() {
        // Read before loadData, which sends this id to the presenter unchanged.
        repairId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initView() {
        mTimeText = findViewById(R.id.time);
        mTypeText = findViewById(R.id.type);
    }

    @Override
    protected void loadData() {
        showLoadingState();
        mPresenter.getCancelReason(repairId);
    }

    @Override
    public void notifyCancelReason(CancelRecordBean cancelRecordBean) {
        // Each value is shown after its label in one string, for example the label followed by the
        // cancel time.
        mTimeText.setText(String.format("取消时间：%s", cancelRecordBean.getCancelTime()));
        mTypeText.setText(String.format("取消原因：%s", cancelRecordBean.getCancelReasonName()));
    }
}
