/*
 * Holds one product's review draft keyed by skuId: star rating, text, the locally picked media in
 * selectList and the image addresses in commentImageList. Both lists start empty, so their getters
 * return a non-null list until a setter replaces it.
 */
package com.brivevel.life001.mine.bean;

import com.brivevel.life001.commonutils.photo.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能 评价有图
 * @类名 EvaluateBean
 */

public class EvaluateBean implements Cloneable {

    /**
     * A boxed Boolean starting false; passing null to setIscomment makes iscomment() return null,
     * and unboxing that in a condition throws NullPointerException.
     */
    private Boolean iscomment = false;      // 是否评价过,是否可以点击
    private int starNum;
    private String commentContent;
    private List<LocalMedia> selectList = new ArrayList<>();
    private String isSee = "Y";     //是否可以看见

    private ArrayList<String> commentImageList = new ArrayList<>(); //图片地址
    private String skuId; //产品规格id

    /**
     * skuId is the only constructor argument and there is no no-argument constructor, so every
     * instance starts with its SKU set.
     */
    public EvaluateBean(String skuId) {
        this.skuId = skuId;
    }

    public List<LocalMedia> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<LocalMedia> selectList) {
        this.selectList = selectList;
    }

    public String getIsSee() {
        return isSee;
    }

    public ArrayList<String> getCommentImageList() {
        return commentImageList;
    }

    public void setCommentImageList(ArrayList<String> commentImageList) {
        this.commentImageList = commentImageList;
    }

    public void setIsSee(String isSee) {
        this.isSee = isSee;
    }

    public Boolean iscomment() {
        return iscomment;
    }

    public void setIscomment(Boolean iscomment) {
        this.iscomment = iscomment;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public int getStarNum() {
        return starNum;
    }

    public void setStarNum(int starNum) {
        this.starNum = starNum;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }
}
