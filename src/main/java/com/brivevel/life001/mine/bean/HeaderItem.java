/*
 * Pairs an avatar url with an int type; the no-argument constructor leaves type at 0, matching
 * TYPE_DEFAULT, and url null.
 */
package com.brivevel.life001.mine.bean;

public class HeaderItem {
    public static final int TYPE_DEFAULT = 0; //默认头像
    public static final int TYPE_CUS_UPLOAD = 1; //自定义上传
    public static final int TYPE_CUS_NONUPLOAD = 2; //自定义但未上传，预览状态

    public String url;
    public int type;

    public HeaderItem() {}

    public HeaderItem(String url, int type) {
        this.url = url;
        this.type = type;
    }
}
