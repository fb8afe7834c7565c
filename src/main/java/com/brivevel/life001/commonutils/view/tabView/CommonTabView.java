/*
 * Wraps a CommonTabLayout and an optional "more" ImageView in a FrameLayout, reads the TabView
 * attributes once at construction, fills in defaults that depend on the indicator style, and
 * pushes every value into the tab layout. When tb_showMore is true, tapping the image opens a
 * full-width popup under the tabs whose list rows mirror the tab entries given to setItemList.
 * Tapping a row selects that tab and closes the popup. The remaining public methods forward to the
 * wrapped tab layout.
 */
package com.brivevel.life001.commonutils.view.tabView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.tablayout.CommonTabLayout;
import com.brivevel.life001.commonutils.tablayout.listener.CustomTabEntity;
import com.brivevel.life001.commonutils.util.SizeUtils;

import java.util.ArrayList;

/**
 * The inflated children and the popup are created in init, so the getters and delegating methods
 * are usable right after construction.
 */
public class CommonTabView extends FrameLayout {

    /**
     * Values that tb_indicator_style may take; they pick the style-dependent defaults in init and
     * are passed on unchanged.
     */
    private static final int STYLE_NORMAL=0;
    private static final int STYLE_TRIANGLE=1;
    private static final int STYLE_BLOCK=2;

    private static final int TEXT_BOLD_NONE=0;

    private ImageView more;
    private CommonTabLayout tabLayout;

    /**
     * Set only when tb_showMore is true, and null otherwise, which is why the row click handler
     * checks it.
     */
    private PopupWindow popupWindow;
    /**
     * Created in createPopWindow when the popup exists, or lazily by setItemList otherwise.
     */
    private BaseQuickAdapter<CustomTabEntity, BaseViewHolder> popAdapter;

    public CommonTabView(@NonNull Context context) {
        super(context);
        init(context,null);
    }

    public CommonTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public CommonTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the inflated layout's children directly to this
        // FrameLayout.
        View view=View.inflate(getContext(), R.layout.view_common_tab_layout,this);
        tabLayout = view.findViewById(R.id.common_tab_layout);
        more=view.findViewById(R.id.image_show_more);

        boolean more_show;
        int indicator_style;
        int indicatorColor;
        float indicatorHeight;
        float indicatorWidth;
        float indicatorCornerRadius;
        float indicatorMarginLeft;
        float indicatorMarginTop;
        float indicatorMarginRight;
        float indicatorMarginBottom;
        int indicatorGravity;

        int underlineColor;
        float underlineHeight;
        int underlineGravity;

        int dividerColor;
        float dividerWidth;
        float dividerPadding;

        float textSize;
        int textSelectColor ;
        int textUnselectColor ;
        int textBold;
        boolean textAllCaps;

        boolean tabSpaceEqual;
        float tabWidth;
        float tabPadding;

        // With an AttributeSet, Resources.obtainAttributes reads only the values written in that
        // set, without theme or style lookup, and defStyleAttr is not used. Without one, every
        // read below falls back to its default.
        TypedArray ta=attrs==null? context.obtainStyledAttributes(null,R.styleable.TabView)
                :context.getResources().obtainAttributes(attrs,R.styleable.TabView);
        try {
            more_show=ta.getBoolean(R.styleable.TabView_tb_showMore,false);
            indicator_style=ta.getInt(R.styleable.TabView_tb_indicator_style,STYLE_NORMAL);

            // The block style defaults to a dark fill and the other styles default to white.
            int defaultIndicatorColor=indicator_style==STYLE_BLOCK? Color.parseColor("#4B6A87"):Color.parseColor("#ffffff");
            indicatorColor=ta.getColor(R.styleable.TabView_tb_indicator_color,defaultIndicatorColor);

            // Negative defaults stay negative after dp2px because the cast truncates toward zero.
            // For example, -1dp at density 2 gives (int)(-2 + 0.5) = -1 px.
            float defaultIndicatorHeight=indicator_style==STYLE_TRIANGLE? 4:indicator_style==STYLE_BLOCK? -1: 2;
            indicatorHeight=ta.getDimension(R.styleable.TabView_tb_indicator_height,dp2px(defaultIndicatorHeight));

            float defaultIndicatorWidth=indicator_style==STYLE_TRIANGLE? 10:-1;
            indicatorWidth=ta.getDimension(R.styleable.TabView_tb_indicator_width,dp2px(defaultIndicatorWidth));

            float defaultIndicatorCornerRadius=indicator_style==STYLE_BLOCK?-1:0;
            indicatorCornerRadius=ta.getDimension(R.styleable.TabView_tb_indicator_corner_radius,dp2px(defaultIndicatorCornerRadius));

            indicatorMarginLeft=ta.getDimension(R.styleable.TabView_tb_indicator_margin_left,dp2px(0));
            float defaultIndicatorMarginTop=indicator_style==STYLE_BLOCK?7:0;
            indicatorMarginTop=ta.getDimension(R.styleable.TabView_tb_indicator_margin_top,dp2px(defaultIndicatorMarginTop));
            indicatorMarginRight=ta.getDimension(R.styleable.TabView_tb_indicator_margin_right,dp2px(0));
            float defaultIndicatorMarginBottom=indicator_style==STYLE_BLOCK?7:0;
            indicatorMarginBottom=ta.getDimension(R.styleable.TabView_tb_indicator_margin_bottom,dp2px(defaultIndicatorMarginBottom));
            indicatorGravity=ta.getInt(R.styleable.TabView_tb_indicator_gravity,Gravity.BOTTOM);

            underlineColor=ta.getColor(R.styleable.TabView_tb_underline_color, Color.parseColor("#ffffff"));
            underlineHeight=ta.getDimension(R.styleable.TabView_tb_underline_height,dp2px(0));
            underlineGravity=ta.getInt(R.styleable.TabView_tb_underline_gravity,Gravity.BOTTOM);

            dividerColor=ta.getColor(R.styleable.TabView_tb_divider_color,Color.parseColor("#ffffff"));
            dividerWidth=ta.getDimension(R.styleable.TabView_tb_divider_width,dp2px(0));
            dividerPadding=ta.getDimension(R.styleable.TabView_tb_divider_padding,dp2px(12));

            textSize=ta.getDimension(R.styleable.TabView_tb_textsize,sp2px(14));
            textSelectColor=ta.getColor(R.styleable.TabView_tb_textSelectColor,Color.parseColor("#ffffff"));
            textUnselectColor=ta.getColor(R.styleable.TabView_tb_textUnselectColor,Color.parseColor("#AAffffff"));
            textBold=ta.getInt(R.styleable.TabView_tb_textBold,TEXT_BOLD_NONE);
            textAllCaps=ta.getBoolean(R.styleable.TabView_tb_textAllCaps,false);

            tabSpaceEqual=ta.getBoolean(R.styleable.TabView_tb_tab_space_equal,false);
            // The default width is negative, so it fails the > 0 test below. Padding then defaults
            // to 20dp unless tb_tab_space_equal is set.
            tabWidth=ta.getDimension(R.styleable.TabView_tb_tab_width,dp2px(-1));
            //均分或固定宽度时默认无内边距
            float defaultPadding=tabSpaceEqual || tabWidth>0? dp2px(0):dp2px(20);
            tabPadding=ta.getDimension(R.styleable.TabView_tb_tab_padding,defaultPadding);
        }finally {
            // Done in finally so the TypedArray is returned even if a read throws.
            ta.recycle();
        }
        //显示更多按钮
        if (more_show){
            more.setVisibility(View.VISIBLE);
            popupWindow=createPopWindow();
            // The popup is anchored to the tab layout with no offset, so it opens directly beneath
            // the tabs.
            more.setOnClickListener(v-> popupWindow.showAsDropDown(tabLayout,0,0));
        }else {
            more.setVisibility(View.GONE);
            // Replaces whatever layout params the inflated layout gave the tab layout with full
            // width, a 44dp height and no margins.
            LayoutParams layoutParams=new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(44));
            layoutParams.setMargins(0,0,0,0);
            tabLayout.setLayoutParams(layoutParams);
        }
        //指示器
        tabLayout.setIndicatorStyle(indicator_style);
        tabLayout.setIndicatorColor(indicatorColor);
        // Height is converted back to dp before it is passed on, while width, corner radius and
        // margins go through in pixels as read.
        tabLayout.setIndicatorHeight(SizeUtils.px2dp(indicatorHeight));
        tabLayout.setIndicatorWidth(indicatorWidth);
        tabLayout.setIndicatorCornerRadius(indicatorCornerRadius);
        tabLayout.setIndicatorMargin(indicatorMarginLeft,indicatorMarginTop,indicatorMarginRight,indicatorMarginBottom);
        tabLayout.setIndicatorGravity(indicatorGravity);

        //下划线
        tabLayout.setUnderlineColor(underlineColor);
        tabLayout.setUnderlineHeight(underlineHeight);
        tabLayout.setUnderlineGravity(underlineGravity);

        //分割线
        tabLayout.setDividerColor(dividerColor);
        tabLayout.setDividerWidth(dividerWidth);
        tabLayout.setDividerPadding(dividerPadding);

        //文字
        tabLayout.setTextsize(SizeUtils.px2sp(textSize));
        tabLayout.setTextSelectColor(textSelectColor);
        tabLayout.setTextUnselectColor(textUnselectColor);
        tabLayout.setTextBold(textBold);
        tabLayout.setTextAllCaps(textAllCaps);

        //Tab
        tabLayout.setTabSpaceEqual(tabSpaceEqual);
        tabLayout.setTabWidth(tabWidth);
        tabLayout.setTabPadding(tabPadding);

    }

    private PopupWindow createPopWindow() {
        // Assigns the field as well as returning it; init assigns the same instance again.
        popupWindow= new PopupWindow();
        popupWindow.setWidth(LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        View view=View.inflate(getContext(), R.layout.view_tab_pop_layout,null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // Creating the adapter here means setItemList later reuses this attached instance instead
        // of building a detached one.
        initAdapter();
        recyclerView.setAdapter(popAdapter);
        popupWindow.setContentView(view);
        return popupWindow;
    }

    public ImageView getMore() {
        return more;
    }

    public CommonTabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * If the popup was never created, the list is kept in an adapter that is not attached to any
     * RecyclerView, so nothing is shown.
     */
    public void setItemList(ArrayList<CustomTabEntity> stringList){
        if (popAdapter==null){
            initAdapter();
        }
        popAdapter.getData().clear();
        // Copying the list keeps later changes to the caller's list from reaching the adapter.
        popAdapter.setNewData(stringList==null? null:new ArrayList<>(stringList));
    }

    private void initAdapter() {
        popAdapter=new BaseQuickAdapter<CustomTabEntity, BaseViewHolder>(R.layout.view_tab_pop_item) {
            @Override
            protected void convert(BaseViewHolder helper, CustomTabEntity item) {
                // Each row shows the title of the entry at the same position, so list order should
                // match tab order.
                TextView title=helper.itemView.findViewById(R.id.tab_item);
                title.setText(item.getTabTitle());
                // The highlight is decided when a row is bound, by comparing the row's position
                // with the tab layout's current tab.
                if (helper.getAdapterPosition()==tabLayout.getCurrentTab()){
                    title.setTextColor(Color.parseColor("#3C6DF8"));
                    title.setBackgroundColor(Color.parseColor("#E5EEFF"));
                }else {
                    title.setTextColor(Color.parseColor("#999999"));
                    title.setBackgroundColor(Color.parseColor("#F6F6F6"));
                }
                // The click handler reads the position at click time, so it follows the row even
                // if rows are moved after binding.
                helper.itemView.setOnClickListener(v->{
                    tabLayout.setCurrentTab(helper.getAdapterPosition());
                    // Rows can exist without a popup when setItemList was used with tb_showMore
                    // off.
                    if (popupWindow!=null){
                        popupWindow.dismiss();
                    }
                });
            }
        };
    }

    /**
     * Selects a tab directly on the tab layout. Popup rows that are already bound keep their old
     * highlight until they are bound again.
     */
    public void setCurrentTab(int pos){
        tabLayout.setCurrentTab(pos);
    }


    /**
     * 显示未读红点
     *
     * @param position 0-n
     */
    public void showDot(int position) {
        // Forwarded unchanged, so position validation is left to the tab layout.
        tabLayout.showDot(position);

    }

    /**
     * 隐藏信息提示
     *
     * @param position 0-n
     */
    public void hideMsg(int position) {
        // Forwarded unchanged to the tab layout.
        tabLayout.hideMsg(position);
    }

    /**
     * 设置未读消息偏移
     *
     * @param position   0-n
     * @param leftPadding 右偏移
     * @param topPadding 上偏移
     */
    public void setMsgMargin(int position, float leftPadding, float topPadding) {
        // Offsets are passed through without any unit conversion.
        tabLayout.setMsgMargin(position, leftPadding, topPadding);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 2dp at density
     * 2.75 gives (int)(5.5 + 0.5) = 6.
     */
    protected int dp2px(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
    /**
     * Uses scaledDensity, so the user's font scale is included. For example, 14sp at scaledDensity
     * 3 gives (int)(42 + 0.5) = 42.
     */
    protected int sp2px(float sp) {
        final float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }
}
