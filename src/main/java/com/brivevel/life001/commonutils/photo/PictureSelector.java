package com.brivevel.life001.commonutils.photo;

import android.app.Activity;
import android.content.Intent;

import com.brivevel.life001.commonutils.photo.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures from the gallery or takes one with the camera, through the system's own picker
 * and camera apps. The result comes back to the activity's onActivityResult with the request code
 * given to {@link PictureSelectionModel#forResult(int)}; {@link #obtainMultipleResult} reads it.
 */
public final class PictureSelector {
    static final String EXTRA_RESULT = "extra_result_media";

    private final WeakReference<Activity> activity;

    private PictureSelector(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** The gallery, for pictures of the given kind (PictureMimeType). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    /** The camera, for one picture. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    /** The pictures of a result; empty when nothing was picked. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null) {
            Object result = data.getSerializableExtra(EXTRA_RESULT);
            if (result instanceof List) {
                return (List<LocalMedia>) result;
            }
        }
        return new ArrayList<>();
    }

    Activity getActivity() {
        return activity.get();
    }
}
