/*
 * Carries one news or dynamic item: channel, author, content, images and interaction state.
 * HomeApiService.getDynamicDetails returns it. Most members simply read or write one field. The
 * exception is getReleaseTimeStr, which falls back to the raw release time when no display string
 * is set.
 */
package com.brivevel.life001.home.bean;

import android.text.TextUtils;

import com.brivevel.life001.commonutils.bean.CommentUserBean;

import java.util.List;

/**
 * function ：动态资讯的Bean
 * 首页的bean类型
 */
public class DynamicDataBean {

    /**
     * Only a getter exists, so nothing in this class ever assigns this field.
     */
    private String contentType;//(String, optional): 类型类型：2消息，1文章 ,

    private String businessId; //(String, optional): 业务ID ,
    /**
     * As an int it reads 0 when the value is absent.
     */
    private int browseCount; // 浏览量
    private String channelBusinessId;//(String, optional): 频道id ,
    private String idChannel;//(String, optional): 频道ID ,
    private String channelName;//(String, optional): 频道名称 ,
    private String channelImage;//(String, optional): 频道现实图片 ,
    private String title;//(String, optional): 标题 ,
    private String dyanicContent;//(String, optional): 动态内容 ,
    private String articleImage;//(String, optional): 切图 ,
    private String idUser;//(String, optional): 用户ID,
    private String nickName;//(String, optional): 用户昵称 ,
    private String avatar;//(String, optional): 头像 ,
    private String businessCode;//(String, optional): 业务编码 ,
    /**
     * No accessor exposes this field directly. It is read only as the fallback inside
     * getReleaseTimeStr.
     */
    private String releaseTime;//(String, optional): 发表时间 ,
    private String releaseTimeStr;//(String, optional): 发表时间展示 ,
    private List<ImageUrlBean> imageVos; //图片数组
    private List<CommentUserBean> names; //富文本内容

    /**
     * This flag and isLike are Strings, so compare them with "0" and "1" as text, not as numbers.
     */
    private String alreadyConcern;//用户是否已关注该频道，0：未关注，1：已关注
    private String concernNum;//关注数量
    private String isLike;//是否已点赞 0未点赞，1已点赞
    /**
     * Despite its name this is a single String and is not parsed into items here.
     */
    private String replyVoList;//回复列表
    private String replyTotalSize;//评论数量

    public String getContentType() {
        return contentType;
    }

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

    public List<ImageUrlBean> getImageVos() {
        return imageVos;
    }

    public void setImageVos(List<ImageUrlBean> imageVos) {
        this.imageVos = imageVos;
    }

    /**
     * 业务id
     */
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
     * The display string wins whenever it is non-empty. Otherwise the raw release time is used: a
     * 19-character value returns only its first 10 characters, and a value of 10 or fewer
     * characters is returned whole.
     */
    public String getReleaseTimeStr() {
        // 无展示时间时取发表时间的日期部分
        if(TextUtils.isEmpty(releaseTimeStr)){
            // The null check must come before length(). Without it a missing release time would
            // throw instead of returning null.
            if(releaseTime!=null && releaseTime.length()>10){
                return releaseTime.substring(0,10);
            }
            // This path is reached when releaseTime is null or at most 10 characters long, so the
            // getter can still return null.
            return releaseTime;
        }
        return releaseTimeStr;
    }

    /**
     * Setting null or an empty string does not clear the displayed time. It makes the getter fall
     * back to the release time.
     */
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
