/*
 * Scales bitmaps and writes them to disk as PNG files. Both static helpers answer null or false on
 * null input instead of throwing, so callers must check what they get back.
 */
package com.brivevel.life001.mine.widget.photoselector;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * description:裁剪用的图片工具：缩放与保存
 */
public class FileUtis {

    /**
     * 把图片缩放到 newWidth x newHeight
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        if (bitmap == null) {
            return null;
        }
        // createScaledBitmap throws IllegalArgumentException for sizes of zero or less, so each
        // side is clamped to at least 1; a request of 0 x 300 yields a 1 x 300 bitmap, and
        // filtering is on for smoother scaling.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, newWidth), Math.max(1, newHeight), true);
    }

    /**
     * 以 PNG 保存图片到 path；成功返回 true
     */
    public static boolean saveBitmap2File(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        // The mkdirs result is not checked; if the folder still does not exist, the
        // FileOutputStream constructor throws FileNotFoundException, which is an IOException, and
        // the method returns false.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
