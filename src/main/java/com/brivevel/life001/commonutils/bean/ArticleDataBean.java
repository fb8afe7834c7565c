/*
 * Holds one article entry of the discovery list: counts, channel and author details, image and
 * commenter lists, and follow and like states kept as strings. Every accessor except
 * getReleaseTimeStr just stores or returns its field. getReleaseTimeStr prefers releaseTimeStr and
 * otherwise derives a shorter value from releaseTime. releaseTime has no getter or setter, and the
 * shown code only reads it inside that method.
 */
package com.brivevel.life001.commonutils.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * 文档：发现列表文章内容Bean对象
 */
public class ArticleDataBean {
    private int browseCount;
    /**
     * These lists are returned and stored by reference, with no copy and no empty default, so they
     * are null until set.
     */
    private List<CommentUserBean> names;
    private List<ImageDataBean> imageVos;
    private String businessId;//文章业务ID
    private String channelBusinessId;
    private String idChannel;//频道ID
    private String channelName;//频道名称
    private String channelImage;//频道的Image
    private String title;
    private String dyanicContent;//发现内容
    private String articleImage;
    private String idUser;//发布该发现的人员stis_Uuid
    private String nickName;//发布该发现的人员昵称
    private String avatar;//发布该发现的人员头像
    private String businessCode;//文章业务Code
    /**
     * releaseTime has no accessor of its own; its only use here is as the fallback source in
     * getReleaseTimeStr.
     */
    private String releaseTime;//文章发布时间
    private String releaseTimeStr;
    /**
     * Follow state, follower count, like state and reply count are all strings, so callers compare
     * or parse text rather than booleans or numbers.
     */
    private String alreadyConcern;//0:未关注 1:已关注
    private String concernNum;//关注的人数
    private String isLike;//0:未点赞 1:已点赞
    /**
     * Despite its name, replyVoList is held as a single String, not a list.
     */
    private String replyVoList;//对话
    private String replyTotalSize;

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public List<CommentUserBean> getNames() {
        return names;
    }

    public void setNames(List<CommentUserBean> names) {
        this.names = names;
    }

    public List<ImageDataBean> getImageVos() {
        return imageVos;
    }

    public void setImageVos(List<ImageDataBean> imageVos) {
        this.imageVos = imageVos;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getChannelBusinessId() {
        return channelBusinessId;
    }

    public void setChannelBusinessId(String channelBusinessId) {
        this.channelBusinessId = channelBusinessId;
    }

    public String getIdChannel() {
        return idChannel;
    }

    public void setIdChannel(String idChannel) {
        this.idChannel = idChannel;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelImage() {
        return channelImage;
    }

    public void setChannelImage(String channelImage) {
        this.channelImage = channelImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDyanicContent() {
        return dyanicContent;
    }

    public void setDyanicContent(String dyanicContent) {
        this.dyanicContent = dyanicContent;
    }

    public String getArticleImage() {
        return articleImage;
    }

    public void setArticleImage(String articleImage) {
        this.articleImage = articleImage;
    }

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one triggers the fallback to
     * releaseTime. Example: with releaseTimeStr empty and a 19-character releaseTime, the first 10
     * characters are returned. A releaseTime of 10 or fewer characters is returned whole. A
     * non-empty releaseTimeStr is returned unchanged.
     */
    public String getReleaseTimeStr() {
        if (TextUtils.isEmpty(releaseTimeStr)){
            // The null and length checks keep substring from failing. A null releaseTime skips the
            // cut and is returned as is, so the result can be null.
            if (releaseTime!=null && releaseTime.length()>10){
                return releaseTime.substring(0,10);
            }
            return releaseTime;
        }else{
            return releaseTimeStr;
        }
    }

    public void setReleaseTimeStr(String releaseTimeStr) {
        this.releaseTimeStr = releaseTimeStr;
    }

    public String getAlreadyConcern() {
        return alreadyConcern;
    }

    public void setAlreadyConcern(String alreadyConcern) {
        this.alreadyConcern = alreadyConcern;
    }

    public String getConcernNum() {
        return concernNum;
    }

    public void setConcernNum(String concernNum) {
        this.concernNum = concernNum;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getReplyVoList() {
        return replyVoList;
    }

    public void setReplyVoList(String replyVoList) {
        this.replyVoList = replyVoList;
    }

    public String getReplyTotalSize() {
        return replyTotalSize;
    }

    public void setReplyTotalSize(String replyTotalSize) {
        this.replyTotalSize = replyTotalSize;
    }
}
