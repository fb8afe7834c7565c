/*
 * Holds one recommendation entry and its nested detail entries as get/set beans, and adapts both
 * to the IMultiAd and IMultiAdItem interfaces. HomeRecommend exposes formatCode through
 * getFormatType and hands out its details as a list of IMultiAdItem. Each DetailsBean serves its
 * targetImage as getCover and its targetShowName as getTitleTag. No call order is enforced: each
 * field stays null or zero until a constructor or setter fills it.
 */
package com.brivevel.life001.home.bean;

import com.brivevel.life001.commonutils.view.titledrecyclerviewcard.IMultiAd;
import com.brivevel.life001.commonutils.view.titledrecyclerviewcard.IMultiAdItem;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommend implements IMultiAd {
    /**
     * Has a setter but no getter of its own; it is read only through getFormatType.
     */
    private String formatCode;
    private String id;
    private String imgNum;
    private int sortIndex;
    private String title;
    /**
     * Stays null until setDetails; getItems turns null into an empty list, but getDetails returns
     * the null as is.
     */
    private List<DetailsBean> details;

    /**
     * Leaves every field null or zero, so getFormatType returns null until setFormatCode is
     * called.
     */
    public HomeRecommend() {
    }

    /**
     * Sets only the format code; title, id, details and the rest stay unset.
     */
    public HomeRecommend(String formatCode) {
        this.formatCode = formatCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFormatCode(String formatCode) {
        this.formatCode = formatCode;
    }

    public String getImgNum() {
        return imgNum;
    }

    public void setImgNum(String imgNum) {
        this.imgNum = imgNum;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * Copies details into a new list, so adding or removing on the result leaves details
     * unchanged, while the DetailsBean elements are shared. An entry without details gives an
     * empty list.
     */
    @Override
    public List<IMultiAdItem> getItems() {
        // The ArrayList copy constructor accepts a Collection of any subtype, which is how a
        // List<DetailsBean> becomes a List<IMultiAdItem>; returning details directly would not
        // compile because Java generic lists are invariant.
        return details == null ? new ArrayList<>() : new ArrayList<>(details);
    }

    /**
     * Returns the raw formatCode, which is null when neither the String constructor nor
     * setFormatCode supplied one.
     */
    @Override
    public String getFormatType() {
        return formatCode;
    }

    /**
     * One detail entry; the interface getters below reuse two of its existing fields rather than
     * adding new ones.
     */
    public static class DetailsBean implements IMultiAdItem {
        private String title;
        private String configId;
        private String adviseSizeDes;
        private int sortIndex;
        private String targetImage;
        private String target;
        private String recommendCategoryCode;
        private String targetShowName;
        /**
         * Kept as a String, not a boolean, so its value is passed through untouched and any
         * interpretation is left to the caller of getNeedLogin.
         */
        private String needLogin;
        private String adOwnerId;
        private String expandParam;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getConfigId() {
            return configId;
        }

        public void setConfigId(String configId) {
            this.configId = configId;
        }

        public String getAdviseSizeDes() {
            return adviseSizeDes;
        }

        public void setAdviseSizeDes(String adviseSizeDes) {
            this.adviseSizeDes = adviseSizeDes;
        }

        public int getSortIndex() {
            return sortIndex;
        }

        public void setSortIndex(int sortIndex) {
            this.sortIndex = sortIndex;
        }

        public String getTargetImage() {
            return targetImage;
        }

        public void setTargetImage(String targetImage) {
            this.targetImage = targetImage;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getRecommendCategoryCode() {
            return recommendCategoryCode;
        }

        public void setRecommendCategoryCode(String recommendCategoryCode) {
            this.recommendCategoryCode = recommendCategoryCode;
        }

        public String getTargetShowName() {
            return targetShowName;
        }

        public void setTargetShowName(String targetShowName) {
            this.targetShowName = targetShowName;
        }

        public String getNeedLogin() {
            return needLogin;
        }

        public void setNeedLogin(String needLogin) {
            this.needLogin = needLogin;
        }

        /**
         * Same value as getTargetImage, so setTargetImage changes both.
         */
        @Override
        public String getCover() {
            return targetImage;
        }

        /**
         * Same value as getTargetShowName, so setTargetShowName changes both.
         */
        @Override
        public String getTitleTag() {
            return targetShowName;
        }

        public String getAdOwnerId() {
            return adOwnerId;
        }

        public void setAdOwnerId(String adOwnerId) {
            this.adOwnerId = adOwnerId;
        }

        public String getExpandParam() {
            return expandParam;
        }

        public void setExpandParam(String expandParam) {
            this.expandParam = expandParam;
        }
    }
}
