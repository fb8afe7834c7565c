/*
 * Records every finger stroke in one Path, which onDraw and getBitmap both paint with the same
 * black, round-capped paint, so the bitmap shows what is on screen. onTouchEvent extends the path
 * and reports that the pad has content through setEmpty, which notifies the listener only when the
 * empty flag really changes. clear() resets the path and sets the flag back to empty.
 */
package com.brivevel.life001.commonutils.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Pad for a hand-written signature: the finger draws black strokes; getBitmap() returns what was
 * drawn on white, clear() wipes it, and the listener hears whether the pad is empty.
 */
public class SignView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private float mLastX;
    private float mLastY;
    private boolean mIsEmpty = true;
    private SignListener mSignListener;

    public SignView(Context context) {
        this(context, null);
    }

    public SignView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // The stroke is 4 dp wide, for example 12 px at density 3.
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setSignListener(SignListener listener) {
        this.mSignListener = listener;
    }

    /** Wipes the signature. */
    public void clear() {
        mPath.reset();
        invalidate();
        setEmpty(true);
    }

    /** The signature drawn on a white background, the size of this view. */
    public Bitmap getBitmap() {
        // Bitmap.createBitmap rejects a zero width or height, so before layout, when the view is
        // still 0 by 0, this returns a 1 by 1 bitmap instead of throwing.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(mPath, mPaint);
        return bitmap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the gesture halfway through a stroke.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Each touch-down starts a new subpath on the same Path, so earlier strokes stay
                // visible until clear().
                mPath.moveTo(x, y);
                mLastX = x;
                mLastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Uses the previous touch point as the control point and the midpoint as the end
                // point, which smooths the line. For example, last (10,10) and now (20,30) curves
                // to (15,20).
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                mLastX = x;
                mLastY = y;
                invalidate();
                setEmpty(false);
                return true;
            case MotionEvent.ACTION_UP:
                // Finishes the stroke at the lift point. A plain tap (down then up) still leaves a
                // dot and marks the pad as not empty.
                mPath.lineTo(x, y);
                invalidate();
                setEmpty(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setEmpty(boolean empty) {
        // Repeated moves keep the flag false, so the listener hears only the first stroke after an
        // empty pad and the next clear().
        if (mIsEmpty != empty) {
            mIsEmpty = empty;
            if (mSignListener != null) {
                mSignListener.onSignChanged(empty);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
    }

    /** Told when the pad turns empty or gets its first stroke. */
    public interface SignListener {
        void onSignChanged(boolean isEmpty);
    }
}
