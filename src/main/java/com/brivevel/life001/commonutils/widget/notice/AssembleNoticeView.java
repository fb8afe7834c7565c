/*
 * Shows a list of notice strings in one of two child views, chosen by list size: one string goes
 * to a marquee text, more go to a scrolling notice view. setNotices stores the list and switches
 * which child is visible. getIndex makes the same size check to report a position. The text size
 * and line setters apply to both children so either mode looks alike.
 */
package com.brivevel.life001.commonutils.widget.notice;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.util.SizeUtils;

import java.util.List;

/**
 * @Description: 组装处理通告
 */

public class AssembleNoticeView extends LinearLayoutCompat {

    private Context mContext;
    private MarqueeTextView tvMarquee;
    private ScrollNoticeView scrollNoticeView;
    private List<String> dataList;

    public AssembleNoticeView(Context context) {
        this(context, null);
    }

    public AssembleNoticeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public AssembleNoticeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initView();
    }


    private void initView() {
        // Inflating with this as root attaches the layout's children here, so the lookups below
        // search them.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.view_assemble_notice, this);
        tvMarquee = rootView.findViewById(R.id.tv_marquee);
        scrollNoticeView = rootView.findViewById(R.id.scroll_notice_view);
    }

    public void setNotices(List<String> dataList) {
        // Null or empty input returns early, keeping the earlier list and visible child unchanged.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        this.dataList = dataList;
        if (dataList.size() == 1) {
            tvMarquee.setText(dataList.get(0));
            tvMarquee.setVisibility(View.VISIBLE);
            scrollNoticeView.setVisibility(View.GONE);
            // Posting on the view runs the focus request on the UI thread one second after the
            // text and visibility changes.
            tvMarquee.postDelayed(() -> {
                tvMarquee.setFocusable(true);
                tvMarquee.setFocusableInTouchMode(true);
                tvMarquee.requestFocus();
            }, 1000);
        } else {
            tvMarquee.setVisibility(View.GONE);
            scrollNoticeView.setVisibility(View.VISIBLE);
            scrollNoticeView.postDelayed(() -> scrollNoticeView.start(dataList), 400);
        }

    }

    /**
     * Returns -1 when no notices are set and 0 for a single notice; otherwise the scrolling view
     * reports its current position.
     */
    public Integer getIndex() {
        if (dataList == null || dataList.isEmpty()) {
            return -1;
        }
        if (dataList.size() == 1) {
            return 0;
        } else {
            return scrollNoticeView.getIndex();
        }
    }


    public void setTextSizeSp(float textSize) {
        tvMarquee.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // The marquee takes sp directly, while the scrolling view gets pixels, so 14sp becomes 14
        // times the display's font scale.
        scrollNoticeView.setTextSizePx(SizeUtils.sp2px(textSize));
    }

    public void setMaxLines(int lines) {
        // Zero or negative counts are ignored; exactly 1 skips the multi-line setup below.
        if (lines <= 0) {
            return;
        }
        if (lines > 1) {
            tvMarquee.setSingleLine(false);
            tvMarquee.setEllipsize(TextUtils.TruncateAt.END);
            // Height switches to wrap content so several lines fit; with no params set, the height
            // stays unchanged.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvMarquee.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                tvMarquee.setLayoutParams(layoutParams);
            }
        }
        tvMarquee.setMaxLines(lines);
        scrollNoticeView.setFactoryMaxLines(lines);
    }
}
