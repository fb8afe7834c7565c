package com.brivevel.life001.commonutils.photo.config;

/**
 * The kinds of media the picker offers.
 */
public final class PictureMimeType {
    public static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** The MIME filter of a kind, for the system picker. */
    public static String mimeFilter(int mimeType) {
        return "image/*";
    }
}
