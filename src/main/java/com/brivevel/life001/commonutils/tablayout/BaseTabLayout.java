package com.brivevel.life001.commonutils.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.tablayout.listener.OnTabSelectListener;
import com.brivevel.life001.commonutils.tablayout.utils.UnreadMsgUtils;
import com.brivevel.life001.commonutils.tablayout.widget.MsgView;

/**
 * What the sliding and the common tab layout share: a row of tabs inside a horizontal scroll view,
 * the indicator, underline and dividers drawn under them, the text styles and the unread badges.
 * Sizes given to the setters are in dp (text size in sp), as in the layouts' attributes.
 */
public abstract class BaseTabLayout extends HorizontalScrollView {

    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_TRIANGLE = 1;
    public static final int STYLE_BLOCK = 2;

    public static final int TEXT_BOLD_NONE = 0;
    public static final int TEXT_BOLD_WHEN_SELECT = 1;
    public static final int TEXT_BOLD_BOTH = 2;

    protected final LinearLayout mTabsContainer;
    protected int mCurrentTab;
    protected float mCurrentPositionOffset;
    protected int mTabCount;
    protected OnTabSelectListener mListener;

    private final Rect mIndicatorRect = new Rect();
    private final GradientDrawable mIndicatorDrawable = new GradientDrawable();
    private final Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTrianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseBooleanArray mInitSetMap = new SparseBooleanArray();

    protected int mIndicatorStyle = STYLE_NORMAL;
    protected int mIndicatorColor;
    protected int[] mIndicatorColors;
    protected float mIndicatorHeight = -1;
    protected float mIndicatorWidth = -1;
    protected float mIndicatorCornerRadius;
    protected float mIndicatorMarginLeft;
    protected float mIndicatorMarginTop;
    protected float mIndicatorMarginRight;
    protected float mIndicatorMarginBottom;
    protected int mIndicatorGravity = Gravity.BOTTOM;
    protected boolean mIndicatorWidthEqualTitle;

    protected int mUnderlineColor = Color.TRANSPARENT;
    protected float mUnderlineHeight;
    protected int mUnderlineGravity = Gravity.BOTTOM;

    protected int mDividerColor = Color.TRANSPARENT;
    protected float mDividerWidth;
    protected float mDividerPadding;

    protected float mTextsize;
    protected int mTextSelectColor = 0xFF333333;
    protected int mTextUnselectColor = 0xFF999999;
    protected int mTextBold = TEXT_BOLD_WHEN_SELECT;
    protected boolean mTextAllCaps;

    protected boolean mTabSpaceEqual;
    protected float mTabWidth = -1;
    protected float mTabPadding;

    BaseTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorColor = Color.parseColor("#216EFF");
        mTextsize = sp2px(14);
        mTabPadding = dp2px(10);
        mDividerPaint.setStrokeWidth(0);
    }

    /** Height of the indicator when none was set: 2dp lines, 4dp triangles, 0 for tabs with icons. */
    protected float defaultIndicatorHeight() {
        return mIndicatorStyle == STYLE_TRIANGLE ? dp2px(4) : mIndicatorStyle == STYLE_BLOCK ? -1 : dp2px(2);
    }

    /** The title view inside one tab view. */
    private TextView titleOf(View tabView) {
        return tabView == null ? null : tabView.findViewById(R.id.tv_tab_title);
    }

    /** The badge inside one tab view. */
    private MsgView msgOf(View tabView) {
        return tabView == null ? null : tabView.findViewById(R.id.rtv_msg_tip);
    }

    /** Adds one tab; a tap selects it (or reports a reselect). */
    protected void addTab(final int position, View tabView) {
        tabView.setOnClickListener(v -> {
            int index = mTabsContainer.indexOfChild(v);
            if (index < 0) {
                return;
            }
            if (mCurrentTab != index) {
                onTabClick(index);
                if (mListener != null) {
                    mListener.onTabSelect(index);
                }
            } else if (mListener != null) {
                mListener.onTabReselect(index);
            }
        });
        mTabsContainer.addView(tabView, position, tabLayoutParams());
    }

    /** A tab's size: the set tab width, else an equal share, else its own width. */
    private LinearLayout.LayoutParams tabLayoutParams() {
        if (mTabWidth > 0) {
            return new LinearLayout.LayoutParams((int) mTabWidth, LayoutParams.MATCH_PARENT);
        }
        return mTabSpaceEqual
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    /** Selects a tab after a tap. */
    protected abstract void onTabClick(int position);

    protected void updateTabStyles() {
        for (int i = 0; i < mTabCount; i++) {
            View v = mTabsContainer.getChildAt(i);
            TextView title = titleOf(v);
            if (title != null) {
                title.setTextColor(i == mCurrentTab ? mTextSelectColor : mTextUnselectColor);
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextsize);
                title.setPadding((int) mTabPadding, 0, (int) mTabPadding, 0);
                if (mTextAllCaps) {
                    title.setText(title.getText().toString().toUpperCase());
                }
                boolean bold = mTextBold == TEXT_BOLD_BOTH || (mTextBold == TEXT_BOLD_WHEN_SELECT && i == mCurrentTab);
                title.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
            }
            v.setLayoutParams(tabLayoutParams());
        }
    }

    protected void updateTabSelection(int position) {
        for (int i = 0; i < mTabCount; i++) {
            View tabView = mTabsContainer.getChildAt(i);
            boolean isSelect = i == position;
            TextView title = titleOf(tabView);
            if (title != null) {
                title.setTextColor(isSelect ? mTextSelectColor : mTextUnselectColor);
                if (mTextBold == TEXT_BOLD_WHEN_SELECT) {
                    title.setTypeface(Typeface.defaultFromStyle(isSelect ? Typeface.BOLD : Typeface.NORMAL));
                }
            }
        }
    }

    // ------------------------------------------------------------------ drawing

    private void calcIndicatorRect() {
        View currentTab = mTabsContainer.getChildAt(mCurrentTab);
        if (currentTab == null) {
            mIndicatorRect.setEmpty();
            return;
        }
        float left = currentTab.getLeft();
        float right = currentTab.getRight();
        float titleWidth = titleWidthOf(mCurrentTab);
        if (mCurrentPositionOffset > 0 && mCurrentTab < mTabCount - 1) {
            View nextTab = mTabsContainer.getChildAt(mCurrentTab + 1);
            left = left + mCurrentPositionOffset * (nextTab.getLeft() - left);
            right = right + mCurrentPositionOffset * (nextTab.getRight() - right);
            titleWidth = titleWidth + mCurrentPositionOffset * (titleWidthOf(mCurrentTab + 1) - titleWidth);
        }
        float width = mIndicatorWidth;
        if (mIndicatorWidthEqualTitle && titleWidth > 0) {
            width = titleWidth;
        }
        if (width > 0) {
            float center = (left + right) / 2f;
            mIndicatorRect.left = (int) (center - width / 2f);
            mIndicatorRect.right = (int) (center + width / 2f);
        } else {
            mIndicatorRect.left = (int) (left + mIndicatorMarginLeft);
            mIndicatorRect.right = (int) (right - mIndicatorMarginRight);
        }
    }

    private float titleWidthOf(int position) {
        View tab = mTabsContainer.getChildAt(position);
        TextView title = tab == null ? null : titleOf(tab);
        if (title == null) {
            return 0;
        }
        mTextPaint.setTextSize(mTextsize);
        return mTextPaint.measureText(title.getText().toString());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || mTabCount <= 0) {
            return;
        }
        int height = getHeight();
        int paddingLeft = getPaddingLeft();
        int contentWidth = mTabsContainer.getWidth();

        if (mDividerWidth > 0) {
            mDividerPaint.setStrokeWidth(mDividerWidth);
            mDividerPaint.setColor(mDividerColor);
            for (int i = 0; i < mTabCount - 1; i++) {
                View tab = mTabsContainer.getChildAt(i);
                canvas.drawLine(paddingLeft + tab.getRight(), mDividerPadding, paddingLeft + tab.getRight(), height - mDividerPadding, mDividerPaint);
            }
        }
        if (mUnderlineHeight > 0) {
            mRectPaint.setColor(mUnderlineColor);
            if (mUnderlineGravity == Gravity.BOTTOM) {
                canvas.drawRect(paddingLeft, height - mUnderlineHeight, contentWidth + paddingLeft, height, mRectPaint);
            } else {
                canvas.drawRect(paddingLeft, 0, contentWidth + paddingLeft, mUnderlineHeight, mRectPaint);
            }
        }

        calcIndicatorRect();
        float indicatorHeight = mIndicatorHeight >= 0 ? mIndicatorHeight : defaultIndicatorHeight();
        if (mIndicatorStyle == STYLE_TRIANGLE) {
            if (indicatorHeight > 0) {
                mTrianglePaint.setColor(mIndicatorColor);
                android.graphics.Path path = new android.graphics.Path();
                float center = paddingLeft + (mIndicatorRect.left + mIndicatorRect.right) / 2f;
                float half = (mIndicatorWidth > 0 ? mIndicatorWidth : dp2px(10)) / 2f;
                path.moveTo(center - half, height);
                path.lineTo(center, height - indicatorHeight);
                path.lineTo(center + half, height);
                path.close();
                canvas.drawPath(path, mTrianglePaint);
            }
            return;
        }
        int top;
        int bottom;
        if (mIndicatorStyle == STYLE_BLOCK) {
            if (indicatorHeight < 0) {
                indicatorHeight = height - mIndicatorMarginTop - mIndicatorMarginBottom;
            }
            top = (int) ((height - indicatorHeight) / 2f);
            bottom = (int) (top + indicatorHeight);
        } else if (mIndicatorGravity == Gravity.TOP) {
            top = (int) mIndicatorMarginTop;
            bottom = (int) (mIndicatorMarginTop + indicatorHeight);
        } else {
            bottom = (int) (height - mIndicatorMarginBottom);
            top = (int) (bottom - indicatorHeight);
        }
        if (indicatorHeight <= 0) {
            return;
        }
        int left = paddingLeft + mIndicatorRect.left;
        int right = paddingLeft + mIndicatorRect.right;
        if (mIndicatorColors != null && mIndicatorColors.length > 1) {
            mGradientPaint.setShader(new LinearGradient(left, 0, right, 0, mIndicatorColors, null, Shader.TileMode.CLAMP));
            float radius = mIndicatorCornerRadius >= 0 ? mIndicatorCornerRadius : 0;
            canvas.drawRoundRect(new RectF(left, top, right, bottom), radius, radius, mGradientPaint);
        } else {
            mIndicatorDrawable.setColor(mIndicatorColors != null && mIndicatorColors.length == 1 ? mIndicatorColors[0] : mIndicatorColor);
            mIndicatorDrawable.setBounds(left, top, right, bottom);
            mIndicatorDrawable.setCornerRadius(mIndicatorCornerRadius);
            mIndicatorDrawable.draw(canvas);
        }
    }

    // ------------------------------------------------------------------ public setters

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.mListener = listener;
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public int getTabCount() {
        return mTabCount;
    }

    public TextView getTitleView(int tab) {
        View tabView = mTabsContainer.getChildAt(tab);
        return tabView == null ? null : titleOf(tabView);
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.mIndicatorStyle = indicatorStyle;
        invalidate();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.mIndicatorColor = indicatorColor;
        this.mIndicatorColors = null;
        invalidate();
    }

    public void setIndicatorHeight(float indicatorHeight) {
        this.mIndicatorHeight = dp2px(indicatorHeight);
        invalidate();
    }

    public void setIndicatorWidth(float indicatorWidth) {
        this.mIndicatorWidth = dp2px(indicatorWidth);
        invalidate();
    }

    public void setIndicatorCornerRadius(float indicatorCornerRadius) {
        this.mIndicatorCornerRadius = dp2px(indicatorCornerRadius);
        invalidate();
    }

    public void setIndicatorGravity(int indicatorGravity) {
        this.mIndicatorGravity = indicatorGravity;
        invalidate();
    }

    public void setIndicatorMargin(float indicatorMarginLeft, float indicatorMarginTop,
                                   float indicatorMarginRight, float indicatorMarginBottom) {
        this.mIndicatorMarginLeft = dp2px(indicatorMarginLeft);
        this.mIndicatorMarginTop = dp2px(indicatorMarginTop);
        this.mIndicatorMarginRight = dp2px(indicatorMarginRight);
        this.mIndicatorMarginBottom = dp2px(indicatorMarginBottom);
        invalidate();
    }

    public void setIndicatorWidthEqualTitle(boolean indicatorWidthEqualTitle) {
        this.mIndicatorWidthEqualTitle = indicatorWidthEqualTitle;
        invalidate();
    }

    public void setUnderlineColor(int underlineColor) {
        this.mUnderlineColor = underlineColor;
        invalidate();
    }

    public void setUnderlineHeight(float underlineHeight) {
        this.mUnderlineHeight = dp2px(underlineHeight);
        invalidate();
    }

    public void setUnderlineGravity(int underlineGravity) {
        this.mUnderlineGravity = underlineGravity;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.mDividerColor = dividerColor;
        invalidate();
    }

    public void setDividerWidth(float dividerWidth) {
        this.mDividerWidth = dp2px(dividerWidth);
        invalidate();
    }

    public void setDividerPadding(float dividerPadding) {
        this.mDividerPadding = dp2px(dividerPadding);
        invalidate();
    }

    public void setTextsize(float textsize) {
        this.mTextsize = sp2px(textsize);
        updateTabStyles();
    }

    public void setTextSelectColor(int textSelectColor) {
        this.mTextSelectColor = textSelectColor;
        updateTabStyles();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        this.mTextUnselectColor = textUnselectColor;
        updateTabStyles();
    }

    public void setTextBold(int textBold) {
        this.mTextBold = textBold;
        updateTabStyles();
    }

    public void setTextAllCaps(boolean textAllCaps) {
        this.mTextAllCaps = textAllCaps;
        updateTabStyles();
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.mTabSpaceEqual = tabSpaceEqual;
        updateTabStyles();
    }

    public void setTabWidth(float tabWidth) {
        this.mTabWidth = dp2px(tabWidth);
        updateTabStyles();
    }

    public void setTabPadding(float tabPadding) {
        this.mTabPadding = dp2px(tabPadding);
        updateTabStyles();
    }

    // ------------------------------------------------------------------ badges

    public void showMsg(int position, int num) {
        position = lastTabIfPast(position);
        MsgView tipView = msgOf(mTabsContainer.getChildAt(position));
        if (tipView != null) {
            UnreadMsgUtils.show(tipView, num);
            if (mInitSetMap.get(position)) {
                return;
            }
            setMsgMargin(position, 4, 2);
            mInitSetMap.put(position, true);
        }
    }

    public void showDot(int position) {
        showMsg(position, 0);
    }

    public void hideMsg(int position) {
        MsgView tipView = msgOf(mTabsContainer.getChildAt(lastTabIfPast(position)));
        if (tipView != null) {
            tipView.setVisibility(View.GONE);
        }
    }

    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        position = lastTabIfPast(position);
        if (position < 0) {
            return;
        }
        View tabView = mTabsContainer.getChildAt(position);
        if (tabView.getWidth() == 0) {
            // Placed from the tab's size, so done again once the tab is laid out.
            final int pos = position;
            tabView.post(() -> {
                if (mTabsContainer.getChildAt(pos) != null && mTabsContainer.getChildAt(pos).getWidth() > 0) {
                    setMsgMargin(pos, leftPadding, bottomPadding);
                }
            });
        }
        MsgView tipView = msgOf(tabView);
        TextView title = titleOf(tabView);
        if (tipView != null && tipView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            mTextPaint.setTextSize(mTextsize);
            float textWidth = title == null ? 0 : mTextPaint.measureText(title.getText().toString());
            float textHeight = mTextPaint.descent() - mTextPaint.ascent();
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tipView.getLayoutParams();
            // The margins are measured from the tab's top left corner.
            lp.removeRule(RelativeLayout.END_OF);
            lp.removeRule(RelativeLayout.RIGHT_OF);
            lp.removeRule(RelativeLayout.ALIGN_TOP);
            int tabWidth = tabView.getWidth() > 0 ? tabView.getWidth() : (int) (textWidth + mTabPadding * 2);
            lp.leftMargin = (int) (tabWidth / 2f + textWidth / 2f + dp2px(leftPadding));
            int height = tabView.getHeight() > 0 ? tabView.getHeight() : (int) textHeight;
            lp.topMargin = Math.max(0, (int) ((height - textHeight) / 2f - dp2px(bottomPadding)));
            tipView.setLayoutParams(lp);
        }
    }

    public MsgView getMsgView(int position) {
        return msgOf(mTabsContainer.getChildAt(lastTabIfPast(position)));
    }

    /** A position past the last tab stands for the last tab. */
    private int lastTabIfPast(int position) {
        return Math.min(position, mTabCount - 1);
    }

    protected int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    protected float sp2px(float sp) {
        return sp * getResources().getDisplayMetrics().scaledDensity;
    }
}
