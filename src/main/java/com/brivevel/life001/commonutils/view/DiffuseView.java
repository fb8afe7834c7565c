/*
 * Draws a filled core circle with expanding, fading rings and lets a touch on the core start and
 * stop the ring animation. The core's bounds are computed in onMeasure, and onDraw reads them.
 * onDraw both paints and advances the rings, which are kept as parallel alpha and width lists.
 * While diffusing, each onDraw calls invalidate again, so the animation runs as a redraw loop.
 * That loop only advances while the window has focus, and it resumes when focus returns. Touch
 * down inside the core calls start, and touch up or cancel calls stop through the listeners.
 */
package com.brivevel.life001.commonutils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brivevel.life001.commonutils.R;
import com.brivevel.life001.commonutils.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class DiffuseView extends View implements View.OnTouchListener {
    /**
     * These initializers run after super() returns, so getContext() already has a value here, and
     * they run before the constructor body overrides them from XML attributes.
     */
    private int mColor = ContextCompat.getColor(getContext(), R.color.colorAccent);  //扩散圆的颜色
    private int mCoreColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);  //中心圆的颜色
    private int mCoreColorAccent = ContextCompat.getColor(getContext(), R.color.colorPrimary);  //中心圆的颜色
    private Rect mCoreCircleRect = new Rect();  //中心圆的Rectangle
    /**
     * Despite its name, this only sets how often rings spawn, through mMaxWidth / mDiffuseWidth in
     * onDraw; every ring grows by a fixed 3 pixels per frame.
     */
    private int mDiffuseWidth = 3;  //扩散圆圈相对于中心圆展开的距离
    private Integer mMaxWidth = 255;  //扩散圆圈相对于中心圆展开的最大距离
    private boolean mIsDiffuse = false;
    /**
     * mAlphas and mWidths are parallel: index i in both describes one ring, so every add or remove
     * must touch both lists together.
     */
    private List<Integer> mAlphas = new ArrayList<Integer>();  //存放扩散圆圈的透明度
    private List<Integer> mWidths = new ArrayList<Integer>();  //存放扩散圆圈的宽度
    private Bitmap mBitmap;  //扩散圆圈内部图片
    private Paint mPaint;
    private OnDiffuseViewTouchListener onDiffuseViewTouchListener;
    onDiffuseViewClickedListener onDiffuseViewClickedListener;

    public DiffuseView(Context context) {
        this(context, null);
    }

    public DiffuseView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DiffuseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs before the attributes are read so the paint and the first ring (alpha 255,
        // width 0) exist whatever the XML holds.
        init();
        TypedArray defAttrs = context.obtainStyledAttributes(attrs, R.styleable.DiffuseView, defStyleAttr, 0);
        mColor = defAttrs.getColor(R.styleable.DiffuseView_diffuse_color, mColor);
        mCoreColor = defAttrs.getColor(R.styleable.DiffuseView_diffuse_coreColorNormal, mCoreColor);
        mCoreColorAccent = defAttrs.getColor(R.styleable.DiffuseView_diffuse_coreColorAccent, mCoreColor);
        mDiffuseWidth = defAttrs.getInt(R.styleable.DiffuseView_diffuse_width, mDiffuseWidth);
        mMaxWidth = defAttrs.getInt(R.styleable.DiffuseView_diffuse_maxWidth, mMaxWidth);
        int drawableId = defAttrs.getResourceId(R.styleable.DiffuseView_diffuse_coreImage, -1);
        if (drawableId != -1) {
            mBitmap = BitmapFactory.decodeResource(getResources(), drawableId);
        }
        defAttrs.recycle();
        setOnTouchListener(this);
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        mAlphas.add(255);
        mWidths.add(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The default core half-size is 75dp converted to pixels and rounded: at density 2.0, 75 *
        // 2 + 0.5 = 150.5, which truncates to 150.
        int width = (int) (75 * Utils.getContext().getResources().getDisplayMetrics().density + 0.5f);
        width = mBitmap != null ? mBitmap.getWidth() : width;
        // The core square is centred horizontally, and its bottom sits at four fifths of the
        // height, computed as (h / 5) * 4 in integer steps; for a 1080x1920 view with half-size
        // 150 it is left 390, top 1236, right 690, bottom 1536.
        mCoreCircleRect.set(getMeasuredWidth() / 2 - width, getMeasuredHeight() / 5*4 - width * 2, getMeasuredWidth() / 2 + width, getMeasuredHeight() / 5*4);
    }

    @Override
    public void invalidate() {
        // Redraws, including the loop requested from onDraw, are dropped while the window lacks
        // focus, which pauses the animation.
        if (hasWindowFocus()) {
            super.invalidate();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Restarts the paused redraw loop when focus comes back, since the last dropped invalidate
        // left nothing scheduled.
        if (hasWindowFocus) {
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        mPaint.setColor(mColor);
        if (isDiffuse()) {
            // Each ring is drawn at the core radius plus its width, then stepped: alpha falls by 3
            // and width grows by 3 per frame, so with defaults a ring fades from 255 to 0 and
            // grows from 0 to 255 over 85 frames.
            for (int i = 0; i < mAlphas.size(); i++) {
                Integer alpha = mAlphas.get(i);
                mPaint.setAlpha(alpha);
                Integer width = mWidths.get(i);
                int radius = mCoreCircleRect.width() / 2 + width;
                canvas.drawCircle(mCoreCircleRect.exactCenterX(), mCoreCircleRect.exactCenterY(), radius, mPaint);
                // A ring that has faded to 0 or reached mMaxWidth stops changing but stays in the
                // lists, drawn invisibly, until the size cap below removes it.
                if (alpha > 0 && width < mMaxWidth) {
                    mAlphas.set(i, alpha - 3);
                    mWidths.set(i, width + 3);
                }
            }
        }
        // A new ring starts once the newest ring's width reaches at least mMaxWidth /
        // mDiffuseWidth. With the defaults that is 255 / 3 = 85. mDiffuseWidth must not be 0, or
        // this division throws.
        if (mWidths.get(mWidths.size() - 1) >= mMaxWidth / mDiffuseWidth) {
            mAlphas.add(255);
            mWidths.add(0);
        }
        // Caps the lists by dropping the oldest ring once ten are held.
        if (mWidths.size() >= 10) {
            mWidths.remove(0);
            mAlphas.remove(0);
        }

        // The core is always drawn fully opaque and over the rings, using the accent color while
        // diffusing and the normal color otherwise.
        mPaint.setAlpha(255);
        if (isDiffuse()){
            mPaint.setColor(mCoreColorAccent);
        } else {
            mPaint.setColor(mCoreColor);
        }
        canvas.drawCircle(mCoreCircleRect.exactCenterX(), mCoreCircleRect.exactCenterY(), mCoreCircleRect.width() / 2, mPaint);
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, mCoreCircleRect.exactCenterX() - mBitmap.getWidth() / 2, mCoreCircleRect.exactCenterY() - mBitmap.getHeight() / 2, mPaint);
        }
        // Asking for another frame here is what keeps the animation running; stop clears
        // mIsDiffuse, which ends the loop after the current frame.
        if (mIsDiffuse) {
            invalidate();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touches that start outside the core square are not consumed, so they reach other
                // handlers and the later up event is not delivered here.
                if (!mCoreCircleRect.contains((int)event.getX(),(int)event.getY())){
                    return false;
                }
                // start is only called when a touch listener is set, so with none registered the
                // rings never animate from touch.
                if (onDiffuseViewTouchListener != null){
                    start();
                    onDiffuseViewTouchListener.OnDiffuseViewTouchDown();
                }
                return true;
            // The click listener fires on both up and cancel, wherever the finger lifts.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onDiffuseViewTouchListener != null){
                    onDiffuseViewTouchListener.OnDiffuseViewTouchUp();
                    stop();
                }
                if (onDiffuseViewClickedListener != null){
                    onDiffuseViewClickedListener.onOnDiffuseViewClicked();
                }
                break;
            default:
                return true;
        }
        return true;
    }

    public void start() {
        mIsDiffuse = true;
        invalidate();
    }

    public void stop() {
        // Resets to a single fresh ring at alpha 255, width 0; init also replaces the paint.
        mWidths.clear();
        mAlphas.clear();
        init();
        mIsDiffuse = false;
    }

    public boolean isDiffuse() {
        return mIsDiffuse;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setCoreColor(int coreColor) {
        mCoreColor = coreColor;
    }

    public void setCoreImage(int coreImageId) {
        mBitmap = BitmapFactory.decodeResource(getResources(), coreImageId);
    }

    public void setDiffuseWidth(int diffuseWidth) {
        mDiffuseWidth = diffuseWidth;
    }

    public void setMaxWidth(int maxWidth) {
        mMaxWidth = maxWidth;
    }

    public void setOnDiffuseViewTouchListener(OnDiffuseViewTouchListener onDiffuseViewTouchListener){
        this.onDiffuseViewTouchListener = onDiffuseViewTouchListener;
    }

    public void setOnDiffuseViewClickedListener(onDiffuseViewClickedListener onDiffuseViewClickedListener){
        this.onDiffuseViewClickedListener = onDiffuseViewClickedListener;
    }

    public interface OnDiffuseViewTouchListener{
        public void OnDiffuseViewTouchDown();
        public void OnDiffuseViewTouchUp();
    }
    public interface onDiffuseViewClickedListener{
        public void onOnDiffuseViewClicked();
    }
}
