/*
 * Highlights the clickable span under a touch in a TextView and runs its click when the finger
 * lifts. On down it finds the span at the touch point, selects it and covers it with a background
 * span; if no span is hit, the whole view is coloured instead. Up, cancel and some moves call
 * clear, which undoes both colourings. mClickLinks and mBgSpan carry state from the down event to
 * the later ones.
 */
package com.brivevel.life001.commonutils.view.common;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link movement that gives the pressed clickable span a background colour until the finger lifts,
 * and the whole text the other colour when no span is hit.
 */
public class PraiseCircleMovementMethod extends LinkMovementMethod {

    private final int clickableSpanBgClr;
    private final int textViewBgClr;
    private BackgroundColorSpan mBgSpan;
    private ClickableSpan[] mClickLinks;

    public PraiseCircleMovementMethod(int clickableSpanBgClr, int textViewBgClr) {
        this.clickableSpanBgClr = clickableSpanBgClr;
        this.textViewBgClr = textViewBgClr;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Touch coordinates become text-layout coordinates by subtracting padding and adding
            // scroll: a touch at x 40 with 10 px padding and 5 px scroll lands at 35.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // Spans covering the touched offset; only the first is used.
            mClickLinks = buffer.getSpans(off, off, ClickableSpan.class);
            if (mClickLinks.length > 0) {
                Selection.setSelection(buffer, buffer.getSpanStart(mClickLinks[0]), buffer.getSpanEnd(mClickLinks[0]));
                // Kept in mBgSpan so clear can remove exactly this span.
                mBgSpan = new BackgroundColorSpan(clickableSpanBgClr);
                buffer.setSpan(mBgSpan, buffer.getSpanStart(mClickLinks[0]), buffer.getSpanEnd(mClickLinks[0]),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // No span hit: the whole view takes textViewBgClr until clear resets it.
                widget.setBackgroundColor(textViewBgClr);
            }
        } else if (action == MotionEvent.ACTION_UP) {
            // A span recorded on down is clicked here and true is returned, which skips super so
            // LinkMovementMethod does not click it again.
            if (mClickLinks != null && mClickLinks.length > 0) {
                mClickLinks[0].onClick(widget);
                clear(widget, buffer);
                return true;
            }
            clear(widget, buffer);
        } else if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_MOVE && mClickLinks == null) {
            clear(widget, buffer);
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    private void clear(TextView widget, Spannable buffer) {
        if (mBgSpan != null) {
            buffer.removeSpan(mBgSpan);
            mBgSpan = null;
        }
        mClickLinks = null;
        Selection.removeSelection(buffer);
        // The transparent background replaces whatever background the view had before the touch.
        widget.setBackgroundResource(android.R.color.transparent);
    }
}
