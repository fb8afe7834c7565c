/*
 * Shows a bitmap scaled with FIT_CENTER under a crop overlay, and maps the overlay's on-screen
 * frame back to bitmap pixels. setImageBitmap stores the bitmap and, once the view is laid out,
 * gives the overlay the rectangle where the picture is drawn, so the frame starts inside it.
 * crop() reads that frame, subtracts the picture's offset and multiplies by the bitmap-to-screen
 * ratio. Both steps recompute the drawn rectangle from the view's current size.
 */
package com.brivevel.life001.commonutils.idcard.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brivevel.life001.commonutils.databinding.CropImageViewBinding;

/**
 * The picture with the crop frame over it (crop_image_view); {@link #crop()} cuts out the framed
 * part at the picture's own resolution.
 */
public class CropImageView extends FrameLayout {
    private final CropImageViewBinding binding;
    private Bitmap bitmap;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as parent puts the layout's children directly inside this
        // FrameLayout.
        binding = CropImageViewBinding.inflate(LayoutInflater.from(context), this);
        // The image fills the whole view, which is what shownRect assumes when it fits the picture
        // into getWidth() x getHeight().
        binding.imgCrop.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        binding.imgCrop.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        binding.imgCrop.setImageBitmap(bitmap);
        // Posted because the view has no size before layout, and shownRect would then return an
        // empty rectangle.
        post(() -> binding.overlayCrop.setBitmapRect(shownRect()));
    }

    /** The framed part of the picture, or null without a picture. */
    public Bitmap crop() {
        if (bitmap == null) {
            return null;
        }
        RectF shown = shownRect();
        RectF frame = binding.overlayCrop.getFrame();
        // Before layout, or with an empty frame, the whole bitmap is returned uncropped.
        if (shown.isEmpty() || frame.isEmpty()) {
            return bitmap;
        }
        // One factor serves both axes because FIT_CENTER keeps the aspect ratio; e.g. a 4000 px
        // wide bitmap shown 1000 px wide gives 4, so a frame left of 150 with shown.left 50
        // becomes pixel 400.
        float scale = bitmap.getWidth() / shown.width();
        int left = clamp((int) ((frame.left - shown.left) * scale), bitmap.getWidth() - 1);
        int top = clamp((int) ((frame.top - shown.top) * scale), bitmap.getHeight() - 1);
        // Capped so left + width stays within the bitmap, and at least 1 so createBitmap gets a
        // positive size.
        int width = Math.max(1, Math.min(bitmap.getWidth() - left, (int) (frame.width() * scale)));
        int height = Math.max(1, Math.min(bitmap.getHeight() - top, (int) (frame.height() * scale)));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    /** Where FIT_CENTER draws the picture inside this view. */
    private RectF shownRect() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return new RectF();
        }
        // E.g. a 1080x1920 view and a 4000x3000 bitmap give scale min(0.27, 0.64) = 0.27, so the
        // picture is drawn 1080x810 at left 0, top 555.
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        float left = (getWidth() - w) / 2;
        float top = (getHeight() - h) / 2;
        return new RectF(left, top, left + w, top + h);
    }

    /**
     * Limits value to the range 0..max.
     */
    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(max, value));
    }
}
