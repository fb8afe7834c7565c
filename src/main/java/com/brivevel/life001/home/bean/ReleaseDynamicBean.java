/*
 * Collects the fields of one release request: channel id, content, user id, an image list, and
 * optional type and biotopeId, all settable after construction.
 */
package com.brivevel.life001.home.bean;

import java.util.List;

public class ReleaseDynamicBean {

    private String idChannel;
    private String dyanicContent;
    private String idUser;
    /**
     * No constructor sets this, so it stays null until setImages is called.
     */
    private List<String> images;
    private String type;
    private String biotopeId;

    /**
     * Leaves type, biotopeId and images null.
     */
    public ReleaseDynamicBean(String idChannel, String dyanicContent, String idUser) {
        this.idChannel = idChannel;
        this.dyanicContent = dyanicContent;
        this.idUser = idUser;
    }

    /**
     * Fills every field except images.
     */
    public ReleaseDynamicBean(String idChannel, String dyanicContent, String idUser, String type, String biotopeId) {
        this.idChannel = idChannel;
        this.dyanicContent = dyanicContent;
        this.idUser = idUser;
        this.type = type;
        this.biotopeId = biotopeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBiotopeId() {
        return biotopeId;
    }

    public void setBiotopeId(String biotopeId) {
        this.biotopeId = biotopeId;
    }

    public String getIdChannel() {
        return idChannel;
    }

    public void setIdChannel(String idChannel) {
        this.idChannel = idChannel;
    }

    public String getDyanicContent() {
        return dyanicContent;
    }

    public void setDyanicContent(String dyanicContent) {
        this.dyanicContent = dyanicContent;
    }

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getImages.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }
}
