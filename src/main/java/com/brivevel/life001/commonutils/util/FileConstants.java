/*
 * Builds storage locations for app files and the database directory. getSDFile picks an
 * app-specific external directory on Android Q and later, and a fixed folder under the external
 * storage root on older versions. The path helpers add a trailing separator to those directories.
 * None of the methods creates a directory.
 */
package com.brivevel.life001.commonutils.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * 文件存储路径
 */
public class FileConstants {

    /**
     * Computed once, when the class loads, from the external storage root.
     */
    public static final String APP_ROOT_DIR = Environment.getExternalStorageDirectory() + "/YiShengYue";
    public static final String APP_IMAGE_DIR = "/IMAGE";

    public static File getExternalFiles(Context context) {
        return context.getExternalFilesDir(null);
    }

    public static File getSDFile(Context context, String fileName) {
        // On Q and later, fileName is passed as the directory type to getExternalFilesDir.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return context.getExternalFilesDir(fileName);
        } else {
            File file;
            // Below Q, only emptiness matters: null or "" gives the root folder.
            if (TextUtils.isEmpty(fileName)) {
                file = new File(APP_ROOT_DIR);
            } else {
                // Any non-empty name maps to the same "/IMAGE" subfolder.
                file = new File(APP_ROOT_DIR, APP_IMAGE_DIR);
            }
            return file;
        }
    }

    public static String getSDFilePath(Context context, String fileName) {
        // Appends a separator so callers can concatenate a file name directly.
        return getSDFile(context, fileName).getAbsolutePath() + File.separator;
    }

    /**
     * 获取自定义存储地址
     */
    public static File getExternalFilesDBFile(Context context) {
        // "DB" subfolder of the app's external files directory.
        return new File(context.getExternalFilesDir(null), "DB");
    }

    public static String getExternalFilesDBDir(Context context) {
        return getExternalFilesDBFile(context).getAbsolutePath() + File.separator;
    }
}
