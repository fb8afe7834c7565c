package com.brivevel.life001.commonutils.view.tabView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.tablayout.SlidingTabLayout;
import com.brivevel.life001.commonutils.util.SizeUtils;

import java.util.ArrayList;

/**
 * Attribute handling matches CommonTabView, but the wrapped view is a SlidingTabLayout. The more
 * button shows only while the tab strip is wider than SizeUtils.getWidth().
 */
public class TabView  extends FrameLayout {

    private static final int STYLE_NORMAL=0;
    private static final int STYLE_TRIANGLE=1;
    private static final int STYLE_BLOCK=2;

    private static final int TEXT_BOLD_NONE=0;

    private ImageView more;
    private SlidingTabLayout tabLayout;

    private PopupWindow popupWindow;
    private BaseQuickAdapter<String, BaseViewHolder> popAdapter;
    /**
     * Defaults to true here, unlike CommonTabView. It is kept in a field so setViewPager can
     * reinstall the width check.
     */
    private boolean showMore;

    public TabView(@NonNull Context context) {
        super(context);
        init(context,null);
    }

    public TabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public TabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view=View.inflate(getContext(), R.layout.view_tab_layout,this);
        tabLayout = view.findViewById(R.id.tab_view);
        more=view.findViewById(R.id.image_show_more);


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
        boolean indicatorWidthEqualTitle;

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

        // As in CommonTabView, obtainAttributes ignores the theme and defStyleAttr.
        TypedArray ta=attrs==null? context.obtainStyledAttributes(null,R.styleable.TabView)
                :context.getResources().obtainAttributes(attrs,R.styleable.TabView);
        try {
            showMore=ta.getBoolean(R.styleable.TabView_tb_showMore,true);
            indicator_style=ta.getInt(R.styleable.TabView_tb_indicator_style,STYLE_NORMAL);

            int defaultIndicatorColor=indicator_style==STYLE_BLOCK? Color.parseColor("#4B6A87"):Color.parseColor("#ffffff");
            indicatorColor=ta.getColor(R.styleable.TabView_tb_indicator_color,defaultIndicatorColor);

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

            indicatorWidthEqualTitle=ta.getBoolean(R.styleable.TabView_tb_indicator_width_equal_title,false);

            underlineColor=ta.getColor(R.styleable.TabView_tb_underline_color, Color.parseColor("#ffffff"));
            underlineHeight=ta.getDimension(R.styleable.TabView_tb_underline_height,dp2px(0));
            underlineGravity=ta.getInt(R.styleable.TabView_tb_underline_gravity,Gravity.BOTTOM);

            dividerColor=ta.getColor(R.styleable.TabView_tb_divider_color,Color.parseColor("#ffffff"));
            dividerWidth=ta.getDimension(R.styleable.TabView_tb_divider_width,dp2px(0));
            dividerPadding=ta.getDimension(R.styleable.TabView_tb_divider_padding,dp2px(12));

            textSize=ta.getDimension(R.styleable.TabView_tb_textsize,sp2px(14));
            ta.getDimension(R.styleable.TabView_tb_textSelectSize,sp2px(14));
            textSelectColor=ta.getColor(R.styleable.TabView_tb_textSelectColor,Color.parseColor("#ffffff"));
            textUnselectColor=ta.getColor(R.styleable.TabView_tb_textUnselectColor,Color.parseColor("#AAffffff"));
            textBold=ta.getInt(R.styleable.TabView_tb_textBold,TEXT_BOLD_NONE);
            textAllCaps=ta.getBoolean(R.styleable.TabView_tb_textAllCaps,false);

            tabSpaceEqual=ta.getBoolean(R.styleable.TabView_tb_tab_space_equal,false);
            // The -1dp default never converts to a positive value, so tabWidth>0 below holds only
            // for an explicit width.
            tabWidth=ta.getDimension(R.styleable.TabView_tb_tab_width,dp2px(-1));
            //均分或固定宽度时默认无内边距
            float defaultPadding=tabSpaceEqual || tabWidth>0? dp2px(0):dp2px(20);
            tabPadding=ta.getDimension(R.styleable.TabView_tb_tab_padding,defaultPadding);

        }finally {
            // Recycled in finally even if a lookup throws.
            ta.recycle();
        }

        // The listener is installed before any tabs exist, so every tab added later triggers a
        // width check.
        tabWidthSize(showMore);

        //指示器
        tabLayout.setIndicatorStyle(indicator_style);
        tabLayout.setIndicatorColor(indicatorColor);
        tabLayout.setIndicatorHeight(SizeUtils.px2dp(indicatorHeight));
        tabLayout.setIndicatorWidth(SizeUtils.px2dp(indicatorWidth));
        tabLayout.setIndicatorCornerRadius(indicatorCornerRadius);
        tabLayout.setIndicatorMargin(indicatorMarginLeft,indicatorMarginTop,indicatorMarginRight,indicatorMarginBottom);
        tabLayout.setIndicatorGravity(indicatorGravity);
        tabLayout.setIndicatorWidthEqualTitle(indicatorWidthEqualTitle);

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

    /**
     * The SlidingTabLayout's first child must be the LinearLayout that holds the tabs, or the cast
     * throws. setOnHierarchyChangeListener keeps a single listener, so calling this again replaces
     * the previous one.
     */
    private void tabWidthSize(boolean showMore) {
        ((LinearLayout)tabLayout.getChildAt(0)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // showMore here is the value captured when the listener was registered.
                onViewChanged(showMore);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                onViewChanged(showMore);
            }
        });
    }

    private void onViewChanged(boolean showMore) {

        // The check is posted so it runs after the change instead of inside the add/remove
        // callback, because getWidth() is 0 before the first layout.
        tabLayout.getChildAt(0).post(() -> {
            if (tabLayout.getChildAt(0).getWidth()>SizeUtils.getWidth() && showMore){
                //超过屏幕宽度,显示更多

                LayoutParams layoutParams=new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(44));
                // A 30dp right margin narrows the tab strip while the more button is visible.
                // setMoreHide sets the margin back to zero.
                layoutParams.setMargins(0,0,SizeUtils.dp2px(30),0);
                tabLayout.setLayoutParams(layoutParams);

                more.setVisibility(View.VISIBLE);
                // Each qualifying change builds a new popup and replaces the click listener. The
                // adapter and its items are kept because createPopWindow only creates one when
                // none exists.
                popupWindow=createPopWindow();
                more.setOnClickListener(v->{
                    // 弹窗高度为标签栏以下的剩余屏幕高度
                    popAdapter.notifyDataSetChanged();
                    int[] location = new int[2];
                    tabLayout.getLocationOnScreen(location);
                    // For example, a screen height of 2340 with the tab top at y=210 gives a
                    // 2130px popup. It is placed at the tab's own top-left, so it covers the strip
                    // and everything below it.
                    int height =  SizeUtils.getHeight() - location[1];
                    popupWindow.setHeight(height);
                    popupWindow.showAtLocation(tabLayout, Gravity.TOP|Gravity.START,location[0],location[1]);
                });
            }else {
                setMoreHide();
            }
        });
    }

    private void setMoreHide() {
        more.setVisibility(View.GONE);
        LayoutParams layoutParams=new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(44));
        layoutParams.setMargins(0,0,0,0);
        tabLayout.setLayoutParams(layoutParams);
    }

    private PopupWindow createPopWindow() {
        // Full width at creation; the height is reset before each show.
        popupWindow= new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View view=View.inflate(getContext(), R.layout.view_tab_pop_layout,null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // This local more is the collapse button inside the popup layout, and it shadows the
        // field.
        ImageView more=view.findViewById(R.id.image_show_more);
        if (popAdapter==null){
            initAdapter();
        }
        recyclerView.setAdapter(popAdapter);
        popupWindow.setContentView(view);
        //点击空白处关闭
        view.setOnClickListener(v->popupWindow.dismiss());
        //收起更多按钮
        more.setOnClickListener(v->popupWindow.dismiss());
        return popupWindow;
    }

    public ImageView getMore() {
        return more;
    }

    public SlidingTabLayout getTabLayout() {
        return tabLayout;
    }

    public void setItemList(ArrayList<String> stringList){
        if (popAdapter==null){
            initAdapter();
        }
        popAdapter.getData().clear();
        popAdapter.setNewData(stringList==null? null:new ArrayList<>(stringList));
    }

    private void initAdapter() {
        popAdapter=new BaseQuickAdapter<String, BaseViewHolder>(R.layout.view_tab_pop_item) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                TextView title=helper.itemView.findViewById(R.id.tab_item);
                title.setText(item);
                // Row n stands for tab n, so the list must be in tab order.
                if (helper.getAdapterPosition()==tabLayout.getCurrentTab()){
                    title.setTextColor(Color.parseColor("#3C6DF8"));
                    title.setBackgroundColor(Color.parseColor("#E5EEFF"));
                }else {
                    title.setTextColor(Color.parseColor("#999999"));
                    title.setBackgroundColor(Color.parseColor("#F6F6F6"));
                }
                helper.itemView.setOnClickListener(v->{
                    // Scrolls smoothly to the chosen tab, then closes the popup; popupWindow is
                    // null if the popup was never built.
                    tabLayout.setCurrentTab(helper.getAdapterPosition(),true);
                    if (popupWindow!=null){
                        popupWindow.dismiss();
                    }
                });
            }
        };
    }

    /**
     * Unlike the two-argument overload, this does not reinstall the hierarchy listener.
     */
    public void setViewPager(ViewPager mViewPager) {
        tabLayout.setViewPager(mViewPager);
    }


    public void setViewPager(ViewPager mViewPager, final String[] titles) {
        tabLayout.setViewPager(mViewPager,titles);
        // Reinstalls the width check with the stored showMore. This replaces the existing listener
        // rather than adding a second one.
        tabWidthSize(this.showMore);
    }


    public void setCurrentTab(int pos){
        tabLayout.setCurrentTab(pos);
    }

    public void setCurrentTab(int pos,boolean smooth){
        tabLayout.setCurrentTab(pos,smooth);
    }


    /**
     * 显示未读红点
     *
     * @param position 0-n
     */
    public void showDot(int position) {
        tabLayout.showDot(position);
    }

    /**
     * 隐藏信息提示
     *
     * @param position 0-n
     */
    public void hideMsg(int position) {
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
        tabLayout.setMsgMargin(position, leftPadding, topPadding);
    }


    /**
     * Rounds to the nearest pixel for positive input, for example 20dp at density 3.0 gives 60.
     * The cast truncates toward zero for negative input.
     */
    protected int dp2px(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Uses scaledDensity so the user's font scale applies: 14sp at 3.3 gives 46.7, which is cast
     * to 46.
     */
    protected int sp2px(float sp) {
        final float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

}
