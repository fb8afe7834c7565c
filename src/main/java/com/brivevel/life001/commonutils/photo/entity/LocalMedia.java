package com.brivevel.life001.commonutils.photo.entity;

import java.io.Serializable;

/**
 * A picked or taken picture: the path of its file on this device.
 */
public class LocalMedia implements Serializable {
    private String path;
    private int mimeType;

    public LocalMedia() {
    }

    public LocalMedia(String path, int mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getMimeType() {
        return mimeType;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }
}
