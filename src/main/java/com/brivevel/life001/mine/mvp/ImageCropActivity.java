/*
 * Lets the user crop a photo whose file path arrives in the "PHOTO_PATH" extra, then writes the
 * cropped image to a new PNG and returns its path. onCreate decodes the file at reduced size,
 * scales it down again and hands it to the CropImageView. The confirm button reads the crop back,
 * saves it and finishes with RESULT_OK. The back button finishes without setting a result, so the
 * caller sees RESULT_CANCELED.
 */
package com.brivevel.life001.mine.mvp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.brivevel.life001.commonutils.util.FileConstants;
import com.brivevel.life001.mine.R;
import com.brivevel.life001.mine.widget.photoselector.CropImageView;
import com.brivevel.life001.mine.widget.photoselector.FileUtis;

import java.io.File;

public class ImageCropActivity extends Activity {

    public static final int REQUEST_CODE_CROP = 3;

    private Bitmap mBitmap;
    /**
     * Null when the launch intent carries no extras, and then no image is loaded.
     */
    private String mPhotoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mPhotoPath = extras.getString("PHOTO_PATH");
        }
        CropImageView crop_image = findViewById(R.id.cropimageview);
        //加载图片
        if (!TextUtils.isEmpty(mPhotoPath)) {
            try {
                // 读取图片进行缩放
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // Decoding at sample size 2 halves each side, and scaling then halves it again: a
                // 4000x3000 photo decodes to 2000x1500 and is scaled toward 1000x750.
                options.inSampleSize = 2;
                options.inJustDecodeBounds = false;
                // If decoding or scaling throws, the catch below prints the trace and the crop
                // view is left without an image.
                mBitmap = BitmapFactory.decodeFile(mPhotoPath, options);
                Bitmap scaleBitmap = FileUtis.scaleBitmap(mBitmap, mBitmap.getWidth() / 2, mBitmap.getHeight() / 2);
                // The decoded bitmap is released once scaleBitmap has returned, and only the
                // scaled result is shown.
                mBitmap.recycle();
                crop_image.setImageBitmap(scaleBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //确定按钮
        findViewById(R.id.sure).setOnClickListener(v -> {
            File dir = FileConstants.getSDFile(ImageCropActivity.this, Environment.DIRECTORY_PICTURES);
            // The millisecond timestamp makes each saved crop a separate file, named
            // ysy_crop_<millis>.png in the pictures directory.
            String path = dir.getAbsolutePath() + "/ysy_crop_" + System.currentTimeMillis() + ".png";
            if (!dir.exists()) {
                dir.mkdirs();
            }
            FileUtis.saveBitmap2File(crop_image.getCropImage(), path);
            // The path is added to the intent that started this screen, so the caller gets its own
            // extras back plus "path".
            Intent intent = getIntent();
            intent.putExtra("path", path);
            setResult(RESULT_OK, intent);
            finish();
        });
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
