/*
 * Holds one image string in a package-visible field, with a getter and a setter.
 */
package com.brivevel.life001.commonutils.bean;

public class ImageDataBean {
    String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
