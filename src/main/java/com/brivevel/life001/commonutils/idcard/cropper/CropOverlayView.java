/*
 * Draws a dimmed mask with a hole for the crop frame, plus a border and four corner marks, and
 * lets the user drag the frame. setBitmapRect sets the bounds the frame is kept in and places a
 * card-proportioned starting frame. On ACTION_DOWN, onTouchEvent chooses either a corner to resize
 * or the interior to move; ACTION_MOVE applies that choice until ACTION_UP or ACTION_CANCEL clears
 * it. The owner reads the result through getFrame, in this view's coordinates.
 */
package com.brivevel.life001.commonutils.idcard.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop frame over the picture: the outside is dimmed; dragging inside moves the frame and
 * dragging near a corner resizes it, always within the picture's bounds.
 */
public class CropOverlayView extends View {
    /** ID-1 card, 85.6 mm x 54 mm */
    private static final float CARD_RATIO = 85.6f / 54f;

    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final RectF frame = new RectF();
    private final Path dim = new Path();
    /**
     * Half the side of the square around each corner that counts as grabbing it (24 dp).
     */
    private final float touchSlop;
    /**
     * Smallest frame side a resize may leave (48 dp).
     */
    private final float minSize;
    /**
     * Index of the grabbed corner: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right, or -1
     * for none; onDraw and cornerAt use the same order.
     */
    private int corner = -1;
    private boolean moving;
    /**
     * Pointer position of the previous event, so move() receives deltas.
     */
    private float lastX, lastY;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = 24 * density;
        minSize = 48 * density;
        dimPaint.setColor(Color.parseColor("#99000000"));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1.5f * density);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(4 * density);
    }

    /** The picture's area on screen: the frame starts as a card-shaped rectangle centred in it. */
    public void setBitmapRect(RectF rect) {
        bounds.set(rect);
        // E.g. bounds of 1080x810 give width 972 and height 972 / 1.585 ≈ 613, which fits under
        // 729; bounds of 1080x500 give height 613 > 450, so height becomes 450 and width ≈ 713.
        float width = rect.width() * 0.9f;
        float height = width / CARD_RATIO;
        if (height > rect.height() * 0.9f) {
            height = rect.height() * 0.9f;
            width = height * CARD_RATIO;
        }
        frame.set(rect.centerX() - width / 2, rect.centerY() - height / 2, rect.centerX() + width / 2, rect.centerY() + height / 2);
        invalidate();
    }

    /** The frame on screen. */
    public RectF getFrame() {
        // A copy, so callers cannot change the frame this view draws and drags.
        return new RectF(frame);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until setBitmapRect has given a non-empty frame.
        if (frame.isEmpty()) {
            return;
        }
        dim.reset();
        // With EVEN_ODD, the area covered by both rectangles, the frame, is left unfilled, so only
        // the outside is dimmed.
        dim.setFillType(Path.FillType.EVEN_ODD);
        dim.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        dim.addRect(frame, Path.Direction.CW);
        canvas.drawPath(dim, dimPaint);
        canvas.drawRect(frame, borderPaint);
        // Each mark is one eighth of the shorter side; the third and fourth values are signs that
        // point the two strokes inward along the frame's edges.
        float len = Math.min(frame.width(), frame.height()) / 8;
        float[][] corners = {{frame.left, frame.top, 1, 1}, {frame.right, frame.top, -1, 1},
                {frame.left, frame.bottom, 1, -1}, {frame.right, frame.bottom, -1, -1}};
        for (float[] c : corners) {
            canvas.drawLine(c[0], c[1], c[0] + c[2] * len, c[1], cornerPaint);
            canvas.drawLine(c[0], c[1], c[0], c[1] + c[3] * len, cornerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Corners are checked before the interior, so a touch just outside the frame near
                // a corner still resizes.
                corner = cornerAt(x, y);
                moving = corner < 0 && frame.contains(x, y);
                lastX = x;
                lastY = y;
                // Returning false when neither a corner nor the frame is hit means this view
                // receives no further events of that gesture.
                return corner >= 0 || moving;
            case MotionEvent.ACTION_MOVE:
                if (corner >= 0) {
                    resize(x, y);
                } else if (moving) {
                    move(x - lastX, y - lastY);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                corner = -1;
                moving = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int cornerAt(float x, float y) {
        float[][] points = {{frame.left, frame.top}, {frame.right, frame.top}, {frame.left, frame.bottom}, {frame.right, frame.bottom}};
        for (int i = 0; i < points.length; i++) {
            // The first match wins; when a side is shorter than 2 * touchSlop the grab squares
            // overlap and the lower index is taken.
            if (Math.abs(points[i][0] - x) < touchSlop && Math.abs(points[i][1] - y) < touchSlop) {
                return i;
            }
        }
        return -1;
    }

    private void resize(float x, float y) {
        // The pointer is clamped to the bounds, so the dragged edges never leave the picture.
        x = Math.max(bounds.left, Math.min(bounds.right, x));
        y = Math.max(bounds.top, Math.min(bounds.bottom, y));
        if (corner == 0 || corner == 2) {
            // Keeps the frame at least minSize wide; e.g. with right at 500, minSize 96 and x at
            // 450, left becomes 404.
            frame.left = Math.min(x, frame.right - minSize);
        } else {
            frame.right = Math.max(x, frame.left + minSize);
        }
        if (corner == 0 || corner == 1) {
            frame.top = Math.min(y, frame.bottom - minSize);
        } else {
            frame.bottom = Math.max(y, frame.top + minSize);
        }
    }

    private void move(float dx, float dy) {
        // The offset is limited so the whole frame stays inside the bounds; e.g. with frame.left
        // 20, bounds.left 0 and dx -50, dx becomes -20.
        dx = Math.max(bounds.left - frame.left, Math.min(bounds.right - frame.right, dx));
        dy = Math.max(bounds.top - frame.top, Math.min(bounds.bottom - frame.bottom, dy));
        frame.offset(dx, dy);
    }
}
