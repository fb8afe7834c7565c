package com.brivevel.life001.commonutils.versionupate.model;

import java.io.Serializable;

/**
 * A published version as the update check reads it: where to download it, its code and name,
 * what changed, and whether it must be installed.
 */
public class Update implements Serializable {
    private String updateUrl;
    private int versionCode;
    private String versionName;
    private String updateContent;
    private boolean forced;
    private boolean ignore;

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public boolean isForced() {
        return forced;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    /** Whether the user may skip this version. */
    public boolean isIgnore() {
        return ignore;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

    @Override
    public String toString() {
        return "Update{updateUrl='" + updateUrl + "', versionCode=" + versionCode + ", versionName='" + versionName
                + "', updateContent='" + updateContent + "', forced=" + forced + ", ignore=" + ignore + "}";
    }
}
