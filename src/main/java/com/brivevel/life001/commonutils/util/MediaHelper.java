package com.brivevel.life001.commonutils.util;

import android.media.MediaScannerConnection;

/**
 * Media store helpers.
 */
public class MediaHelper {

    private MediaHelper() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Has the media scanner pick up a saved file, so it shows in the gallery.
     */
    public static void updatePhotoAlbum(String path) {
        MediaScannerConnection.scanFile(Utils.getContext(), new String[]{path}, null, null);
    }
}
