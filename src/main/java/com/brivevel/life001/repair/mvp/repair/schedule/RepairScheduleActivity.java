/*
 * Shows the progress of one repair request. ARouter fills id and type from the routing extras.
 * loadData asks the presenter for the progress of id, and the presenter calls notifyProgress with
 * the result. notifyProgress turns the state string into a step from 0 to 2. It hides or shows the
 * repairman and phone views for that step and makes the masked phone number tappable only while
 * the state is HANDING. It then passes the step to the list adapter, which draws the timeline.
 */
package com.brivevel.life001.repair.mvp.repair.schedule;

import android.Manifest;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torroria.rxpanda.exception.ApiException;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brivevel.life001.commonutils.optimization.api.AppCallBack;
import com.brivevel.life001.commonutils.util.IntentUtils;
import com.brivevel.life001.commonutils.util.RegexUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.adapter.RepairScheduleAdapter;
import com.brivevel.life001.repair.base.RepairBaseActivity;
import com.brivevel.life001.repair.bean.AfterSaleProgressBean;
import com.brivevel.life001.repair.databinding.ActivityRepairScheduleBinding;

/**
 * 维修进度
 */
@Route(path = "/repair/RepairScheduleActivity")
public class RepairScheduleActivity extends RepairBaseActivity<RepairSchedulePresenter, ActivityRepairScheduleBinding>
        implements RepairScheduleContract.View {
    /**
     * Used only in the category line. If the extra is missing it stays null, and String.format
     * prints it as "null".
     */
    @Autowired(name = "type")
    public String type;
    /**
     * Passed unchanged to the presenter as the key of the progress request.
     */
    @Autowired(name = "id")
    public String id;
    private TextView mContactPhoneBeforeText;
    private TextView mContactPhoneText;
    private RecyclerView mRecyclerView;
    private TextView mRepairmanMessageText;
    private TextView mRepairTimeText;
    private TextView mRepairTypeText;
    private RepairScheduleAdapter mRepairScheduleAdapter;

    @Override
    protected RepairSchedulePresenter injectPresenter() {
        return new RepairSchedulePresenter(this);
    }

    @Override
    protected void initVariable() {
        ARouter.getInstance().inject(this);
    }

    @Override
    protected boolean needState() {
        return true;
    }

    @Override
    public void initView() {
        mRecyclerView = findViewById(R.id.recycler_view);
        mRepairTypeText = findViewById(R.id.repair_type);
        mRepairmanMessageText = findViewById(R.id.repairman_message);
        mContactPhoneText = findViewById(R.id.contact_phone);
        mRepairTimeText = findViewById(R.id.repair_time);
        mContactPhoneBeforeText = findViewById(R.id.contact_phone_before);
        mRepairScheduleAdapter = new RepairScheduleAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mRepairScheduleAdapter);
    }

    @Override
    protected void loadData() {
        mPresenter.afterSaleProgress(id);
    }

    @Override
    public void notifyProgress(AfterSaleProgressBean afterSaleProgressBean) {
        // Any empty or unrecognised state keeps step at 0, so it is shown the same way as
        // SUBMITTED. For example, "HANDING" gives 1 and "FINISH" gives 2.
        int step = 0;
        if (!TextUtils.isEmpty(afterSaleProgressBean.getAfterSaleState())) {
            switch (afterSaleProgressBean.getAfterSaleState()) {
                case "SUBMITTED":
                    step = 0;
                    break;
                case "HANDING":
                    step = 1;
                    break;
                case "FINISH":
                    step = 2;
                    break;
                default: // do nothing
            }
        }
        // At step 0 no repairman is shown yet, so the phone, its label and the repairman line are
        // all hidden.
        if (step == 0) {
            mContactPhoneText.setVisibility(View.GONE);
            mRepairmanMessageText.setVisibility(View.GONE);
            mContactPhoneBeforeText.setVisibility(View.GONE);
        } else {
            mContactPhoneText.setVisibility(View.VISIBLE);
            mRepairmanMessageText.setVisibility(View.VISIBLE);
            mContactPhoneBeforeText.setVisibility(View.VISIBLE);
            // When the repairman phone is empty, the phone view keeps whatever text it already
            // had.
            if (!TextUtils.isEmpty(afterSaleProgressBean.getMasterPhone())) {
                // A number that passes checkPhone is shown masked, and it is made tappable only at
                // step 1. A number that fails the check is shown masked as plain text.
                if (RegexUtils.checkPhone(afterSaleProgressBean.getMasterPhone())) {
                    //如果做单完成，则不能跳转打电话
                    if (step == 2) {
                        mContactPhoneText.setText(RegexUtils.hiddenPhone(afterSaleProgressBean.getMasterPhone()));
                    } else {
                        SpannableString spannableString = new SpannableString(RegexUtils.hiddenPhone(afterSaleProgressBean.getMasterPhone()));
                        // The span covers the whole masked text. A tap dials the full number from
                        // the bean, not the masked text on screen.
                        spannableString.setSpan(new ClickableSpan() {

                            public void onClick(View widget) {
                                //拨打电话
                                callPhone(afterSaleProgressBean.getMasterPhone());

                            }

                            public void updateDrawState(TextPaint textPaint) {
                                super.updateDrawState(textPaint);
                                // Keeps the link color from the default span style but removes the
                                // underline.
                                textPaint.setUnderlineText(false);
                            }
                        }, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        mContactPhoneText.setText(spannableString);
                        // The ClickableSpan only gets taps when LinkMovementMethod is set on the
                        // TextView.
                        mContactPhoneText.setMovementMethod(LinkMovementMethod.getInstance());

                    }
                } else {
                    mContactPhoneText.setText(RegexUtils.hiddenPhone(afterSaleProgressBean.getMasterPhone()));
                }

            }
            // The repairman name is set only at steps 1 and 2, which are the steps where its view
            // is shown.
            mRepairmanMessageText.setText(String.format("师傅信息：%s", afterSaleProgressBean.getMasterName()));
        }
        // The category and time lines are set for every state, step 0 included.
        mRepairTypeText.setText(String.format("报修类别：%s", type));
        mRepairTimeText.setText(String.format("报修时间：%s", afterSaleProgressBean.getAfterCreateTime()));
        mRepairScheduleAdapter.setStep(step);
    }

    /**
     * Asks for the CALL_PHONE permission through RxPermissions. If it is granted, the number is
     * passed to IntentUtils.getDialIntent. If it is refused, a warning toast asks the user to turn
     * on the permission in settings.
     */
    private void callPhone(String phone) {
        new RxPermissions(this).request(Manifest.permission.CALL_PHONE).subscribe(new AppCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean response) {
                if (response) {
                    IntentUtils.getDialIntent(phone);
                } else {
                    ToastUtils.showWarningToast("去设置打开相应权限");
                }
            }

            @Override
            protected void finished(boolean success) {

            }

            @Override
            protected void onFail(ApiException e) {

            }

            @Override
            public void onNext(Boolean response) {
                super.onNext(response);
            }
        });
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_repair_schedule;
    }
}
