package com.brivevel.life001.commonutils.bean;

/**
 * One picture of a post.
 */
public class DynamicImageBean {
    private String image; // picture URL

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
