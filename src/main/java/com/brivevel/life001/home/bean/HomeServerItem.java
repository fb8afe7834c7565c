/*
 * Bundles a name, an int resource id, a URL, an ARouter Postcard and an optional EServiceBean into
 * one mutable item. Every field has a setter, so a holder of the item can replace any of them
 * after construction.
 */
package com.brivevel.life001.home.bean;

import com.alibaba.android.arouter.facade.Postcard;

public class HomeServerItem {

    private String serverName;
    private int    serverResId;
    private String serverUrl;
    /**
     * Stored as given; getPostcard returns this same reference.
     */
    private Postcard mPostcard;
    private EServiceBean jumpData;


    /**
     * Leaves jumpData null, so callers of getJumpData must allow for null on items built this way.
     */
    public HomeServerItem(String serverName, int serverResId, String serverUrl, Postcard mPostcard) {
        this.serverName = serverName;
        this.serverResId = serverResId;
        this.serverUrl = serverUrl;
        this.mPostcard = mPostcard;
    }

    /**
     * Same as the four-argument constructor, but also stores jumpData.
     */
    public HomeServerItem(String serverName, int serverResId, String serverUrl, Postcard mPostcard, EServiceBean jumpData) {
        this.serverName = serverName;
        this.serverResId = serverResId;
        this.serverUrl = serverUrl;
        this.mPostcard = mPostcard;
        this.jumpData = jumpData;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public int getServerResId() {
        return serverResId;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public EServiceBean getJumpData() {
        return jumpData;
    }

    public void setJumpData(EServiceBean jumpData) {
        this.jumpData = jumpData;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setServerResId(int serverResId) {
        this.serverResId = serverResId;
    }

    public Postcard getPostcard() {
        return mPostcard;
    }

    public void setPostcard(Postcard mPostcard) {
        this.mPostcard = mPostcard;
    }
}
