/*
 * Hands off once to the system camera or gallery and returns the pictures to its caller as a
 * serializable LocalMedia list under PictureSelector.EXTRA_RESULT. onCreate picks the intent from
 * the extras that PictureSelectionModel set, then starts it. onActivityResult collects the camera
 * file, or copies each returned content URI into a new file of this app. It then finishes with
 * RESULT_OK and the list, or with RESULT_CANCELED when the list is empty. The camera file's path
 * survives recreation through the saved state.
 */
package com.brivevel.life001.commonutils.photo;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.brivevel.life001.commonutils.photo.config.PictureMimeType;
import com.brivevel.life001.commonutils.photo.entity.LocalMedia;
import com.brivevel.life001.commonutils.photo.tools.PictureFileUtils;
import com.brivevel.life001.commonutils.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Screen-less step between the caller and the system gallery or camera: it starts the system app,
 * copies what comes back into files of this app and returns them as LocalMedia.
 */
public class PictureSelectorActivity extends Activity {
    static final String EXTRA_CAMERA = "camera";
    static final String EXTRA_MIME_TYPE = "mime_type";
    static final String EXTRA_MULTIPLE = "multiple";
    static final String EXTRA_MAX = "max_select_num";
    private static final String STATE_CAMERA_FILE = "camera_file";
    private static final int REQUEST_SYSTEM = 1;

    private int mimeType;
    private int maxSelectNum;
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras fall back to images and to a maximum of one picture.
        mimeType = getIntent().getIntExtra(EXTRA_MIME_TYPE, PictureMimeType.ofImage());
        maxSelectNum = getIntent().getIntExtra(EXTRA_MAX, 1);
        // On recreation (e.g. after the process was killed while the system app was in front),
        // that app is already running, so only the camera file is restored and nothing is started
        // again; its result still arrives in onActivityResult.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(STATE_CAMERA_FILE);
            cameraFile = path == null ? null : new File(path);
            return;
        }
        Intent intent;
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            cameraFile = PictureFileUtils.newPictureFile(this, ".jpg");
            // The camera app writes straight into this file through a content URI; getUriForFile
            // needs a FileProvider declared with the authority of package name plus ".provider".
            Uri output = FileProvider.getUriForFile(this, getPackageName() + ".provider", cameraFile);
            // The grant flags let the camera app write to the URI it is given.
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // EXTRA_ALLOW_MULTIPLE is only a request; the picker may still return a single item
            // through getData, which onActivityResult handles.
            intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType(PictureMimeType.mimeFilter(mimeType))
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(EXTRA_MULTIPLE, false));
        }
        // With no app to handle the intent, a warning is shown and the activity finishes at once
        // with RESULT_CANCELED.
        if (intent.resolveActivity(getPackageManager()) == null) {
            ToastUtils.showWarningToast(cameraFile != null ? "未找到可用的相机" : "未找到可用的相册");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            startActivityForResult(intent, REQUEST_SYSTEM);
        } catch (SecurityException e) {
            // the camera permission was refused
            ToastUtils.showErrorToast("相机访问权限被拒绝！");
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, cameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (requestCode == REQUEST_SYSTEM && resultCode == RESULT_OK) {
            if (cameraFile != null) {
                // A zero-length file means the camera returned OK without writing a picture, so
                // nothing is returned.
                if (cameraFile.length() > 0) {
                    result.add(new LocalMedia(cameraFile.getAbsolutePath(), mimeType));
                }
            } else if (data != null) {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    // The limit is applied here because the system picker may return more items.
                    // Only successful copies count: with a maximum of 9 and 12 items, the loop
                    // stops once 9 copies succeed.
                    for (int i = 0; i < clip.getItemCount() && result.size() < maxSelectNum; i++) {
                        addCopy(clip.getItemAt(i).getUri(), result);
                    }
                } else if (data.getData() != null) {
                    addCopy(data.getData(), result);
                }
            }
        }
        // Cancelling, an empty camera file and failed copies all end here as RESULT_CANCELED,
        // which obtainMultipleResult reads as an empty list.
        if (result.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT, result));
        }
        finish();
    }

    /** Copies a picked picture into a file of this app (callers upload it by path). */
    private void addCopy(Uri uri, ArrayList<LocalMedia> result) {
        if (uri == null) {
            return;
        }
        // Each URI gets its own new file, so several picks do not overwrite each other; the name
        // always ends in .jpg.
        File file = PictureFileUtils.newPictureFile(this, ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // When the resolver gives no stream, the file already opened for writing stays empty
            // and is not added.
            if (in == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which stops the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Added only after the whole copy; a failure partway shows a toast, leaves this
            // picture out, and the remaining items are still copied.
            result.add(new LocalMedia(file.getAbsolutePath(), mimeType));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showErrorToast("图片读取失败");
        }
    }
}
