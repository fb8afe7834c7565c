/*
 * A pill-shaped TextView that doubles as a download progress bar. In NORMAL it fills the whole
 * pill with one colour. In DOWNLOADING it paints a lighter track, then the main colour clipped to
 * the progress share of the width. setProgressText clamps the value, writes the label plus a whole
 * percent and redraws.
 */
package com.brivevel.life001.commonutils.versionupate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A rounded button that becomes a progress bar while the new version downloads: in the normal
 * state it shows its text; in the downloading state the filled part follows the progress and the
 * text reads "label progress%".
 */
public class AnimDownloadProgressButton extends TextView {
    public static final int NORMAL = 0;
    public static final int DOWNLOADING = 1;

    private static final int BACKGROUND_COLOR = Color.parseColor("#216EC6");
    private static final int TRACK_COLOR = Color.parseColor("#BFD6F0");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int state = NORMAL;
    private int maxProgress = 100;
    private int minProgress = 0;
    private float progress;
    private CharSequence currentText;

    public AnimDownloadProgressButton(Context context) {
        this(context, null);
    }

    public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        setMinHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics()));
        // The transparent background leaves the rounded shape drawn in onDraw as the only fill.
        setBackgroundColor(Color.TRANSPARENT);
    }

    public int getState() {
        return state;
    }

    /** {@link #NORMAL} or {@link #DOWNLOADING}; a new state redraws the button. */
    public void setState(int state) {
        if (this.state != state) {
            this.state = state;
            invalidate();
        }
    }

    public void setCurrentText(CharSequence text) {
        currentText = text;
        setText(text);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
    }

    public float getProgress() {
        return progress;
    }

    /** Shows the progress and "text progress%"; the value is kept within min and max. */
    public void setProgressText(String text, float progress) {
        // Clamping keeps the fill inside the button: with a range of 0 to 100, 120 becomes 100 and
        // -5 becomes 0.
        if (progress < minProgress) {
            progress = minProgress;
        } else if (progress > maxProgress) {
            progress = maxProgress;
        }
        this.progress = progress;
        // The cast truncates, so the label "Loading " and 42.7 give "Loading 42%".
        currentText = text + (int) progress + "%";
        setText(currentText);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        if (state == DOWNLOADING) {
            paint.setColor(TRACK_COLOR);
            canvas.drawRoundRect(rect, radius, radius, paint);
            // max(1, ...) avoids dividing by zero when min equals max.
            int range = Math.max(1, maxProgress - minProgress);
            // The fill width is the progress share: a width of 300, a range of 0 to 100 and a
            // progress of 40 give 120 px.
            float filled = getWidth() * (progress - minProgress) / range;
            canvas.save();
            // Clipping the full rounded rect keeps the left end round and cuts the right edge
            // straight.
            canvas.clipRect(0, 0, filled, getHeight());
            paint.setColor(BACKGROUND_COLOR);
            canvas.drawRoundRect(rect, radius, radius, paint);
            canvas.restore();
        } else {
            paint.setColor(BACKGROUND_COLOR);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        // TextView draws the text after the shapes, so it sits on top.
        super.onDraw(canvas);
    }
}
