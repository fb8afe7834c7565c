// Stand-in for FlycoDialog (not served): an alert built from plain views: title, content and one to three buttons.
package com.flyco.dialog.widget.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * The buttons shown (btnNum: 1, 2 or 3) take their texts, colors, sizes and click callbacks in
 * order from left to right. A button without a callback dismisses the dialog.
 */
public abstract class BaseAlertDialog<T> extends BaseDialog<T> {
    protected LinearLayout mLlContainer;
    protected TextView mTvTitle;
    protected View mVLineTitle;
    protected TextView mTvContent;
    protected View mVLineHorizontal;
    protected LinearLayout mLlBtns;
    protected final TextView[] mTvBtns = new TextView[3];
    protected final View[] mVLines = new View[2];

    protected String mTitle = "";
    protected boolean mIsTitleShow = true;
    protected int mTitleTextColor = Color.parseColor("#222222");
    protected float mTitleTextSize = 17;
    protected String mContent = "";
    protected int mContentGravity = Gravity.CENTER_VERTICAL | Gravity.START;
    protected int mContentTextColor = Color.parseColor("#383838");
    protected float mContentTextSize = 15;
    protected int mBtnNum = 2;
    protected String[] mBtnTexts = {"取消", "确定", "确定"};
    protected int[] mBtnTextColors = {Color.parseColor("#8A000000"), Color.parseColor("#8A000000"), Color.parseColor("#8A000000")};
    protected float[] mBtnTextSizes = {15, 15, 15};
    protected int mBtnPressColor = Color.parseColor("#E3E3E3");
    protected int mDividerColor = Color.parseColor("#DCDCDC");
    protected int mBgColor = Color.WHITE;
    protected float mCornerRadius = 3;
    protected OnBtnClickL[] mOnBtnClickLs = new OnBtnClickL[3];

    public BaseAlertDialog(Context context) {
        super(context);
        widthScale(0.88f);
    }

    @Override
    public View onCreateView() {
        mLlContainer = new LinearLayout(mContext);
        mLlContainer.setOrientation(LinearLayout.VERTICAL);

        mTvTitle = new TextView(mContext);
        mTvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTvTitle.setPadding(dp2px(20), dp2px(16), dp2px(20), dp2px(4));
        mLlContainer.addView(mTvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mVLineTitle = new View(mContext);
        mLlContainer.addView(mVLineTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(1)));

        mTvContent = new TextView(mContext);
        mTvContent.setPadding(dp2px(20), dp2px(18), dp2px(20), dp2px(18));
        mTvContent.setMinHeight(dp2px(68));
        mLlContainer.addView(mTvContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mVLineHorizontal = new View(mContext);
        mLlContainer.addView(mVLineHorizontal, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        mLlBtns = new LinearLayout(mContext);
        mLlBtns.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                mVLines[i - 1] = new View(mContext);
                mLlBtns.addView(mVLines[i - 1], new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            TextView btn = new TextView(mContext);
            btn.setGravity(Gravity.CENTER);
            mTvBtns[i] = btn;
            mLlBtns.addView(btn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        mLlContainer.addView(mLlBtns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(45)));
        return mLlContainer;
    }

    @Override
    public void setUiBeforShow() {
        if (mLlContainer == null) {
            return;
        }
        mLlContainer.setBackground(CornerUtils.cornerDrawable(mBgColor, dp2px(mCornerRadius)));
        mTvTitle.setVisibility(mIsTitleShow ? View.VISIBLE : View.GONE);
        mTvTitle.setText(mTitle);
        mTvTitle.setTextColor(mTitleTextColor);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleTextSize);
        mVLineTitle.setVisibility(View.GONE);

        mTvContent.setText(mContent);
        mTvContent.setGravity(mContentGravity);
        mTvContent.setTextColor(mContentTextColor);
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContentTextSize);
        mVLineHorizontal.setBackgroundColor(mDividerColor);

        int shown = Math.max(1, Math.min(3, mBtnNum));
        for (int i = 0; i < 3; i++) {
            TextView btn = mTvBtns[i];
            btn.setVisibility(i < shown ? View.VISIBLE : View.GONE);
            if (i > 0) {
                mVLines[i - 1].setVisibility(i < shown ? View.VISIBLE : View.GONE);
                mVLines[i - 1].setBackgroundColor(mDividerColor);
            }
            btn.setText(mBtnTexts[i]);
            btn.setTextColor(mBtnTextColors[i]);
            btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, mBtnTextSizes[i]);
            StateListDrawable selector = new StateListDrawable();
            selector.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(mBtnPressColor));
            selector.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
            btn.setBackground(selector);
            final int index = i;
            btn.setOnClickListener(v -> {
                OnBtnClickL listener = mOnBtnClickLs[index];
                if (listener != null) {
                    listener.onBtnClick();
                } else {
                    dismiss();
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    public T title(String title) {
        mTitle = title;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T isTitleShow(boolean isTitleShow) {
        mIsTitleShow = isTitleShow;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T titleTextColor(int titleTextColor) {
        mTitleTextColor = titleTextColor;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T content(String content) {
        mContent = content;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T contentGravity(int contentGravity) {
        mContentGravity = contentGravity;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T contentTextColor(int contentTextColor) {
        mContentTextColor = contentTextColor;
        return (T) this;
    }

    /** In sp. */
    @SuppressWarnings("unchecked")
    public T contentTextSize(float contentTextSize) {
        mContentTextSize = contentTextSize;
        return (T) this;
    }

    /** How many buttons show: 1, 2 or 3. */
    @SuppressWarnings("unchecked")
    public T btnNum(int btnNum) {
        // Any value is stored here and only clamped to 1 to 3 when the dialog is shown, unlike
        // FlycoDialog, which throws IllegalStateException for a count outside that range.
        mBtnNum = btnNum;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T btnText(String... btnTexts) {
        System.arraycopy(btnTexts, 0, mBtnTexts, 0, Math.min(3, btnTexts.length));
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T btnTextColor(int... btnTextColors) {
        System.arraycopy(btnTextColors, 0, mBtnTextColors, 0, Math.min(3, btnTextColors.length));
        return (T) this;
    }

    /** In sp. */
    @SuppressWarnings("unchecked")
    public T btnTextSize(float... btnTextSizes) {
        System.arraycopy(btnTextSizes, 0, mBtnTextSizes, 0, Math.min(3, btnTextSizes.length));
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T btnPressColor(int btnPressColor) {
        mBtnPressColor = btnPressColor;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T dividerColor(int dividerColor) {
        mDividerColor = dividerColor;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T bgColor(int bgColor) {
        mBgColor = bgColor;
        return (T) this;
    }

    /** In dp. */
    @SuppressWarnings("unchecked")
    public T cornerRadius(float cornerRadius) {
        mCornerRadius = cornerRadius;
        return (T) this;
    }

    /** The callbacks of the shown buttons, left to right. */
    public void setOnBtnClickL(OnBtnClickL... onBtnClickLs) {
        for (int i = 0; i < 3; i++) {
            mOnBtnClickLs[i] = i < onBtnClickLs.length ? onBtnClickLs[i] : null;
        }
    }
}
