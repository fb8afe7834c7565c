/*
 * Adds pinch zoom, double-tap zoom and panning to an image view; none of it is active until
 * enable() is called. Zoom is held in two matrices. mDrawMatrix is a snapshot of the image matrix
 * produced by the base scale type, taken when zoom starts. mZoomMatrix accumulates the user's
 * scaling and panning. applyMatrix joins the two, keeps the image inside the view, and switches
 * the view to MATRIX. resetZoom clears the zoom and restores the base scale type; returning to
 * scale 1, setting a new drawable, or calling disenable() all lead there.
 */
package com.brivevel.life001.commonutils.view.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that, once enable() is called, zooms with two fingers or a double tap (up to 4x) and
 * pans the zoomed image; the image starts placed by its scale type.
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Upper bound for mScale; zoomBy clamps every product into the range 1 to 4.
     */
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    /**
     * Off by default, so until enable() is called touches are handled as in a plain image view.
     */
    private boolean mEnabled;
    /**
     * Total zoom relative to the base fit, where 1 means not zoomed. The checks against 1 decide
     * panning, whether setScaleType applies, and parent interception.
     */
    private float mScale = 1f;
    private final Matrix mZoomMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    /**
     * The scale type restored when zoom returns to 1. MATRIX is never stored here: both the
     * constructor and setScaleType skip it, because applyMatrix sets MATRIX itself.
     */
    private ScaleType mBaseScaleType = ScaleType.FIT_CENTER;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getScaleType() != ScaleType.MATRIX) {
            mBaseScaleType = getScaleType();
        }
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Each pinch frame multiplies the scale by the detector's per-frame factor, around
                // the fingers' focus point.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles the zoom: a zoomed image resets, and an unzoomed one zooms
                // 2.5x about the tap point.
                if (mScale > 1f) {
                    resetZoom();
                } else {
                    zoomBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mScale > 1f) {
                    // Scroll distances are old position minus new position, so negating them moves
                    // the image with the finger. Panning only works while zoomed.
                    mZoomMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Because onTouchEvent consumes every event while enabled, confirmed single taps
                // are passed on as clicks here.
                return performClick();
            }
        });
    }

    /** Turns on zooming and panning. */
    public void enable() {
        mEnabled = true;
    }

    /**
     * Also drops any current zoom, so the image returns to its base scale type.
     */
    public void disenable() {
        mEnabled = false;
        resetZoom();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // While zoomed, a requested type is only remembered. It does not replace the current
        // MATRIX and takes effect at the next reset.
        if (scaleType != ScaleType.MATRIX) {
            mBaseScaleType = scaleType;
        }
        if (mScale <= 1f) {
            super.setScaleType(scaleType);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new image always starts unzoomed.
        resetZoom();
    }

    private void resetZoom() {
        mScale = 1f;
        mZoomMatrix.reset();
        // Restores the base type only if a zoom had switched the view to MATRIX.
        if (getScaleType() == ScaleType.MATRIX) {
            super.setScaleType(mBaseScaleType);
        }
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Clamps the new scale to 1..4, then recomputes the factor actually applied. At scale 3, a
        // requested factor of 2 becomes 4/3, so the result is exactly 4.
        float newScale = Math.max(1f, Math.min(MAX_SCALE, mScale * factor));
        factor = newScale / mScale;
        // When a zoom starts from 1, the base-fit matrix is snapshotted so that later zoom steps
        // compose on top of it.
        if (mScale == 1f && newScale > 1f) {
            mDrawMatrix.set(getImageMatrix());
            mZoomMatrix.reset();
        }
        mScale = newScale;
        // Zooming back down to 1 goes through resetZoom instead of scaling, which restores the
        // base scale type.
        if (mScale == 1f) {
            resetZoom();
            return;
        }
        mZoomMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    private void applyMatrix() {
        Drawable d = getDrawable();
        // Works on a copy so mDrawMatrix stays the unzoomed snapshot; the zoom is applied after
        // it.
        Matrix m = new Matrix(mDrawMatrix);
        m.postConcat(mZoomMatrix);
        if (d != null) {
            // Maps the drawable's intrinsic bounds into view coordinates to find where the image
            // would land.
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            m.mapRect(rect);
            float dx = 0;
            float dy = 0;
            // Each axis is handled separately. An image smaller than the view is centred; a larger
            // one is shifted so no gap shows at an edge. With view width 1000, a rect of 200..1800
            // needs no shift, while 100..1700 is shifted by -100.
            if (rect.width() <= getWidth()) {
                dx = (getWidth() - rect.width()) / 2f - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < getWidth()) {
                dx = getWidth() - rect.right;
            }
            if (rect.height() <= getHeight()) {
                dy = (getHeight() - rect.height()) / 2f - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < getHeight()) {
                dy = getHeight() - rect.bottom;
            }
            // The correction also goes into mZoomMatrix, so the next gesture starts from the
            // clamped position.
            mZoomMatrix.postTranslate(dx, dy);
            m.postTranslate(dx, dy);
        }
        super.setScaleType(ScaleType.MATRIX);
        setImageMatrix(m);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnabled) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // While zoomed, the parent (such as a pager) is asked not to intercept, so panning is
            // not taken for a swipe. At scale 1, swipes reach the parent.
            getParent().requestDisallowInterceptTouchEvent(mScale > 1f);
        }
        // Consumes the whole gesture so both detectors see every event.
        return true;
    }
}
