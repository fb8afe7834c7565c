/*
 * Holds one feed post for display: its channel, author, text, images, likers and replies, plus
 * counters. Most members are plain accessors, and the helpers read or edit the names list of
 * likers in place. setLikeNumber edits that list for the signed-in user, taken from Data, but
 * leaves isLike untouched, so a caller toggling a like must update both. The class is
 * Serializable, so every object held in its lists must itself be Serializable when the bean is
 * written.
 */
package com.brivevel.life001.commonutils.bean;

import com.brivevel.life001.commonutils.util.Data;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class DynamicBean implements Serializable {
    private String businessId;  //动态ID
    private String businessCode;    //动态code

    private String channelBusinessId;
    private String idChannel;
    private String channelName;
    private String channelImage;

    private String dyanicContent;
    private String title;
    private String articleImage;

    private String idUser;
    private String nickName;
    private String avatar;
    private String releaseTimeStr;  //发布时间
    private List<DynamicImageBean> imageVos;

    /**
     * Users who liked the post; hasFavor, LikeNumber and setLikeNumber all read or change this one
     * list, and a null list counts as zero likes.
     */
    private List<CommentUserBean> names;    //点赞人
    private List<ReplyVosBean> replyVoList; //评论列表
    /**
     * Reply count kept apart from replyVoList; nothing ties it to that list, so it can differ from
     * the number of replies loaded.
     */
    private int replyTotalSize;
    private String isLike;  //是否点赞
    private int browseCount;

    private String alreadyConcern;
    private String concernNum;

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }
    /**
     * Only the exact string "Y" counts as liked, so "y", "N" or an empty string give false; isLike
     * must be non-null before this is called, because equals is invoked on it.
     */
    public boolean isThumbsUp(){
        if (isLike.equals("Y")){
            return true;
        }else {
            return false;
        }
    }

    public boolean hasFavor() {
        return names != null && names.size() > 0;
    }

    /**
     * Counts likers from the list size, so three entries give 3; a null list gives 0, which agrees
     * with hasFavor returning false.
     */
    public int LikeNumber() {

        if (names != null) {
            return names.size();
        }
        return 0;
    }

    public boolean hasComment() {
        return replyVoList != null && replyVoList.size() > 0;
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

    public String getReleaseTimeStr() {
        return releaseTimeStr;
    }

    public void setReleaseTimeStr(String releaseTimeStr) {
        this.releaseTimeStr = releaseTimeStr;
    }

    public List<DynamicImageBean> getImageVos() {
        return imageVos;
    }

    public void setImageVos(List<DynamicImageBean> imageVos) {
        this.imageVos = imageVos;
    }

    public List<CommentUserBean> getNames() {
        return names;
    }

    public void setNames(List<CommentUserBean> names) {
        this.names = names;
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

    public List<ReplyVosBean> getReplyVoList() {
        return replyVoList;
    }

    public void setReplyVoList(List<ReplyVosBean> replyVoList) {
        this.replyVoList = replyVoList;
    }

    public int getReplyTotalSize() {
        return replyTotalSize;
    }

    public void setReplyTotalSize(int replyTotalSize) {
        this.replyTotalSize = replyTotalSize;
    }

    /**
     * Applies a like ("Y") or an unlike (any other value, null included) by the current user to
     * names. Liking appends a new entry built from the user's nickname, id and avatar without
     * checking for one already there, so calling it twice adds two entries. Unliking removes only
     * the first entry whose id equals the user id. A null names list makes both branches do
     * nothing.
     */
    public void setLikeNumber(String like) {
        if ("Y".equals(like)) {
            if (names != null) {
                names.add(new CommentUserBean(Data.getUserNickName(), Data.getUserId(), Data.getUser().getUserInfo().getAvatar()));
            }

        } else {
            if (names != null) {
                Iterator<CommentUserBean> iterator = names.iterator();
                while (iterator.hasNext()) {
                    CommentUserBean commentUserBean = iterator.next();
                    if (commentUserBean.getId().equals(Data.getUserId())) {
                        // The loop stops right after removing through the list rather than through
                        // the iterator, because iterating further after that change would throw
                        // ConcurrentModificationException.
                        names.remove(commentUserBean);
                        break;
                    }
                }
            }
        }
    }
}
