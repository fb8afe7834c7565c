/*
 * Cycles notices in a text switcher. start copies the list, shows the first notice without
 * animation and schedules mNext. Each interval, mNext advances the index, sets the next text with
 * the slide animations and schedules itself again. The schedule is a single runnable posted to the
 * view: it is removed before each repost and on detach, and posted again on attach once started.
 * The factory reads the current text size and line limit, and the two setters also apply them to
 * views already made.
 */
package com.brivevel.life001.commonutils.widget.notice;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of notices one at a time, each sliding up out of view as the next slides in every
 * few seconds; getIndex() is the notice on screen.
 */
public class ScrollNoticeView extends TextSwitcher {

    /**
     * Each notice stays 3000 ms, longer than the 500 ms slide, so one animation ends before the
     * next begins.
     */
    private static final long INTERVAL = 3000;
    private static final long ANIM_DURATION = 500;

    private final List<String> mNotices = new ArrayList<>();
    private int mIndex;
    private float mTextSizePx;
    private int mMaxLines = 1;
    private boolean mStarted;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // With one notice there is nothing to turn to, so the runnable stops rescheduling
            // itself.
            if (mNotices.size() > 1) {
                // Wraps to the first notice after the last: with three notices, the index runs 0,
                // 1, 2, 0.
                mIndex = (mIndex + 1) % mNotices.size();
                setText(mNotices.get(mIndex));
                postDelayed(this, INTERVAL);
            }
        }
    };

    public ScrollNoticeView(Context context) {
        this(context, null);
    }

    public ScrollNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        setFactory(() -> {
            TextView tv = new TextView(getContext());
            tv.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizePx);
            tv.setMaxLines(mMaxLines);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            return tv;
        });
        // The incoming text starts one of its own heights below and slides up into place; the
        // outgoing text slides from its place to one height above.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /** Shows these notices from the first on and keeps turning them. */
    public void start(List<String> notices) {
        // Clearing the pending runnable first keeps a second start from running two timers at
        // once.
        removeCallbacks(mNext);
        mNotices.clear();
        if (notices != null) {
            mNotices.addAll(notices);
        }
        mIndex = 0;
        // An empty or null list leaves the old text on screen and schedules nothing.
        if (mNotices.isEmpty()) {
            return;
        }
        setCurrentText(mNotices.get(0));
        mStarted = true;
        postDelayed(mNext, INTERVAL);
    }

    public int getIndex() {
        return mIndex;
    }

    public void setTextSizePx(float textSizePx) {
        mTextSizePx = textSizePx;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            }
        }
    }

    public void setFactoryMaxLines(int maxLines) {
        mMaxLines = maxLines;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setMaxLines(maxLines);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes turning after the view returns to a window, but only if start has run and there
        // is more than one notice.
        if (mStarted && mNotices.size() > 1) {
            removeCallbacks(mNext);
            postDelayed(mNext, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mNext);
    }
}
