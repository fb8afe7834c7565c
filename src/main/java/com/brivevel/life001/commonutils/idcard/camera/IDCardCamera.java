package com.brivevel.life001.commonutils.idcard.camera;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * Takes a picture of an ID card (front 1, back 2, any other picture 3) and crops it to the card.
 * The result comes back to the activity with requestCode = the type and resultCode
 * {@link #RESULT_CODE}; {@link #getImagePath} gives the file.
 */
public class IDCardCamera {
    public static final int TYPE_IDCARD_FRONT = 1;
    public static final int TYPE_IDCARD_BACK = 2;
    public static final int RESULT_CODE = 0x11;
    public static final String TAKE_TYPE = "take_type";
    public static final String IMAGE_PATH = "image_path";

    private final WeakReference<Activity> activity;

    private IDCardCamera(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    public void openCamera(int type) {
        Activity a = activity.get();
        if (a == null || a.isFinishing()) {
            return;
        }
        Intent intent = new Intent(a, CameraActivity.class).putExtra(TAKE_TYPE, type);
        a.startActivityForResult(intent, type);
    }

    /** The cropped picture's path, or "" when there is none. */
    public static String getImagePath(Intent data) {
        if (data != null) {
            String path = data.getStringExtra(IMAGE_PATH);
            return path == null ? "" : path;
        }
        return "";
    }
}
