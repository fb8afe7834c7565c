package com.brivevel.life001.commonutils.photo.tools;

import android.content.Context;

import com.brivevel.life001.commonutils.util.Utils;

import java.io.File;

/**
 * Files of the picture picker in the app's cache folder.
 */
public class PictureFileUtils {

    /**
     * The file fileName in the cache sub-folder dirName (the folder is created); the file itself
     * is written by the caller.
     */
    public static File downloadFileToCacheDir(String dirName, String fileName) {
        Context context = Utils.getContext();
        File dir = new File(context.getCacheDir(), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }

    /** A new file for a picture taken or copied by the picker. */
    public static File newPictureFile(Context context, String suffix) {
        File dir = new File(context.getCacheDir(), "picture");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + suffix);
    }
}
