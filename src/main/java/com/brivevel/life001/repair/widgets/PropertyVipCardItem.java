/*
 * Builds and binds one row of a property membership card list. loadLayout inflates the row view
 * once and caches it, setData fills it from a PropertyVipCardBean, and clicks either toggle the
 * bean's isSelected flag or open a details page. Each card also holds a grid of service items,
 * four per row, inside a container that starts collapsed by a negative top padding equal to its
 * measured height and slides open or shut when the unfold button is tapped. The layout listener
 * and the unfold animation share the measured height, the shown flag and the running animator.
 * loadLayout must run before setData can show anything and before hideSelectButton is called.
 */
package com.brivevel.life001.repair.widgets;

import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nineoldandroids.animation.ValueAnimator;
import com.brivevel.life001.commonutils.util.GlideUtil;
import com.brivevel.life001.commonutils.util.MoneyUtils;
import com.brivevel.life001.commonutils.util.SizeUtils;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.bean.PropertyVipCardBean;

/**
 * 物业付费会员-办卡列表Item封装
 */
public class PropertyVipCardItem implements View.OnClickListener {
    /**
     * Inflated once and reused by later loadLayout calls, so every view field below stays bound to
     * this one view.
     */
    private View rootView;

    /**
     * Last bean given to setData; onClick changes its isSelected flag in place, and the details
     * click passes it as a Serializable extra.
     */
    private PropertyVipCardBean bean;
    private TextView cardTitle, cardPrice, cardDescribe;
    private TextView details;
    private TextView savePrice, contentTitle;
    // vip装修服务内容区域
    private LinearLayout vipContentWrapper;
    private TextView unfoldButton; // 展开按钮
    private LinearLayout vipContentRootView; // 展开区域根容器
    private ImageView image,unfoldArrow;
    private TextView price;

    /**
     * Optional; onClick checks it for null before calling it.
     */
    private VipCardSelectedListener vipCardSelectedListener;

    private Button cardSelectButton;

    /**
     * parent supplies only layout params, since attachToRoot is false and the caller adds the
     * returned view. Repeat calls return the cached view and ignore the new inflater and parent.
     */
    public View loadLayout(LayoutInflater inflater, ViewGroup parent) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.item_proterty_vip_card, parent, false);
            initView(rootView);
        }
        return rootView;
    }

    private void initView(View view) {
        cardTitle = view.findViewById(R.id.vip_card_title);
        cardPrice = view.findViewById(R.id.vip_card_price);
        details= view.findViewById(R.id.details);
        savePrice = view.findViewById(R.id.vip_card_save_price);
        cardDescribe = view.findViewById(R.id.vip_card_des);
        contentTitle = view.findViewById(R.id.vip_content_title);
        vipContentWrapper = view.findViewById(R.id.vip_content_wrapper);
        unfoldButton = view.findViewById(R.id.unfold);
        image = view.findViewById(R.id.image);
        price = view.findViewById(R.id.price);

        unfoldArrow = view.findViewById(R.id.unfold_arrow);
        // The MATRIX scale type is needed so that the matrices set by the animation and the layout
        // listener actually rotate the arrow.
        unfoldArrow.setScaleType(ImageView.ScaleType.MATRIX);
        cardSelectButton = view.findViewById(R.id.vip_card_select);
        cardSelectButton.setOnClickListener(this);
        details.setOnClickListener(this);

        vipContentRootView = view.findViewById(R.id.vip_content_root);
        unfoldButton.setOnClickListener(view1 -> {
            unfoldVipContentLayout();
        });
    }

    /**
     * The bean is stored even before loadLayout, but binding stops when the views are not yet
     * found; a later call after loadLayout binds it.
     */
    public void setData(PropertyVipCardBean bean) {
        this.bean = bean;

        if (cardTitle == null) return;
        cardTitle.setText(bean.name);
        // Puts the month count and the price in one text, separated by five spaces.
        cardPrice.setText(bean.validMonth + "个月" + "     " + "¥" + MoneyUtils.getMoney(bean.price));

        price.setText("¥" + MoneyUtils.getMoney(bean.price));

        GlideUtil.getInstance().loadUrlRound(image,bean.image,10);

        cardDescribe.setText(bean.remark);

        // The background follows isSelected, using the same two drawables that onClick swaps.
        cardSelectButton.setBackgroundResource(bean.isSelected
                ? R.drawable.property_vip_card_bt_p : R.drawable.property_vip_card_bt);

        // A zero or negative saving clears the text instead of hiding the view.
        if (bean.savedAmount > 0){
            savePrice.setText("已为您节省："+MoneyUtils.getMoney(bean.savedAmount)+ "元");
        }else {
            savePrice.setText("");
        }

        // With no end date the title falls back to the month-count text; otherwise it shows the
        // begin and end values joined by a dash.
        if (TextUtils.isEmpty(bean.validTimeEnd)) {
            contentTitle.setText(bean.validMonth + "月内上门费全额减免");
        } else {
            contentTitle.setText("有效期："+ bean.validTimeBegin + "-" + bean.validTimeEnd);
        }

        // Rebuilds the service grid and schedules the re-collapse, so each setData leaves the
        // content area folded.
        loadVipServeContents();
    }

    /**
     * Needs loadLayout first, because cardSelectButton is only assigned in initView.
     */
    public void hideSelectButton() {
        cardSelectButton.setVisibility(View.GONE);
    }

    public void setVipCardSelectedListener(VipCardSelectedListener vipCardSelectedListener) {
        this.vipCardSelectedListener = vipCardSelectedListener;
    }

    /**
     * Receives the new selection state after each tap on the select button.
     */
    public interface VipCardSelectedListener {
        void onVipCardSelected(boolean isSelected);
    }

    /**
     * -------------------------------------------------------------------------------------------------------
     * 以下代码处理办理会员卡提供的服务内容区域逻辑
     * -------------------------------------------------------------------------------------------------------
     */
    private int vipContentLayoutHeight = 0;
    /**
     * false means collapsed; the unfold handler flips it before it animates.
     */
    private boolean isVipContentLayoutShow = false;
    /**
     * Kept so that a second tap during a running animation can cancel the first one.
     */
    private ValueAnimator animator;

    /**
     * 展开收起 VIP 专享内容
     */
    private void unfoldVipContentLayout() {
        // Cancelling leaves the padding wherever the old run stopped, and start is then derived
        // from that padding, so the new run continues from the current position.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

        // Turns the current negative top padding into a fraction of the measured height: height
        // 300 and padding -120 give start 0.4. A value of 1 means fully hidden and 0 means fully
        // shown. The height comes from the layout listener.
        float start = 1.0f * Math.abs(vipContentRootView.getPaddingTop()) / vipContentLayoutHeight;
        float end;
        // If the area is shown it animates to 1 (hide); if it is hidden it animates to 0 (show).
        if (isVipContentLayoutShow) {
            end = 1;
        } else {
            end = 0;
        }
        isVipContentLayoutShow = !isVipContentLayoutShow;

        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(200);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(valueAnimator -> {
            float value = (float) valueAnimator.getAnimatedValue();
            // A top padding of -height*value slides the content up out of view: value 0.5 with
            // height 300 gives -150.
            vipContentRootView.setPadding(
                    0,
                    (int) (-vipContentLayoutHeight * value),
                    0,
                    0);
            Matrix matrix = new Matrix();
            // The arrow rotates about its center, to 180 degrees when fully shown (value 0) and to
            // 0 degrees when hidden (value 1). This matches the identity matrix that the layout
            // listener sets on collapse.
            matrix.setRotate(180 - value * 180, unfoldArrow.getWidth() / 2f, unfoldArrow.getHeight() / 2f);
            unfoldArrow.setImageMatrix(matrix);
        });
        animator.start();
    }

    /**
     * 加载装修服务内容
     */
    private void loadVipServeContents() {
        // Clears the rows of a previous setData so that rebinding does not append duplicates.
        vipContentWrapper.removeAllViews();
        // 每行展示4项
        int column = 4;
        // With no service items the unfold button is hidden and no layout listener is added.
        if (bean.repairDiscountLimitVOList == null || bean.repairDiscountLimitVOList.size() == 0){
            unfoldButton.setVisibility(View.GONE);
            return;
        } else {
            unfoldButton.setVisibility(View.VISIBLE);
            // The row count is the ceiling of the size over 4: 6 items give 6/4 = 1, plus one for
            // the remainder 2, so two rows.
            int line = bean.repairDiscountLimitVOList.size() / column;
            if (bean.repairDiscountLimitVOList.size() % column != 0) {
                line++;
            }
            for (int i = 0; i < line; i++) {
                LinearLayout layout = new LinearLayout(rootView.getContext());
                // weightSum 4 with weight 1 per child keeps each item a quarter of the width, even
                // in a short last row.
                layout.setWeightSum(column);
                layout.setOrientation(LinearLayout.HORIZONTAL);

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.weight = 1;

                int max = column;
                for (int j = 0; j < max; j++) {
                    // Row-major index. In row 1 of 6 items, j=0 and j=1 give 4 and 5, and j=2
                    // reaches index 6, so the loop breaks.
                    int index = i * column + j;
                    if (index < bean.repairDiscountLimitVOList.size()) {
                        PropertyVipCardBean.SubBean subBean = bean.repairDiscountLimitVOList.get(index);
                        layout.addView(getVipServeContentView(subBean.appIconUrl2, subBean.name), lp);
                    } else {
                        break;
                    }
                }

                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                vipContentWrapper.addView(layout, llp);
            }

            // The height is known only after layout. The listener removes itself so it runs once
            // per setData, then collapses the area fully and sets isVipContentLayoutShow = false.
            vipContentRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            vipContentLayoutHeight = vipContentRootView.getHeight();
                            isVipContentLayoutShow = false;
                            // The identity matrix leaves the arrow unrotated, the same state as
                            // the value-1 end of the animation.
                            unfoldArrow.setImageMatrix(new Matrix());
                            vipContentRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            vipContentRootView.setPadding(
                                    0,
                                    -vipContentLayoutHeight,
                                    0,
                                    0);
                        }
                    }
            );
        }
    }

    /**
     * 获取一个装修提供服务的内容项View
     *
     * @param imageUrl 图片地址
     * @param title    项标题
     */
    private LinearLayout getVipServeContentView(String imageUrl, String title) {

        // Builds one grid cell in code: a vertical, centered column with 10dp padding, a 45dp
        // square image and a one-line title 6dp below it.
        LinearLayout layout = new LinearLayout(rootView.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);

        // One dp in pixels, multiplied below for each fixed size.
        int dp = SizeUtils.dp2px(1f);
        int padding = dp * 10;
        layout.setPadding(padding, padding, padding, padding);

        ImageView imageView = new ImageView(rootView.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        final int size = dp * 45;
        layout.addView(imageView, new LinearLayout.LayoutParams(size, size));

        TextView textView = new TextView(rootView.getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);

        textView.setLines(1);
        // Long names are cut with an ellipsis at the end so they fit on one line.
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor("#606A73"));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp * 6;
        layout.addView(textView, lp);

        // Loads the icon URL through the shared Glide helper and passes a drawable resource along
        // with it.
        GlideUtil.getInstance().loadUrl(imageView, imageUrl, R.drawable.button_action);
        textView.setText(title);

        return layout;
    }

    /**
     * The select button toggles bean.isSelected in place, so the caller's bean holds the choice,
     * then swaps the background to match and reports the new state. The details view opens a
     * routed page that carries the bean.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.vip_card_select) {
            if (bean.isSelected) {
                bean.isSelected = false;
                cardSelectButton.setBackgroundResource(R.drawable.property_vip_card_bt);
            } else {
                bean.isSelected = true;
                cardSelectButton.setBackgroundResource(R.drawable.property_vip_card_bt_p);
            }
            if (vipCardSelectedListener != null) {
                vipCardSelectedListener.onVipCardSelected(bean.isSelected);
            }
        } else if (view.getId() == R.id.details){
            // The route path and the extra key must match what the target page reads.
            ARouter.getInstance().build("/repair/VipDetailsActivity")
                    .withSerializable("PropertyVipCardBean",bean)
                    .navigation();
        }
    }
}
