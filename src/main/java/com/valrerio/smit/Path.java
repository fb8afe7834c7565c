package com.valrerio.smit;

import android.os.Environment;

import java.io.File;

/**
 * The reader SDK's folders on external storage: smit/ and its cache/ (firmware files).
 */
public class Path {
    private final File root = new File(Environment.getExternalStorageDirectory(), "smit");
    private final File cache = new File(root, "cache");

    public boolean creatDirectory() {
        return root.isDirectory() || root.mkdirs();
    }

    public boolean creatCacheDirectory() {
        return cache.isDirectory() || cache.mkdirs();
    }

    public String getCachePath() {
        return cache.getAbsolutePath();
    }
}
