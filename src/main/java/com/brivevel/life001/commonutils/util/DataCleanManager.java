/*
 * Measures and empties the app's internal cache folder and, when external storage is mounted, its
 * external cache folder. getFolderSize sums file lengths recursively, and getFormatSize turns the
 * byte count into a two-decimal string. deleteContents removes everything below each folder but
 * keeps the folders themselves.
 */
package com.brivevel.life001.commonutils.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's caches (internal and external cache folders).
 */
public class DataCleanManager {

    private DataCleanManager() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Total size of the caches, formatted like "1.25MB".
     */
    public static String getCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Deletes the contents of the cache folders.
     */
    public static void cleanApplicationData(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        // listFiles returns null for an unreadable folder, which then counts as 0 bytes.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) size += getFolderSize(f);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            // Children are deleted first because a directory can be removed only when it is empty;
            // failed deletes are ignored.
            if (f.isDirectory()) deleteContents(f);
            //noinspection ResultOfMethodCallIgnored
            f.delete();
        }
    }

    private static String getFormatSize(double size) {
        // Example: 1,310,720 bytes is 1280 KB, then 1.25 MB, which gives "1.25MB". Anything under
        // 1024 bytes gives "0K".
        double kb = size / 1024;
        if (kb < 1) return "0K";
        double mb = kb / 1024;
        if (mb < 1) return scale(kb) + "KB";
        double gb = mb / 1024;
        if (gb < 1) return scale(mb) + "MB";
        return scale(gb) + "GB";
    }

    private static String scale(double value) {
        // Going through Double.toString makes the half-up rounding apply to the decimal digits as
        // printed, not to the double's exact binary value.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
