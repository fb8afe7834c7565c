/*
 * Lets the user pick a square part of a bitmap. layoutImage fits the bitmap inside the view and
 * centres a crop square on it, onTouchEvent drags that square with the finger, and onDraw shades
 * everything outside it. getCropImage maps the square from view coordinates back to bitmap pixels
 * and copies that region. The layout is redone on setImageBitmap and on size changes, and each
 * redo moves the square back to the centre.
 */
package com.brivevel.life001.mine.widget.photoselector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * description:头像裁剪控件。图片按比例居中显示，上面是一个可拖动的正方形裁剪框，
 * getCropImage 返回框内对应的原图区域。
 */
public class CropImageView extends View {

    private Bitmap mBitmap;
    /**
     * 图片在控件中的显示区域
     */
    private final RectF mImageRect = new RectF();
    /**
     * 裁剪框（控件坐标）
     */
    private final RectF mCropRect = new RectF();
    /**
     * Filtering smooths the bitmap when it is scaled into mImageRect.
     */
    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mShadePaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The last touch point; each move uses the distance since the previous event, not since the
     * press.
     */
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShadePaint.setColor(Color.parseColor("#99000000"));
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        layoutImage();
        invalidate();
    }

    /**
     * setImageBitmap called before the first layout sees a zero size and returns early, so the
     * layout is retried here once the size is known.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    private void layoutImage() {
        int width = getWidth();
        int height = getHeight();
        if (mBitmap == null || width == 0 || height == 0) {
            return;
        }
        // Fit-centre example: a 1080x1920 view and a 2000x1000 bitmap give scale 0.54, an image of
        // 1080x540 with its top at 690, and a crop side of 540 × 0.8 = 432.
        float scale = Math.min((float) width / mBitmap.getWidth(), (float) height / mBitmap.getHeight());
        float w = mBitmap.getWidth() * scale;
        float h = mBitmap.getHeight() * scale;
        float left = (width - w) / 2f;
        float top = (height - h) / 2f;
        mImageRect.set(left, top, left + w, top + h);
        // 裁剪框取图片短边的 80%，居中
        float side = Math.min(w, h) * 0.8f;
        float cx = mImageRect.centerX();
        float cy = mImageRect.centerY();
        mCropRect.set(cx - side / 2f, cy - side / 2f, cx + side / 2f, cy + side / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        canvas.drawBitmap(mBitmap, null, mImageRect, mBitmapPaint);
        // 框外加阴影
        canvas.drawRect(0, 0, getWidth(), mCropRect.top, mShadePaint);
        // The top and bottom bands span the full width, while the side bands cover only the crop's
        // height, so no area is shaded twice.
        canvas.drawRect(0, mCropRect.bottom, getWidth(), getHeight(), mShadePaint);
        canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, mShadePaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, getWidth(), mCropRect.bottom, mShadePaint);
        canvas.drawRect(mCropRect, mFramePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true on the press is what lets the view receive the following move events.
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveCropRect(event.getX() - mLastX, event.getY() - mLastY);
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            // Other actions, including the finger lifting, get View's default handling.
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 拖动裁剪框，框不会移出图片
     */
    private void moveCropRect(float dx, float dy) {
        // dx is kept between the gaps to the image's left and right edges: with 10px free on the
        // left, a drag of -30 moves the square only -10.
        dx = Math.max(mImageRect.left - mCropRect.left, Math.min(dx, mImageRect.right - mCropRect.right));
        dy = Math.max(mImageRect.top - mCropRect.top, Math.min(dy, mImageRect.bottom - mCropRect.bottom));
        mCropRect.offset(dx, dy);
        invalidate();
    }

    /**
     * 返回裁剪框内的图片；没有图片时返回 null
     */
    public Bitmap getCropImage() {
        // Before layout mImageRect is empty, so the uncropped bitmap is returned, or null when
        // there is none.
        if (mBitmap == null || mImageRect.width() == 0) {
            return mBitmap;
        }
        // One factor serves both axes because the fit scale is uniform. In the example, 2000/1080
        // ≈ 1.852 maps the square at 324..756 × 744..1176 in the view to 600..1400 × 100..900 in
        // the bitmap, an 800x800 region.
        float scale = mBitmap.getWidth() / mImageRect.width();
        Rect src = new Rect(
                Math.max(0, Math.round((mCropRect.left - mImageRect.left) * scale)),
                Math.max(0, Math.round((mCropRect.top - mImageRect.top) * scale)),
                Math.min(mBitmap.getWidth(), Math.round((mCropRect.right - mImageRect.left) * scale)),
                Math.min(mBitmap.getHeight(), Math.round((mCropRect.bottom - mImageRect.top) * scale)));
        // An empty region, such as one from a zero-size crop square, returns the whole bitmap
        // instead.
        if (src.width() <= 0 || src.height() <= 0) {
            return mBitmap;
        }
        return Bitmap.createBitmap(mBitmap, src.left, src.top, src.width(), src.height());
    }
}
