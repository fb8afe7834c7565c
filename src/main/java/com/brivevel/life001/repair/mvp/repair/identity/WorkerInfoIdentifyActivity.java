/*
 * Captures a face photo with the system camera, saves it as a JPEG in the cache directory and has
 * the presenter upload it for recognition. On success it routes to the result page and closes. The
 * camera opens once when data loading starts, and again on each tap of the capture button, always
 * after the camera permission check. The activity passes the file to identifyImage, and the
 * presenter answers through the contract's identifySuccess with the same photo path and the
 * recognized info.
 */
package com.brivevel.life001.repair.mvp.repair.identity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.util.permission.PermissionUtils;
import com.brivevel.life001.repair.R;
import com.brivevel.life001.repair.base.RepairBaseActivity;
import com.brivevel.life001.repair.bean.IdentifyInfo;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 人脸识别：用相机拍摄人脸，上传识别后打开识别结果页
 */
@Route(path = "/community/WorkerInfoIdentifyActivity")
public class WorkerInfoIdentifyActivity extends RepairBaseActivity<WorkerInfoIdentifyPresenter, ViewBinding>
        implements WorkerInfoIdentifyContract.View {

    /**
     * Tags the camera request so onActivityResult handles only that result.
     */
    private static final int REQUEST_CODE_CAPTURE = 1;

    private ImageView mFaceImage;

    @Override
    protected WorkerInfoIdentifyPresenter injectPresenter() {
        return new WorkerInfoIdentifyPresenter(this);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_worker_identify;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void initView() {
        mFaceImage = findViewById(R.id.face_image);
        findViewById(R.id.tv_capture).setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // Opens the camera right away, so the page starts in capture mode without waiting for a
        // tap.
        capture();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_capture) {
            capture();
        }
    }

    /**
     * Opens the camera once the camera permission is granted.
     */
    private void capture() {
        PermissionUtils.Companion.checkPermission(this, true, "相机权限", granted -> {
            if (granted) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // resolveActivity is null when no installed app handles the capture intent, so the
                // user gets a warning toast instead of a failed launch.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(intent, REQUEST_CODE_CAPTURE);
                } else {
                    ToastUtils.showWarningToast("该设备未检测到摄像设备");
                }
            }
            return null;
        }, Manifest.permission.CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled capture and a missing result intent are all ignored
        // silently.
        if (requestCode != REQUEST_CODE_CAPTURE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Bundle extras = data.getExtras();
        // Without an output URI the camera app returns a small bitmap in the "data" extra; a
        // missing extras bundle is handled the same way as a missing bitmap.
        Bitmap bitmap = extras == null ? null : (Bitmap) extras.get("data");
        if (bitmap == null) {
            ToastUtils.showErrorToast("拍照失败，请重试");
            return;
        }
        mFaceImage.setImageBitmap(bitmap);
        // The photo is kept as a JPEG: it is uploaded and later shown on the result page
        File file = new File(getCacheDir(), "face_" + System.currentTimeMillis() + ".jpg");
        // The timestamp in the file name gives each capture its own file, and try-with-resources
        // closes the stream before the upload reads the file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 is on the 0 to 100 JPEG scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            // If writing fails, nothing is uploaded and the user can capture again.
            ToastUtils.showErrorToast("拍照失败，请重试");
            return;
        }
        // Starts the upload; loading, errors and navigation are handled from here on by the
        // presenter and identifySuccess.
        mPresenter.identifyImage(file);
    }

    @Override
    public void identifySuccess(String imagePath, IdentifyInfo info) {
        // The route carries strings only, so the info object is serialized to JSON, and the result
        // page gets the path to show the same photo.
        ARouter.getInstance()
                .build("/community/WorkerInfoIdentifyResultActivity")
                .withString("path", imagePath)
                .withString("info", JSON.toJSONString(info))
                .navigation(this);
        // Finishing here means pressing back on the result page does not return to the capture
        // screen.
        finish();
    }
}
