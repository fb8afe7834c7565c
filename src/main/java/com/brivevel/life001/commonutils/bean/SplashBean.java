package com.brivevel.life001.commonutils.bean;

/**
 * A guide/splash picture. An empty bean (no picture) is used when the server has none.
 */
public class SplashBean {
    private String imageUrl;
    private String target;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
