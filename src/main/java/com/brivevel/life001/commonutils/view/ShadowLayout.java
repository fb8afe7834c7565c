/*
 * Draws a white rounded card behind the children, inset by the shadow radius on every side, with a
 * shadow layer from the same paint. The constructor raises each padding to at least the shadow
 * radius, so the children sit on the card and leave the shadow band free.
 */
package com.brivevel.life001.commonutils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame whose content sits on a white rounded card with a soft shadow around it; the shadow takes
 * the padding around the content.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mShadowRadius;
    private final float mCornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mShadowRadius = 5 * density;
        mCornerRadius = 8 * density;
        // A frame layout skips onDraw unless this flag is cleared, and the card is drawn there.
        setWillNotDraw(false);
        // Software rendering keeps the paint's shadow layer drawn around the card shape.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mShadowPaint.setColor(Color.WHITE);
        mShadowPaint.setShadowLayer(mShadowRadius, 0, density, 0x22000000);
        // At density 2 the shadow radius is 10 px, so each padding becomes at least 10 px, and the
        // card's corners are 16 px.
        int pad = (int) mShadowRadius;
        setPadding(Math.max(getPaddingLeft(), pad), Math.max(getPaddingTop(), pad),
                Math.max(getPaddingRight(), pad), Math.max(getPaddingBottom(), pad));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(mShadowRadius, mShadowRadius, getWidth() - mShadowRadius, getHeight() - mShadowRadius);
        canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mShadowPaint);
        // Children are drawn after onDraw, so they appear on top of the card.
        super.onDraw(canvas);
    }
}
