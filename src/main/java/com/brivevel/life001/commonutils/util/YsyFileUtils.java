/*
 * Copies one file to another path through an 8 KB buffer, reporting success as a boolean and
 * logging I/O failures instead of throwing.
 */
package com.brivevel.life001.commonutils.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers.
 */
public class YsyFileUtils {

    private YsyFileUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Copies src to dest, creating dest's folder and replacing dest. Returns false when src is
     * missing or the copy fails.
     */
    public static boolean copyFile(File src, File dest) {
        if (src == null || dest == null || !src.isFile()) return false;
        File parent = dest.getParentFile();
        // mkdirs runs only when the folder is absent; if it fails, the method returns before any
        // stream is opened.
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        // FileOutputStream truncates an existing dest, and try-with-resources closes both streams
        // on every path.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            LogUtils.e("YsyFileUtils", "copyFile failed", e);
            return false;
        }
    }
}
