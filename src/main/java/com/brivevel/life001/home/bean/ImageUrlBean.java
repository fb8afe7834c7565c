/*
 * Wraps one image string in a bean with a get/set pair.
 */
package com.brivevel.life001.home.bean;

public class ImageUrlBean {
    String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
