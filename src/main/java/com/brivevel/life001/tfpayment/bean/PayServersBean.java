/*
 * Describes one row of a service list, which is either a title row or a service row. A service row
 * holds an int icon, a name and an ARouter Postcard for navigation. The constructor used decides
 * the kind, and isTitle tells callers which kind they have.
 */
package com.brivevel.life001.tfpayment.bean;

import com.alibaba.android.arouter.facade.Postcard;

public class PayServersBean {
    /**
     * Holds 0 for title rows, because the two-argument constructor never sets it.
     */
    private int server_icon;
    private String serversName;
    private Postcard mPostcard;
    private boolean isTitle = false;

    /**
     * Builds a service row; isTitle keeps its false default.
     */
    public PayServersBean(int server_icon, String serversName, Postcard mPostcard) {
        this.server_icon = server_icon;
        this.serversName = serversName;
        this.mPostcard = mPostcard;
    }

    public boolean isTitle() {
        return isTitle;
    }

    /**
     * The argument replaces isTitle directly.
     */
    public void setTitle(boolean email) {
        isTitle = email;
    }

    /**
     * Builds a title row, whose icon is 0 and whose postcard is null, so getPostcard returns null
     * for it.
     */
    public PayServersBean(String serversName,boolean isTitle) {
        this.serversName = serversName;
        this.isTitle = isTitle;
    }

    public Postcard getPostcard() {
        return mPostcard;
    }

    public void setPostcard(Postcard postcard) {
        mPostcard = postcard;
    }

    public int getServer_icon() {
        return server_icon;
    }

    public void setServer_icon(int server_icon) {
        this.server_icon = server_icon;
    }

    public String getServersName() {
        return serversName;
    }

    public void setServersName(String serversName) {
        this.serversName = serversName;
    }
}
