/*
 * Shows one repair order and the actions allowed for its current state. Startup injects the launch
 * extras and registers for EventBus events. initView then binds the views, and loadData asks the
 * presenter for the order details and a banner. notifyRepairDetails fills the fixed fields and
 * stores the bean and orderState. Its fall-through switch adds the warranty, fee, fault-reason and
 * repairman sections to mLinearLayout, and setButtonAttributes then labels the bottom buttons. A
 * click is routed by the button's visible label in repairBottomButtonListener, so the labels set
 * for each state must match those cases. updateRepairDetails and the EventBus handlers remove the
 * dynamic sections before reloading so they are not added twice.
 */
package com.brivevel.life001.repair.mvp.repair.detail;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.widget.NormalDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brivevel.life001.commonutils.bean.AdvertisementBean;
import com.brivevel.life001.commonutils.bean.Toolbar;
import com.brivevel.life001.commonutils.bean.UpdateRepairEvent;
import com.brivevel.life001.commonutils.util.DialogUtil;
import com.brivevel.life001.commonutils.util.IntentUtils;
import com.brivevel.life001.commonutils.util.MoneyUtils;
import com.brivevel.life001.commonutils.util.PhoneHelper;
import com.brivevel.life001.commonutils.util.RegexUtils;
import com.brivevel.life001.commonutils.util.ServerLinkUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.view.banner.BannerView;
import com.brivevel.life001.commonutils.view.banner.holder.MZHolderCreator;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.adapter.RepairIndexBannerAdapter;
import com.brivevel.life001.repair.base.RepairBaseActivity;
import com.brivevel.life001.repair.bean.ReasonListBean;
import com.brivevel.life001.repair.bean.RepairDetailsBean;
import com.brivevel.life001.repair.bean.UpdateRepairDetailsEvent;
import com.brivevel.life001.repair.databinding.ActivityRepairDetailsBinding;
import com.brivevel.life001.repair.mvp.repair.RepairPaymentDialog;
import com.brivevel.life001.repair.widgets.FeeListView;
import com.brivevel.life001.repair.widgets.IssueReasonView;
import com.brivevel.life001.repair.widgets.RepairCancelReasonDialog;
import com.brivevel.life001.repair.widgets.RepairEvaluationDialog;
import com.brivevel.life001.repair.widgets.RepairmanMessageView;
import com.brivevel.life001.repair.widgets.WarrantyView;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Routable at "/repair/RepairDetailsActivity". Callers pass the order id as the "id" extra and may
 * pass "status".
 */
@Route(path = "/repair/RepairDetailsActivity")
public class RepairDetailsActivity extends RepairBaseActivity<RepairDetailsPresenter, ActivityRepairDetailsBinding> implements RepairDetailsContract.View, RepairmanMessageView.CallListener {

    /**
     * Order id used in every presenter call and every screen it navigates to.
     */
    @Autowired(name = "id")
    public String repairId;

    /**
     * Only the value "AFTER_SALE" has an effect: it is forwarded to getRepairDetails and makes
     * notifyRepairDetails treat the order as after-sale. updateRepairDetails sets it.
     */
    @Autowired
    public String status;

    private TextView mContactNumberText;
    private TextView mServiceOutletText;
    private TextView mUserNameText;
    private TextView mUserPhoneText;
    private TextView mRepairTimeText;
    private TextView mRepairAreaText;
    private TextView mRepairTypeText;
    private TextView mLeftButtonText;
    private TextView mRightButtonText;

    private TextView mDetailsAddressText;
    private TextView mOrderSingleNumberText;
    private TextView mOrderStatusText;
    /**
     * Service-outlet label, value and divider, plus the contact-number label and value. All five
     * are shown or hidden together, depending on whether the order has a station id.
     */
    private TextView Service_Outlets_tv;
    private TextView contact_number_tv;
    private View Service_Outlets_line;

    private TextView mNote;
    private TextView mPayResultText;
    private TextView mRightPayButton;

    private LinearLayout mLinearLayout;
    private LinearLayout mBottomButtonLayout;
    /**
     * Divider that is made visible only in the two pay layouts of setButtonAttributes.
     */
    private View button_line;

    private BannerView<AdvertisementBean> bannerView;


    /**
     * Latest details from notifyRepairDetails. The button actions and the pay dialog read it, so
     * they rely on details having arrived.
     */
    private RepairDetailsBean repairDetailsBean;
    /**
     * Built on the first pay click and reused; onStop cancels it and sets it to null, so it is
     * rebuilt after the screen returns.
     */
    private RepairPaymentDialog paymentBottomDialog = null;

    private static final String YES_FLAG = "Y";
    /**
     * State that drives both switches. It is the server's order state, replaced by "AFTER_SALE"
     * whenever status is "AFTER_SALE".
     */
    private String orderState;

    @Override
    protected int getContentRes() {
        return R.layout.activity_repair_details;
    }

    /**
     * Confirmation dialog for applying for after-sale service; built once and released in onStop.
     */
    private NormalDialog mDialog;

    @Override
    protected RepairDetailsPresenter injectPresenter() {
        return new RepairDetailsPresenter(this);
    }

    /**
     * Banner page factory and the last non-empty banner list, which the page-click listener
     * indexes into.
     */
    private MZHolderCreator<RepairIndexBannerAdapter> mBannerCreator;
    private List<AdvertisementBean> mBannerList;

    @Override
    protected void initVariable() {
        // Fills repairId and status from the intent extras. This registration is paired with the
        // unregister in onDestroy.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
    }

    /**
     * 保修信息
     */
    private WarrantyView warrantyView;

    /**
     * 费用明细
     */
    private FeeListView feeListView;

    /**
     * 故障原因
     */
    private IssueReasonView issueReasonView;

    /**
     * 外派师傅信息
     */
    private RepairmanMessageView repairmanMessageView;


    @Override
    public void initView() {
        bannerView = findViewById(R.id.banner);
        mUserNameText = findViewById(R.id.user_name);
        mLinearLayout = findViewById(R.id.linear_layout);
        mPayResultText = findViewById(R.id.pay_result);
        mUserPhoneText = findViewById(R.id.user_phone);
        mRepairTimeText = findViewById(R.id.repair_time);
        mRepairAreaText = findViewById(R.id.repair_area);
        mRepairTypeText = findViewById(R.id.repair_type);
        mLeftButtonText = findViewById(R.id.left_button);
        button_line = findViewById(R.id.button_line);
        mRightPayButton = findViewById(R.id.right_pay_button);
        mOrderStatusText = findViewById(R.id.order_status);
        mRightButtonText = findViewById(R.id.right_button);
        mBottomButtonLayout = findViewById(R.id.bottom_button);
        mDetailsAddressText = findViewById(R.id.details_address);
        mOrderSingleNumberText = findViewById(R.id.order_single_number);
        mNote = findViewById(R.id.text_note);
        Service_Outlets_tv = findViewById(R.id.Service_Outlets_tv);
        mServiceOutletText = findViewById(R.id.service_outlet);
        Service_Outlets_line = findViewById(R.id.Service_Outlets_line);
        contact_number_tv = findViewById(R.id.contact_number_tv);
        mContactNumberText = findViewById(R.id.contact_number);
        // All three bottom buttons go to onClick, which tells them apart by view id.
        mLeftButtonText.setOnClickListener(this);
        mRightButtonText.setOnClickListener(this);
        mRightPayButton.setOnClickListener(this);

        mBannerCreator = RepairIndexBannerAdapter::new;

        bannerView.setBannerPageClickListener((view, position) -> {
            // Ignores a position outside mBannerList, which includes any click before setBanner
            // has stored a list.
            if (mBannerList != null && mBannerList.size() > position) {
                AdvertisementBean bean = mBannerList.get(position);
                ServerLinkUtils.getInstance().navigationByServer(bean.getNeedLogin(), bean.getServiceCategoryCode(), bean.getTarget(), bean.getTitle(), bean.getExpandParam(), null, null);
            }
        });

    }

    @Override
    protected void loadData() {
        // Any status other than "AFTER_SALE" is sent as an empty string.
        mPresenter.getRepairDetails(repairId, "AFTER_SALE".equals(status) ? "AFTER_SALE" : "");
        mPresenter.getBanner();
    }

    @Override
    public void notifyRepairDetails(RepairDetailsBean repairDetailsBean) {
        this.repairDetailsBean = repairDetailsBean;
        RepairDetailsBean.BaseInfoBean baseInfo = repairDetailsBean.getBaseInfo();

        // The remark is appended after a fixed label, so a null remark is shown as text rather
        // than leaving the field empty.
        mNote.setText("备注：" + baseInfo.getRemark());

        mUserPhoneText.setText(RegexUtils.hiddenPhone(baseInfo.getUserPhone()));
        mUserNameText.setText(baseInfo.getUsername());

        mRepairTimeText.setText(baseInfo.getCreateTime());
        mDetailsAddressText.setText(baseInfo.getAddress());
        mOrderSingleNumberText.setText(baseInfo.getOrderSn());


        // Orders still in the "VYING" state show a fixed label instead of the server-supplied
        // state name.
        boolean VYING = "VYING".equals(baseInfo.getOrderState());
        mOrderStatusText.setText(
                VYING ? "待分配" : baseInfo.getOrderStateName());

        mRepairAreaText.setText(baseInfo.getRepairRegionName());
        // Without a station id, all outlet rows are hidden; otherwise they are shown and filled
        // with the station name and masked phone.
        if (TextUtils.isEmpty(baseInfo.getStationId())) {
            Service_Outlets_tv.setVisibility(View.GONE);
            mServiceOutletText.setVisibility(View.GONE);
            Service_Outlets_line.setVisibility(View.GONE);
            contact_number_tv.setVisibility(View.GONE);
            mContactNumberText.setVisibility(View.GONE);
        } else {
            Service_Outlets_tv.setVisibility(View.VISIBLE);
            mServiceOutletText.setVisibility(View.VISIBLE);
            Service_Outlets_line.setVisibility(View.VISIBLE);
            contact_number_tv.setVisibility(View.VISIBLE);
            mContactNumberText.setVisibility(View.VISIBLE);
            mServiceOutletText.setText(baseInfo.getStationName());
            mContactNumberText.setText(RegexUtils.hiddenPhone(baseInfo.getStationPhone()));
        }

        // When the order has a door-to-door fee, the fee is appended to the category name unless
        // the user is a door-to-door VIP. If the category name is empty, the field is left
        // untouched.
        if ("Y".equals(baseInfo.getHasDtdFee())) {
            if (!TextUtils.isEmpty(baseInfo.getRepairCategoryName())) {
                SpannableStringBuilder builder;
                //是否为上门VIP，是的话就不显示上门费
                if (TextUtils.equals("Y", repairDetailsBean.getDtdVip())) {
                    builder = new SpannableStringBuilder(baseInfo.getRepairCategoryName());
                } else {
                    builder = new SpannableStringBuilder(baseInfo.getRepairCategoryName() + "（上门费" + MoneyUtils.stringTo2Point(baseInfo.getDtdFee()) + "元）");
                }
                // Both spans cover only the appended suffix. For a category name of 8 characters
                // and a formatted fee of "30.00", the characters from index 8 to the end are drawn
                // at 0.8 size in grey. For VIPs, start equals end, so nothing is styled.
                builder.setSpan(new RelativeSizeSpan(0.8f), baseInfo.getRepairCategoryName().length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(RepairDetailsActivity.this, R.color.Color9999)), baseInfo.getRepairCategoryName().length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mRepairTypeText.setText(builder);
            }
        } else {
            mRepairTypeText.setText(baseInfo.getRepairCategoryName());
        }


        orderState = baseInfo.getOrderState();
        //售后类型
        if (TextUtils.equals(status, "AFTER_SALE")) {
            orderState = "AFTER_SALE";
        }

        //开始显示额外布局，各状态依次向下叠加
        int len = mLinearLayout.getChildCount();
        // len is the child count before this pass, and offset counts each warranty or fee view
        // added. Example with len 5 in FINISH: the warranty is appended at index 5 and offset
        // becomes 6. Since 6 > 5, the fee list is inserted at index 5, above the warranty. Fault
        // reasons also go in at index 5, giving the order reasons, fees, warranty. In STAY_PAY,
        // offset is still 5, so the fee list is appended.
        int offset = mLinearLayout.getChildCount();
        // No case breaks before WAIT_DOOR, so each state gets its own section plus every section
        // listed below it. FINISH can get all four; WAITING_DOOR gets only fault reasons and the
        // repairman.
        switch (orderState) {
            case "EXCEPTION"://异常
            case "CLOSED"://已关闭
            case "AFTER_SALE"://售后
            case "FINISH"://已完成
                //保修信息
                if (YES_FLAG.equals(repairDetailsBean.getWarranty())
                        && (!repairDetailsBean.getRepairOrderOfferPlanVos().isEmpty() || !repairDetailsBean.getRepairOrderAppendAmountVoList().isEmpty())) {
                    // Added only when the warranty flag is "Y" and there is at least one offer plan
                    // or appended amount. offset then counts it, so the fee list goes above it.
                    warrantyView = new WarrantyView(this, repairDetailsBean.getRepairOrderOfferPlanVos(), repairDetailsBean.getRepairOrderAppendAmountVoList());
                    mLinearLayout.addView(warrantyView);
                    offset++;
                }
            // The fee list is added for every state from here upward, with no condition.
            case "WAIT_SERVICE"://待服务
            case "STAY_PAY"://待支付
                //费用明细
                feeListView = new FeeListView(this, repairDetailsBean.getRepairOrderAmountVos(), repairDetailsBean.getFeeDetails());
                mLinearLayout.addView(feeListView, offset > len ? len : -1);
                offset++;

            case "WAITING_DOOR"://待预约
                //故障原因
                if (repairDetailsBean.getDispatchInfo() != null && repairDetailsBean.getDispatchInfo().getRepairFaultReasons() != null && repairDetailsBean.getDispatchInfo().getRepairFaultReasons().size() > 0) {
                    issueReasonView = new IssueReasonView(this, repairDetailsBean.getDispatchInfo().getRepairFaultReasons());
                    mLinearLayout.addView(issueReasonView, offset > len ? len : -1);
                }
            case "WAIT_DOOR"://待上门
                // The repairman card needs a master name. Its call button comes back through
                // callRepairman.
                if (repairDetailsBean.getDispatchInfo() != null && !TextUtils.isEmpty(repairDetailsBean.getDispatchInfo().getMasterName())) {
                    //配置维修师傅
                    repairmanMessageView = new RepairmanMessageView(this, repairDetailsBean.getDispatchInfo().getMasterName(), repairDetailsBean.getDispatchInfo().getMasterPhone(), repairDetailsBean.getDispatchInfo().getInvitedUsers());
                    repairmanMessageView.setCallListener(this);
                    // This card always goes at fixed child index 2, whatever offset is.
                    mLinearLayout.addView(repairmanMessageView, 2);
                }
                break;
            default:
                break;
        }

        //处理按钮显示
        setButtonAttributes();
    }

    /**
     * 设置按钮属性
     */
    private void setButtonAttributes() {
        Drawable productDrawable = getResources().getDrawable(R.drawable.icon_server);
        Drawable contactDrawable = getResources().getDrawable(R.drawable.icon_worker);

        // Restores the default style on both buttons, the pay button and the divider. This method
        // runs again after every reload, and without the reset a previous state's pay layout would
        // remain.
        mLeftButtonText.setCompoundDrawables(null, null, null, null);
        mRightButtonText.setCompoundDrawables(null, null, null, null);

        mLeftButtonText.setBackgroundResource(R.drawable.repair_white_button_select);
        mRightButtonText.setBackgroundResource(R.drawable.repair_green_button_select);
        mLeftButtonText.setTextColor(Color.parseColor("#4A4A4A"));
        mRightButtonText.setTextColor(Color.parseColor("#FFFFFF"));
        mRightPayButton.setVisibility(View.GONE);
        button_line.setVisibility(View.GONE);
        mRightButtonText.setVisibility(View.VISIBLE);

        // If several amounts have type "tranAmount", the last one wins. tranAmount stays null when
        // there is none.
        String tranAmount = null;
        for (RepairDetailsBean.RepairOrderAmountVosBean bean : repairDetailsBean.getRepairOrderAmountVos()) {
            if ("tranAmount".equals(bean.getType())) {
                tranAmount = bean.getAmount();
            }
        }

        // The labels set here are the keys that repairBottomButtonListener matches on.
        switch (orderState) {
            case "CLOSED"://已结束
                mBottomButtonLayout.setVisibility(View.GONE);
                break;
            case "WAITING_DOOR"://待预约
                mLeftButtonText.setText("联系网点");
                mRightButtonText.setText("联系师傅");
                break;
            case "WAIT_DOOR"://待上门
                mLeftButtonText.setText("取消报修");
                mRightButtonText.setText("联系师傅");
                break;
            // VYING has no statements of its own and shares the ASSIGNED layout.
            case "VYING"://竞争中

            case "ASSIGNED":
                //未分配网点时不显示联系网点
                mLeftButtonText.setText("取消报修");
                // With no station id, there is no outlet to contact, so only the cancel button
                // remains.
                if (TextUtils.isEmpty(repairDetailsBean.getBaseInfo().getStationId())) {
                    mRightButtonText.setVisibility(View.GONE);
                } else {
                    mRightButtonText.setVisibility(View.VISIBLE);
                    mRightButtonText.setText("联系网点");
                }
                break;
            case "CANCEL":
                // The toolbar's right text "取消原因" is later routed through onClick to the
                // cancel-reason screen.
                setTbRightView(new Toolbar(false, "取消原因", R.color.Color3333));
                mBottomButtonLayout.setVisibility(View.GONE);
                break;
            case "WAIT_SERVICE"://待服务。

                // Only the last fee-detail entry is checked. An appended fee that is unpaid and
                // that the user may pay switches to the icon-and-pay layout showing that entry's
                // amount.
                RepairDetailsBean.FeeDetailsBean feeDetailsBean = repairDetailsBean.getFeeDetails().get(repairDetailsBean.getFeeDetails().size() - 1);
                if ("append".equals(feeDetailsBean.getType()) && "N".equals(feeDetailsBean.getIsPay()) && "Y".equals(feeDetailsBean.getIsUserCanPay())) {
                    button_line.setVisibility(View.VISIBLE);
                    mLeftButtonText.setCompoundDrawablesWithIntrinsicBounds(null, productDrawable, null, null);
                    mRightButtonText.setCompoundDrawablesWithIntrinsicBounds(null, contactDrawable, null, null);

                    mLeftButtonText.setBackground(null);
                    mRightButtonText.setBackground(null);

                    mLeftButtonText.setTextColor(Color.parseColor("#333333"));
                    mRightButtonText.setTextColor(Color.parseColor("#333333"));

                    mRightPayButton.setVisibility(View.VISIBLE);

                    mRightPayButton.setText("支付订单：¥" + feeDetailsBean.getAmount());
                    mLeftButtonText.setText("联系网点");
                    mRightButtonText.setText("联系师傅");
                } else {
                    // Once paid, only the paid total and the contact-repairman button are shown.
                    mLeftButtonText.setVisibility(View.GONE);
                    mPayResultText.setVisibility(View.VISIBLE);
                    mPayResultText.setText("已付款: ¥" + tranAmount);
                    mRightButtonText.setText("联系师傅");
                }


                break;
            case "FINISH"://已完成
                mLeftButtonText.setVisibility(View.VISIBLE);
                mPayResultText.setVisibility(View.VISIBLE);
                mPayResultText.setText("已付款: ¥" + tranAmount);
                // Applying for after-sale service is offered only when the order's warranty flag
                // is "Y".
                mLeftButtonText.setVisibility(TextUtils.equals(repairDetailsBean.getWarranty(), "Y") ? View.VISIBLE : View.GONE);
                mLeftButtonText.setText("申请售后");
                // "评价详情" opens the existing comment; "立即评价" leads to the evaluation screen.
                if (repairDetailsBean.getCommentInfo() != null && YES_FLAG.equals(repairDetailsBean.getCommentInfo().getHasComment())) {
                    mRightButtonText.setText("评价详情");
                } else {
                    mRightButtonText.setText("立即评价");
                }

                // Prompts for an evaluation whenever details load while hasRemind is "N".
                // Confirming opens the same screen as the "立即评价" button.
                if (repairDetailsBean.getCommentInfo() != null && "N".equals(repairDetailsBean.getCommentInfo().getHasRemind())) {
                    NormalDialog dialog = new NormalDialog(this);
                    dialog
                            .isTitleShow(false)
                            .bgColor(Color.parseColor("#FFFFFF"))
                            .cornerRadius(10)
                            .content("工单已完成，是否对该工单立即评价？您的满意是我们持续改进的动力！")
                            .contentGravity(Gravity.CENTER)
                            .contentTextColor(Color.parseColor("#333333"))
                            .dividerColor(Color.parseColor("#D8D8D8"))
                            .btnTextSize(18f, 18f)
                            .btnText("取消", "立即评价")
                            .btnTextColor(Color.parseColor("#999999"), Color.parseColor("#216EC6"))
                            .btnPressColor(Color.parseColor("#90216EC6"))
                            .widthScale(0.72f)
                            .showAnim(new BounceEnter())
                            .dismissAnim(null)
                            .setOnBtnClickL(() -> dialog.dismiss(), () -> {
                                dialog.dismiss();
                                ARouter.getInstance()
                                        .build("/repair/RepairEvaluationActivity")
                                        .withString("id", repairId)
                                        .navigation();
                            });
                    dialog.show();
                }


                break;
            case "AFTER_SALE"://售后

                // The toolbar text "售后记录" opens the after-sale record list through onClick.
                setTbRightView(new Toolbar(false, "售后记录", R.color.Color507D));
                mLeftButtonText.setVisibility(View.GONE);
                mPayResultText.setVisibility(View.VISIBLE);
                mPayResultText.setText("已付款: ¥" + tranAmount);
                mRightButtonText.setText("售后进度");
                break;
            case "EXCEPTION"://异常
                // INVISIBLE keeps the left button's space, so the contact button keeps its
                // position.
                mLeftButtonText.setVisibility(View.INVISIBLE);
                mRightButtonText.setText("联系网点");
                break;
            case "STAY_PAY"://待支付

                // The first offer plan decides whether an unpaid, user-payable amount shows the
                // pay button.
                RepairDetailsBean.FeeDetailsBean offerPlan = repairDetailsBean.getRepairOrderOfferPlanVos().get(0);
                if ("N".equals(offerPlan.getIsPay()) && "Y".equals(offerPlan.getIsUserCanPay())) {
                    button_line.setVisibility(View.VISIBLE);
                    mLeftButtonText.setCompoundDrawablesWithIntrinsicBounds(null, productDrawable, null, null);
                    mRightButtonText.setCompoundDrawablesWithIntrinsicBounds(null, contactDrawable, null, null);

                    mLeftButtonText.setBackground(null);
                    mRightButtonText.setBackground(null);

                    mLeftButtonText.setTextColor(Color.parseColor("#333333"));
                    mRightButtonText.setTextColor(Color.parseColor("#333333"));

                    mRightPayButton.setVisibility(View.VISIBLE);

                    mRightPayButton.setText("支付订单：¥" + offerPlan.getAmount());
                    mLeftButtonText.setText("联系网点");
                    mRightButtonText.setText("联系师傅");
                } else {
                    mLeftButtonText.setText("联系网点");
                    mRightButtonText.setText("联系师傅");
                }

                break;
            default:
                // Any state not listed above, such as "CLOSED", hides the whole bottom bar.
                mBottomButtonLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 通知取消原因
     */
    @Override
    public void notifyRepairCancelReason(List<ReasonListBean> list) {

        // Shows the reasons fetched after "取消报修". The chosen reason's id goes to cancelRepair, and
        // its custom text is sent only when it is a custom reason.
        RepairCancelReasonDialog dialog = new RepairCancelReasonDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setList(list);

        dialog.setOnClickListener(bean -> {
            mPresenter.cancelRepair(repairId, bean.getId(), bean.isCustom() ? bean.getCusReasonMsg() : "");
        });

        dialog.show();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void updateRepairDetails() {
        //删除布局发生变化的数据
        if (warrantyView != null) {
            mLinearLayout.removeView(warrantyView);
            warrantyView = null;
        }
        if (feeListView != null) {
            mLinearLayout.removeView(feeListView);
            feeListView = null;
        }
        if (issueReasonView != null) {
            mLinearLayout.removeView(issueReasonView);
            issueReasonView = null;
        }
        if (repairmanMessageView != null) {
            mLinearLayout.removeView(repairmanMessageView);
            repairmanMessageView = null;
        }
        //状态更新为售后
        status = "AFTER_SALE";

        mPresenter.getRepairDetails(repairId, status);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The left and right buttons act on their current text, so one view does different things
        // depending on the state that labelled it.
        if (id == R.id.left_button) {
            repairBottomButtonListener(mLeftButtonText.getText().toString());
        } else if (id == R.id.right_button) {
            repairBottomButtonListener(mRightButtonText.getText().toString());
        } else if (id == R.id.toolbar_right) {
            repairBottomButtonListener(getMTbRightView().getText().toString());
        } else if (id == R.id.right_pay_button) {
            if (paymentBottomDialog == null) {
                paymentBottomDialog = new RepairPaymentDialog(this);
                paymentBottomDialog.setWxItemClickListener(new RepairPaymentDialog.WxItemClickListener() {
                    @Override
                    public void wxItemClick() {
                        // If the last fee detail is an appended fee, its offer-plan pay id is
                        // paid. Otherwise the order id is passed as the item to pay.
                        boolean isAppend = false;
                        RepairDetailsBean.FeeDetailsBean feeDetailsBean = repairDetailsBean.getFeeDetails().get(repairDetailsBean.getFeeDetails().size() - 1);
                        if ("append".equals(feeDetailsBean.getType())) {
                            isAppend = true;
                        }
                        mPresenter.wxPay(repairId, isAppend ? feeDetailsBean.getRepairOrderOffPlanPayId() : repairId, isAppend);
                    }
                });
            }
            // Skips showing the dialog while the activity is finishing.
            if (!isFinishing()) {
                paymentBottomDialog.show();
            }
        }
    }

    /**
     * Maps a button or toolbar label to its action. A label with no matching case does nothing.
     */
    private void repairBottomButtonListener(String text) {
        switch (text) {
            //toolbar
            case "取消原因":
                ARouter.getInstance()
                        .build("/repair/RepairCancelReasonActivity")
                        .withString("id", repairId)
                        .navigation();
                break;
            case "评价详情":
                RepairEvaluationDialog dialog = new RepairEvaluationDialog(this, repairDetailsBean.getCommentInfo().getComment());
                dialog.show();
                break;
            case "售后进度":
                ARouter.getInstance()
                        .build("/repair/RepairScheduleActivity")
                        .withString("id", repairId)
                        .withString("type", repairDetailsBean.getBaseInfo().getRepairCategoryName())
                        .navigation();
                break;
            case "取消报修":
                //先获取取消原因列表
                mPresenter.getRepairCancelReason();
                break;
            case "联系网点":

                // Both contact actions go through getPrivatePhone with a code: "USER_WD" here, and
                // "USER_SF" for the repairman.
                mPresenter.getPrivatePhone(repairId, "USER_WD");
                break;
            case "联系师傅":

                mPresenter.getPrivatePhone(repairId, "USER_SF");
                break;
            case "立即评价":
                ARouter.getInstance()
                        .build("/repair/RepairEvaluationActivity")
                        .withString("id", repairId)
                        .navigation();
                break;
            case "申请售后":
                // The dialog is built once and reused until onStop clears it. Confirming calls
                // applyAfterSale.
                if (mDialog == null) {
                    mDialog = DialogUtil.createConfirmDialog(this, "确认申请售后？", "确定", () -> mPresenter.applyAfterSale(repairId));
                    mDialog.setCancelable(false);
                    mDialog.showAnim(new BounceEnter());
                }
                mDialog.show();
                break;
            case "售后记录":
                ARouter.getInstance()
                        .build("/repair/AfterSaleRecordActivity")
                        .withString("id", repairId)
                        .navigation();
                break;
        }
    }

    private void callPhone(String phone) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request("android.permission.CALL_PHONE")
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            IntentUtils.getDialIntent(phone);
                        } else {
                            ToastUtils.showWarningToast("去设置打开相应权限");
                        }
                    }
                });
    }

    @Override
    protected boolean needState() {
        return true;
    }

    @Override
    public void setBanner(List<AdvertisementBean> list) {
        // A null or empty list hides the banner, and mBannerList keeps its earlier value.
        if (list != null && list.size() != 0) {
            bannerView.setVisibility(View.VISIBLE);
            this.mBannerList = list;
            bannerView.setPages(this.mBannerList, mBannerCreator);
        } else {
            bannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void dialNumber(String phoneNum) {
        PhoneHelper.INSTANCE.dialPhone(this, phoneNum);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Banner autoplay pauses while the screen is paused and restarts in onResume.
        if (bannerView != null) {
            bannerView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bannerView != null) {
            bannerView.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dialogs are cancelled and set to null when the screen stops, so a later click builds
        // fresh ones.
        if (mDialog != null) {
            mDialog.cancel();
            mDialog = null;
        }

        if(paymentBottomDialog != null){
            paymentBottomDialog.cancel();
            paymentBottomDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initVariable, so no events reach the finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears the dynamic sections and reloads, as a refreshing UpdateRepairEvent does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateRepairDetailsEvent event) {
        onEventBus(new UpdateRepairEvent(true));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateRepairEvent event) {
        // Runs only when the event asks for a data refresh. It drops the same four sections as
        // updateRepairDetails but leaves status alone. loadData also refetches the banner.
        if (event.isNotifyData()) {
            //删除布局发生变化的数据
            if (warrantyView != null) {
                mLinearLayout.removeView(warrantyView);
                warrantyView = null;
            }
            if (feeListView != null) {
                mLinearLayout.removeView(feeListView);
                feeListView = null;
            }
            if (issueReasonView != null) {
                mLinearLayout.removeView(issueReasonView);
                issueReasonView = null;
            }
            if (repairmanMessageView != null) {
                mLinearLayout.removeView(repairmanMessageView);
                repairmanMessageView = null;
            }
            //重新加载数据
            loadData();
        }
    }

    /**
     * Called by RepairmanMessageView; it does the same as the "联系师傅" button.
     */
    @Override
    public void callRepairman() {
        mPresenter.getPrivatePhone(repairId, "USER_SF");
    }
}
