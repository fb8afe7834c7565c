/*
 * Builds a fee summary with a foldable detail list. The constructor stores the amount and plan
 * lists; initView then fills three price labels by amount type and flattens the plans into typed
 * rows through getFeeList for FeeListViewAdapter. After the first layout it records the list
 * height and hides the list with an equal negative top padding. Tapping the unfold view calls
 * unfoldVipContentLayout, which animates that padding and the arrow's rotation between hidden and
 * shown.
 */
package com.brivevel.life001.repair.widgets;

import android.content.Context;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nineoldandroids.animation.ValueAnimator;
import com.brivevel.life001.commonutils.util.SizeUtils;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.adapter.FeeListViewAdapter;
import com.brivevel.life001.repair.bean.RepairDetailsBean.FeeDetailsBean;
import com.brivevel.life001.repair.bean.RepairDetailsBean.RepairOrderAmountVosBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 费用详情
 */
public class FeeListView extends LinearLayout {

    private ImageView mUnfoldArrow; // 展开收起指示箭头
    private RecyclerView feeRv;// 详细费用列表
    /**
     * Flipped at the start of each toggle, so it names the state being animated toward.
     */
    private boolean isVipContentLayoutShow = false;// 折叠列表，默认隐藏不展开
    private ValueAnimator animator;// 监听动画，实现动画过程
    /**
     * Full list height, measured once after the first layout; it is the padding range used for
     * folding.
     */
    private int vipContentLayoutHeight = 0;
    private List<RepairOrderAmountVosBean> repairOrderAmountVos;// 收费
    private List<FeeDetailsBean> repairOrderOfferPlanVos;// 费用方案

    public FeeListView(Context context, List<RepairOrderAmountVosBean> repairOrderAmountVos, List<FeeDetailsBean> repairOrderOfferPlanVos) {
        super(context);
        this.repairOrderAmountVos = repairOrderAmountVos;
        this.repairOrderOfferPlanVos = repairOrderOfferPlanVos;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_fees_lists, this);

        TextView totalPriceView = view.findViewById(R.id.order_total_price);
        TextView discountedPriceView = view.findViewById(R.id.order_discounted_price);
        TextView reallyPriceView = view.findViewById(R.id.order_really_price);
        if (repairOrderAmountVos != null && !repairOrderAmountVos.isEmpty()) {
            for (RepairOrderAmountVosBean bean : repairOrderAmountVos) {
                // Types other than these three are ignored; if a type repeats, the later amount
                // overwrites the label.
                if ("allAmount".equals(bean.getType())) {
                    totalPriceView.setText(String.format("¥%s", bean.getAmount()));
                } else if ("discountAmount".equals(bean.getType())) {
                    discountedPriceView.setText(String.format("¥%s", bean.getAmount()));
                } else if ("tranAmount".equals(bean.getType())) {
                    reallyPriceView.setText(String.format("¥%s", bean.getAmount()));
                }
            }
        }

        mUnfoldArrow = view.findViewById(R.id.unfold_arrow);
        // MATRIX scale type lets the animator rotate the arrow through setImageMatrix.
        mUnfoldArrow.setScaleType(ImageView.ScaleType.MATRIX);
        view.findViewById(R.id.unfold).setOnClickListener(v -> unfoldVipContentLayout());

        feeRv = view.findViewById( R.id.fee_rv);
        feeRv.setLayoutManager(new LinearLayoutManager(getContext()));
        feeRv.setNestedScrollingEnabled(false);
        FeeListViewAdapter adapter = new FeeListViewAdapter();
        adapter.setList(getFeeList());
        feeRv.setAdapter(adapter);

        // 获取列表高度后默认收起
        feeRv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Read before any negative padding is applied, so it holds the full content
                // height. The listener is removed before the padding change so that the shrunken
                // relayout does not overwrite this value.
                vipContentLayoutHeight = feeRv.getHeight();
                feeRv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                feeRv.setPadding(0, -vipContentLayoutHeight, 0, 0);
            }
        });
    }

    /**
     * 折叠或者展开费用明细列表
     */
    private void unfoldVipContentLayout() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // Fraction of the list now hidden, taken from the live padding so that a toggle during an
        // animation starts where the last one stopped; e.g. padding -150 with height 300 gives
        // 0.5.
        float start = Math.abs(feeRv.getPaddingTop()) * 1.0f / vipContentLayoutHeight;
        // If shown, animate to 1 (fully hidden); if hidden, animate to 0 (fully shown).
        float end = isVipContentLayoutShow ? 1.0f : 0;
        isVipContentLayoutShow = !isVipContentLayoutShow;
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(200);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // Top padding is -height × value. The 12 dp bottom padding applies only while the
            // flag, already flipped, says shown.
            feeRv.setPadding(0, (int) (-vipContentLayoutHeight * value), 0, isVipContentLayoutShow ? SizeUtils.dp2px(12) : 0);
            // 旋转箭头
            Matrix matrix = new Matrix();
            // Turns the arrow about its center: 180 degrees at value 0 (open), 0 degrees at value
            // 1 (folded).
            matrix.setRotate(180 - (value * 180), mUnfoldArrow.getWidth() / 2f, mUnfoldArrow.getHeight() / 2f);
            mUnfoldArrow.setImageMatrix(matrix);
        });
        animator.start();
    }

    /**
     * Flattens every plan into rows with item-type codes. Each plan gets a 4096 header with its
     * name, then its items as 4097 when the plan type is WAITING_DOOR_ING_FEE, else 4098. When
     * hasDiscount is true, a 4096 discount header follows. Each discount then adds a 4112 row, a
     * 4104 row and its items as 4100. A 4112 coupon row comes next, then one 4100 row per coupon
     * carrying its discount amount.
     */
    private List<FeeDetailsBean.PlanListBean> getFeeList() {
        List<FeeDetailsBean.PlanListBean> list = new ArrayList<>();
        if (repairOrderOfferPlanVos != null && !repairOrderOfferPlanVos.isEmpty()) {
            for (FeeDetailsBean bean : repairOrderOfferPlanVos) {
                bean.setCouponList(bean.getCouponList());
                list.add(new FeeDetailsBean.PlanListBean(bean.getName(), 4096));
                if (bean.getPlanList() != null && !bean.getPlanList().isEmpty()) {
                    for (FeeDetailsBean.PlanListBean planListBean : bean.getPlanList()) {
                        // Sets the type on the bean objects of the passed list, so the caller's
                        // data is changed too.
                        planListBean.setItemType("WAITING_DOOR_ING_FEE".equals(planListBean.getPlanType()) ? 4097 : 4098);
                    }
                    list.addAll(bean.getPlanList());
                }

                if (bean.hasDiscount()) {
                    list.add(new FeeDetailsBean.PlanListBean("优惠信息", 4096));
                    if (bean.getPlanDiscountList() != null && !bean.getPlanDiscountList().isEmpty()) {
                        for (FeeDetailsBean.PlanDiscountListBean discount : bean.getPlanDiscountList()) {
                            list.add(new FeeDetailsBean.PlanListBean("套餐优惠", 4112, false));
                            // Expects each discount's plan list to hold at least one item; the
                            // first item's end time goes on the discount row.
                            list.add(new FeeDetailsBean.PlanListBean(discount.getName(), 4104, discount.getPlanList().get(0).getValidTimeEnd()));
                            for (FeeDetailsBean.PlanListBean planListBean : discount.getPlanList()) {
                                planListBean.setItemType(4100);
                            }
                            list.addAll(discount.getPlanList());
                        }
                    }
                    list.add(new FeeDetailsBean.PlanListBean("优惠券", 4112, bean.hasPlanDiscounts()));
                    if (bean.getCouponList() != null && !bean.getCouponList().isEmpty()) {
                        for (FeeDetailsBean.UsedCoupon coupon : bean.getCouponList()) {
                            FeeDetailsBean.PlanListBean planListBean = new FeeDetailsBean.PlanListBean(coupon.getCouponName(), 4100);
                            planListBean.setDiscountAmount(coupon.getDiscountAmount());
                            list.add(planListBean);
                        }
                    }
                }
            }
        }
        return list;
    }

}
