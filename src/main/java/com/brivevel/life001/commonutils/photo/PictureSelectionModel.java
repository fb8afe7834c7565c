package com.brivevel.life001.commonutils.photo;

import android.app.Activity;
import android.content.Intent;

/**
 * The options of one pick. The system picker shows its own screen, so the look options (theme,
 * span count, preview, camera tile, compression) are kept only as given; the selection mode and
 * the maximum decide whether several pictures may be picked.
 */
public class PictureSelectionModel {
    /** selectionMode: one picture. */
    public static final int SINGLE = 1;
    /** selectionMode: several pictures, up to maxSelectNum. */
    public static final int MULTIPLE = 2;

    private final PictureSelector selector;
    private final int mimeType;
    private final boolean camera;
    private int maxSelectNum = 9;
    private int selectionMode = MULTIPLE;
    private int themeStyleId;
    private int imageSpanCount = 4;
    private boolean isCamera = true;
    private boolean previewImage = true;
    private boolean compress;
    private int compressMode;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        this.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        this.imageSpanCount = imageSpanCount;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        this.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        this.previewImage = previewImage;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel compressMode(int compressMode) {
        this.compressMode = compressMode;
        return this;
    }

    /** Opens the picker; the pictures come back with requestCode. */
    public void forResult(int requestCode) {
        Activity activity = selector.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_CAMERA, camera)
                .putExtra(PictureSelectorActivity.EXTRA_MIME_TYPE, mimeType)
                .putExtra(PictureSelectorActivity.EXTRA_MULTIPLE, selectionMode == MULTIPLE && maxSelectNum > 1)
                .putExtra(PictureSelectorActivity.EXTRA_MAX, maxSelectNum);
        activity.startActivityForResult(intent, requestCode);
    }
}
