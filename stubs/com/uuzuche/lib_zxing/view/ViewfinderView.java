// Stand-in for the uuzuche ZXing library (not served): the scan overlay: a dimmed screen with a clear square, corner marks and a moving scan line.
package com.uuzuche.lib_zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private static final long FRAME_DELAY = 16;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private int laserOffset;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    /**
     * Only the base View gets the attributes here. The library's view reads its own frame and
     * scan-line settings from layout attributes, and this stub ignores them.
     */
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The square the code should be held in, centered a little above the middle. */
    public Rect getFramingRect() {
        int side = Math.min(getWidth(), getHeight()) * 2 / 3;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2 - getHeight() / 12;
        frame.set(left, Math.max(0, top), left + side, Math.max(0, top) + side);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect f = getFramingRect();
        if (f.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        paint.setColor(Color.parseColor("#60000000"));
        canvas.drawRect(0, 0, width, f.top, paint);
        canvas.drawRect(0, f.top, f.left, f.bottom, paint);
        canvas.drawRect(f.right, f.top, width, f.bottom, paint);
        canvas.drawRect(0, f.bottom, width, height, paint);

        float density = getResources().getDisplayMetrics().density;
        int length = (int) (18 * density);
        int thick = (int) (3 * density);
        paint.setColor(Color.parseColor("#1E90FF"));
        canvas.drawRect(f.left, f.top, f.left + length, f.top + thick, paint);
        canvas.drawRect(f.left, f.top, f.left + thick, f.top + length, paint);
        canvas.drawRect(f.right - length, f.top, f.right, f.top + thick, paint);
        canvas.drawRect(f.right - thick, f.top, f.right, f.top + length, paint);
        canvas.drawRect(f.left, f.bottom - thick, f.left + length, f.bottom, paint);
        canvas.drawRect(f.left, f.bottom - length, f.left + thick, f.bottom, paint);
        canvas.drawRect(f.right - length, f.bottom - thick, f.right, f.bottom, paint);
        canvas.drawRect(f.right - thick, f.bottom - length, f.right, f.bottom, paint);

        laserOffset = (laserOffset + (int) (3 * density)) % Math.max(1, f.height());
        canvas.drawRect(f.left + thick, f.top + laserOffset, f.right - thick, f.top + laserOffset + density * 2, paint);
        postInvalidateDelayed(FRAME_DELAY, f.left, f.top, f.right, f.bottom);
    }
}
