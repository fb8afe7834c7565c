/*
 * Shows a user's outstanding utility arrears for one fee type and starts payment. initVariable
 * fills type and yhbh from the route and looks up the account name. initView builds the list with
 * an inflated header and styles it by fee type. loadData and pull-to-refresh ask the presenter for
 * arrears, which come back through notifyQf and switch the header between loading, failed,
 * paid-off and detail states. The stored FeeMainArrearsBean and mPayMoney then drive the pay
 * button, which either asks the presenter to unlock a pending order or opens PaymentActivity
 * directly. EventBus events mark an order as unlockable or close the page after payment.
 */
package com.brivevel.life001.tfpayment.mvp.tfpay.fee;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.life001.base.TfBaseRefreshActivity;
import com.brivevel.life001.commonutils.bean.FeeMainArrearsBean;
import com.brivevel.life001.commonutils.bean.TFUserData;
import com.brivevel.life001.commonutils.bean.Toolbar;
import com.brivevel.life001.commonutils.util.Data;
import com.brivevel.life001.commonutils.util.MoneyUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.view.refresh.RecyclerAdapterWithHF;
import com.brivevel.life001.commonutils.view.refresh.SmartRefreshLayout;
import com.brivevel.life001.commonutils.view.refresh.api.RefreshLayout;
import com.brivevel.life001.commonutils.view.refresh.listener.OnRefreshListener;
import com.brivevel.life001.tfpayment.R;
import com.brivevel.life001.tfpayment.adapter.FeeMainAdapter;
import com.brivevel.life001.tfpayment.bean.PaymentResultEvent;
import com.brivevel.life001.tfpayment.bean.unLockEvent;
import com.brivevel.life001.tfpayment.databinding.ActivityFeeMainBinding;
import com.brivevel.life001.tfpayment.mvp.payment.PaymentActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The route fills the "type" and "yhbh" extras into the autowired fields below.
 */
@Route(path = "/tfpayment/FeeMainActivity")
public class FeeMainActivity extends TfBaseRefreshActivity<FeeMainPresenter, ActivityFeeMainBinding> implements
        FeeMainContract.View, OnRefreshListener {
    SmartRefreshLayout smartRefreshLayout;
    TextView payText;

    /**
     * Filled by ARouter.inject in initVariable; type selects the title, icons and record-list
     * type, so it has to be set before initView's switch runs.
     */
    @Autowired(name = "type")
    String type;
    @Autowired(name = "yhbh")
    String yhbh;
    FeeMainAdapter adapter;
    RecyclerAdapterWithHF withHFAdapter;
    TextView meterTitleText, useText1, useText2, useText3, useText4, arrearsMoneyText, liquidatedDamagesText;
    private TextView mPaymentDetailTitle, mHasNotDataTv;

    ImageView meterText, ynlxIcon;
    ConstraintLayout hasDataLayout;
    LinearLayout hasNotDataLayout;
    RecyclerView recyclerView;

    /**
     * Amount passed to PaymentActivity. notifyQf sets it to arrears plus penalty when the bill is
     * payable, and itemChange recomputes it from the checked entries.
     */
    double mPayMoney;
    private String userName = null;
    /**
     * Latest result from notifyQf, after its entries are normalized. It is null until the first
     * result arrives, and while it is null the pay button shows an error toast.
     */
    private FeeMainArrearsBean feeMainArrearsBean;
    /**
     * Set once an unLockEvent arrives and never cleared, so every later pay click goes through the
     * presenter's unlock call.
     */
    private boolean canUnlockOrder = false;
    /**
     * Gate for itemChange and for the pay button, decided in notifyQf.
     */
    private boolean canPay = false;
    private FrameLayout mButtonLayout;
    /**
     * Fee-month range passed to toBill when an entry is tapped, taken from the two ends of the
     * list in notifyQf.
     */
    String startDate, endDate;
    private boolean headIsChecked = true;
    private ImageView mHasNotDataIv;
    private CheckBox head_check;

    @Override
    protected FeeMainPresenter injectPresenter() {
        return new FeeMainPresenter(this);
    }

    @Override
    protected void initVariable() {
        // Registration here is paired with the unregister in onDestroy; both @Subscribe handlers
        // below depend on it.
        EventBus.getDefault().register(this);
        // Injection has to come before the user lookup, because the match compares against yhbh.
        ARouter.getInstance().inject(this);
        // Without a user record, userName stays null and is passed on as null to payment and
        // record screens.
        if (Data.getTFUser() == null) return;
        List<TFUserData.UserBean> userBeans = Data.getTFUser().getUserBeans();
        // Each matching account overwrites userName, so with duplicate yhbh values the last match
        // wins.
        for (TFUserData.UserBean userBean : userBeans) {
            if (userBean.getYHBH().equals(this.yhbh)) {
                this.userName = userBean.getName();
            }
        }
    }

    @Override
    public void initView() {
        smartRefreshLayout = findViewById(R.id.smart_refresh);
        recyclerView = findViewById(R.id.recycler);

        payText = (TextView) findViewById(R.id.pay_commit);
        // The activity handles the click itself; onClick separates the pay button from the
        // toolbar's right button.
        payText.setOnClickListener(this);

        // Only pull-to-refresh is used, and onRefresh reloads the arrears.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(this);
        mButtonLayout = findViewById(R.id.button_Flayout);

        // The right toolbar text opens the payment record list through onClick.
        setTbRightView(new Toolbar(false, "缴费记录", R.color.nodeTextColor));
        adapter = new FeeMainAdapter();
        withHFAdapter = new RecyclerAdapterWithHF(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(withHFAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        // The header has to exist before the switch below, since the switch sets text and images
        // on header views.
        initHeader();
        // Each fee code sets the page title, the usage unit label, the type icon and the meter
        // background; any other code leaves the header defaults.
        switch (type) {
            case "H":
                setTitleName("供暖费");
                meterTitleText.setText("供暖面积(平方)");
                ynlxIcon.setImageResource(R.drawable.icon_heat);
                meterText.setImageResource(R.drawable.img_heat_meter_bg);
                break;
            case "E":
                setTitleName("电费");
                meterTitleText.setText("用电量(度)");
                ynlxIcon.setImageResource(R.drawable.icon_electric);
                meterText.setImageResource(R.drawable.img_electric_meter_bg);
                break;
            case "W":
                setTitleName("水费");
                meterTitleText.setText("用水量(吨)");
                ynlxIcon.setImageResource(R.drawable.icon_water);
                meterText.setImageResource(R.drawable.img_gas_meter_bg);
                break;
            case "G":
                setTitleName("燃气费");
                meterTitleText.setText("用气量(立方)");
                ynlxIcon.setImageResource(R.drawable.icon_gas);
                meterText.setImageResource(R.drawable.img_gas_meter_bg);
                break;
        }
        // Tapping a child opens the bill for the whole startDate to endDate range, not just the
        // tapped entry; checkbox changes are ignored here.
        adapter.setItemClickListener(new FeeMainAdapter.OnItemClickListener() {
            @Override
            public void onItemCkecked(List<FeeMainArrearsBean.QfxxSumListBean> datas) {
            }

            @Override
            public void onChildClick(FeeMainArrearsBean.QfxxSumListBean bean) {
                if (mPresenter != null)
                    mPresenter.toBill(yhbh, type, startDate, endDate, true);
            }
        });
    }

    /**
     * Recomputes the totals from the checked entries, where each entry adds qfje plus yswyj to the
     * pay amount. For example, two of three entries checked, with qfje 50 and 30 and yswyj 1 and
     * 0, give 81 on the button and leave the header checkbox unchecked because 2 is not 3.
     */
    private void itemChange(List<FeeMainArrearsBean.QfxxSumListBean> datas) {
        // Selection changes are ignored when the bill is not payable.
        if (!canPay) return;
        double useSum = 0, mArrearsMoney = 0, mLiquidatedDamages = 0;
        mPayMoney = 0;
        int checkSize = 0;
        for (FeeMainArrearsBean.QfxxSumListBean bean : datas) {
            if (bean.isChecked()) {
                checkSize++;
                mPayMoney = MoneyUtils.add(mPayMoney, bean.getQfje(), bean.getYswyj());
                useSum = MoneyUtils.add(useSum, bean.getJfnl());
                mArrearsMoney = MoneyUtils.add(mArrearsMoney, bean.getQfje());
                mLiquidatedDamages = MoneyUtils.add(mLiquidatedDamages, bean.getYswyj());
            }
        }
        // With nothing checked, the button is disabled and shows the plain confirm text.
        if (checkSize == 0) {
            payText.setText("确认缴费");
            payText.setEnabled(false);
        } else {
            payText.setText(String.format("点击支付：%s元", mPayMoney));
            payText.setEnabled(true);
        }
        if (feeMainArrearsBean != null && feeMainArrearsBean.getQfxxSumList() != null) {
            headIsChecked = checkSize == feeMainArrearsBean.getQfxxSumList().size();
            head_check.setChecked(headIsChecked);
            // The new selection replaces the stored list, so a later payment uses it.
            feeMainArrearsBean.setQfxxSumList(datas);
        }

        // Usage is truncated and split into four digit boxes: 1234.7 shows 1, 2, 3, 4. Thousands
        // above 9 all stay in useText1, so 12345 shows 12, 3, 4, 5.
        useText4.setText(String.valueOf((int)useSum % 10));
        useText3.setText(String.valueOf((int)useSum / 10 % 10));
        useText2.setText(String.valueOf((int)useSum / 100 % 10));
        useText1.setText(String.valueOf((int)useSum / 1000));
        SpannableString arrearsMoney = new SpannableString(MoneyUtils.getMoney(mArrearsMoney) + "元");
        // Only the trailing currency character is drawn at half size.
        arrearsMoney.setSpan(new RelativeSizeSpan(0.5F), arrearsMoney.length() - 1,
                arrearsMoney.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        arrearsMoneyText.setText(arrearsMoney);
        liquidatedDamagesText.setText(String.format("违约金：%s元", MoneyUtils.getMoney(mLiquidatedDamages)));
    }

    @Override
    protected void loadData() {
        // Starts the arrears request and shows the loading placeholder in the header; the result
        // arrives in notifyQf.
        mPresenter.getQf(yhbh, type);
        hasNotDataLayout.setVisibility(View.VISIBLE);
        mButtonLayout.setVisibility(View.GONE);
        hasDataLayout.setVisibility(View.GONE);
        mHasNotDataTv.setText("加载中...");
        mHasNotDataIv.setImageResource(R.drawable.img_emoji_happy);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.pay_commit) {
            // A missing result, including a failed request that returned a null bean, shows an
            // error instead of starting payment.
            if (feeMainArrearsBean == null) {
                ToastUtils.showErrorToast("支付数据有误，请退出重试");
                return;
            }
            // A third-party payment already in progress, or an earlier unLockEvent, sends the
            // click to the presenter's unlock request. Otherwise the payment screen opens with the
            // current mPayMoney and bean.
            if (feeMainArrearsBean.getTipsMsg().contains("第三方支付中") || canUnlockOrder) {
                if (mPresenter != null)
                    mPresenter.payOrderRzByYnlx(yhbh, type);
            } else {
                PaymentActivity.Companion.start(this, yhbh, type, mPayMoney, feeMainArrearsBean, "METER_READING_PAYMENT", userName);
            }
        } else if (id == R.id.toolbar_right) {
            // 缴费类型：E 电费，W 水费，G 燃气费，H 供暖费
            switch (type) {
                // Each fee code maps to the record list's numeric type (E 1, H 2, G 3, W 4), and
                // every branch also passes the account number and name.
                case "E":
                    ARouter.getInstance().build("/tfpayment/PayRecordListActivity")
                            .withInt("type", 1).withString("YHBH", yhbh).withBoolean("fromTfPayment", true).withString("userName", userName).navigation(this);
                    break;
                case "W":
                    ARouter.getInstance().build("/tfpayment/PayRecordListActivity")
                            .withInt("type", 4).withString("YHBH", yhbh).withString("userName", userName).withBoolean("fromTfPayment", true).navigation(this);
                    break;
                case "G":
                    //燃气费
                    ARouter.getInstance().build("/tfpayment/PayRecordListActivity")
                            .withInt("type", 3).withString("userName", userName).withString("YHBH", yhbh).withBoolean("fromTfPayment", true).navigation(this);
                    break;
                case "H":
                    ARouter.getInstance().build("/tfpayment/PayRecordListActivity")
                            .withInt("type", 2).withString("YHBH", yhbh).withString("userName", userName).withBoolean("fromTfPayment", true).navigation(this);
                    break;
            }
        }
    }

    @Override
    public void unlockPayment() {
        PaymentActivity.Companion.start(this, yhbh, type, mPayMoney, feeMainArrearsBean, "METER_READING_PAYMENT", userName);
    }

    private void initHeader() {
        // Inflated without a parent and added as the adapter header, so the usage, amount and
        // empty-state views scroll with the list.
        View headerView = getLayoutInflater().inflate(R.layout.fee_main_header, null);
        withHFAdapter.addHeader(headerView);

        meterTitleText = headerView.findViewById(R.id.meter_title);
        useText1 = headerView.findViewById(R.id.use_text1);
        useText2 = headerView.findViewById(R.id.use_text2);
        useText3 = headerView.findViewById(R.id.use_text3);
        useText4 = headerView.findViewById(R.id.use_text4);
        ynlxIcon = headerView.findViewById(R.id.iv_ynlx);

        mPaymentDetailTitle = headerView.findViewById(R.id.payment_detail_title);
        arrearsMoneyText = headerView.findViewById(R.id.arrears_money);
        liquidatedDamagesText = headerView.findViewById(R.id.liquidated_damages);
        meterText = headerView.findViewById(R.id.meter);
        hasDataLayout = headerView.findViewById(R.id.has_data);
        hasNotDataLayout = headerView.findViewById(R.id.has_not_data);
        mHasNotDataTv = headerView.findViewById(R.id.has_not_data_tv);
        mHasNotDataIv = headerView.findViewById(R.id.has_not_data_iv);
    }

    @Override
    public void notifyQf(boolean result, FeeMainArrearsBean bean) {
        // Entries without billMonth get the payment fields from their arrears fields. For example,
        // qfje 100.5 and yswyj 2.3 give needPayMoney 102.8, summed with MoneyUtils.
        if (bean != null && bean.getQfxxSumList() != null) {
            for (FeeMainArrearsBean.QfxxSumListBean qfxxSumListBean : bean.getQfxxSumList()) {
                if (TextUtils.isEmpty(qfxxSumListBean.getBillMonth())) {
                    qfxxSumListBean.setBillMonth(qfxxSumListBean.getFyny());
                    qfxxSumListBean.setWyjMoney(qfxxSumListBean.getYswyj());
                    qfxxSumListBean.setNeedPayMoney(MoneyUtils.add(qfxxSumListBean.getQfje(), qfxxSumListBean.getYswyj()));
                    qfxxSumListBean.setReceivableSerialNumber(qfxxSumListBean.getYslsh());
                }
            }
        }
        // The bean is stored before the result is checked, so a failed load also replaces any
        // earlier result.
        feeMainArrearsBean = bean;
        // Every call starts from the empty state; only a payable or pending bill further down
        // switches to the detail views.
        hasNotDataLayout.setVisibility(View.VISIBLE);
        mButtonLayout.setVisibility(View.GONE);
        hasDataLayout.setVisibility(View.GONE);
        mPaymentDetailTitle.setVisibility(View.GONE);
        if (!result) {
            mHasNotDataTv.setText("加载失败，请重试");
            mHasNotDataIv.setImageResource(R.drawable.img_awkward);
            return;
        }

        // A null bean, or arrears plus penalty that add up to 0, counts as fully paid.
        if (bean == null || MoneyUtils.add(bean.getQfJe(), bean.getYswyj()) == 0) {
            mHasNotDataTv.setText("当前费用已缴清");
            mHasNotDataIv.setImageResource(R.drawable.img_emoji_happy);
            return;
        }

        mPaymentDetailTitle.setVisibility(View.VISIBLE);
        hasNotDataLayout.setVisibility(View.GONE);
        hasDataLayout.setVisibility(View.VISIBLE);
        mButtonLayout.setVisibility(View.VISIBLE);

        // The bill is payable when the server flag is "Y" or the tips text reports a third-party
        // payment in progress. Otherwise the disabled button shows the tips text.
        canPay = TextUtils.equals("Y", bean.getCanPay()) || bean.getTipsMsg().contains("第三方支付中");
        payText.setEnabled(canPay);

        if (canPay) {
            // At first the whole bill is due, e.g. qfJe 120 and yswyj 3.5 give 123.5.
            mPayMoney = MoneyUtils.add(bean.getQfJe(), bean.getYswyj());
            payText.setText(String.format("点击支付：%s元", mPayMoney));
        } else {
            payText.setText(bean.getTipsMsg());
        }

        if (bean.getQfxxSumList() != null) {
            // The first entry's fyny becomes endDate and the last entry's becomes startDate; a
            // single entry gives the same month for both.
            if (bean.getQfxxSumList().size() == 1) {
                startDate = bean.getQfxxSumList().get(0).getFyny();
                endDate = bean.getQfxxSumList().get(0).getFyny();
            } else {
                endDate = bean.getQfxxSumList().get(0).getFyny();
                startDate = bean.getQfxxSumList().get(bean.getQfxxSumList().size() - 1).getFyny();
            }
        }
        /*用量*/
        useText4.setText(String.valueOf((int) bean.getJfnlSum() % 10));
        useText3.setText(String.valueOf((int) bean.getJfnlSum() / 10 % 10));
        useText2.setText(String.valueOf((int) bean.getJfnlSum() / 100 % 10));
        useText1.setText(String.valueOf((int) bean.getJfnlSum() / 1000));
        SpannableString arrearsMoney = new SpannableString(MoneyUtils.getMoney(bean.getQfJe()) + "元");
        arrearsMoney.setSpan(new RelativeSizeSpan(0.5F), arrearsMoney.length() - 1,
                arrearsMoney.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        arrearsMoneyText.setText(arrearsMoney);
        liquidatedDamagesText.setText(String.format("违约金：%s元", MoneyUtils.getMoney(bean.getYswyj())));
        // The list is refreshed after the header so its rows match the stored bean.
        adapter.setList(bean.getQfxxSumList());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the presenter's dialog whenever the page leaves the screen.
        if (mPresenter != null) mPresenter.stopDialog();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Shows the loading placeholder before asking the presenter again; notifyQf replaces it.
        hasNotDataLayout.setVisibility(View.VISIBLE);
        mButtonLayout.setVisibility(View.GONE);
        hasDataLayout.setVisibility(View.GONE);
        mHasNotDataTv.setText("加载中...");
        mHasNotDataIv.setImageResource(R.drawable.img_emoji_happy);

        if (mPresenter != null)
            mPresenter.getQf(yhbh, type);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_fee_main;
    }

    @Override
    public SmartRefreshLayout bindRefreshLayout() {
        // Hands the refresh layout to the base class; the field is set only once initView has run.
        return smartRefreshLayout;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(unLockEvent event) {
        // Delivered on the main thread; it switches later pay clicks in onClick to the unlock
        // path.
        canUnlockOrder = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PaymentResultEvent event) {
        // Any payment result closes this page.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering events to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
