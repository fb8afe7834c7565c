/*
 * Serializable record of one reply in a comment thread: who replied, to whom, on which business
 * item, when, and what was written. Each value is a String with a plain getter and setter, and
 * nothing is converted or checked, so values come back exactly as they were set. The class
 * implements Serializable and relies on the serial version computed from the class itself, so
 * adding, removing or retyping a field changes that version and causes copies serialized earlier
 * to fail to load.
 */
package com.brivevel.life001.commonutils.bean;

import java.io.Serializable;

/*****
 * *****评论回复的
 */
public class ReplyVosBean implements Serializable {
    /**
     * idCommentUser : 评论用户ID
     * commentUserName : 评论用户名称
     * idArguedUser : 被评论用户ID
     * arguedUserName : 被评论用户名称
     * idBusiness : 评论主题id
     * businessCode : ZIXUN资讯、SHEQUHUODONG社区活动....
     * commentContent : 文字描述
     */

    private String replyId;
    private String idCommentUser;
    /**
     * The reply time is kept as text; nothing here parses or formats it, so whatever form the
     * sender used is returned unchanged.
     */
    private String commentTimeStr;
    /**
     * Stored alongside idCommentUser and commentUserName as an unchecked string.
     */
    private String commentUserAvatar;
    private String commentUserName;
    private String idArguedUser;
    private String arguedUserName;
    private String idBusiness;
    /**
     * Any string is accepted; the class does not limit it to the codes listed above.
     */
    private String businessCode;
    private String commentContent;

    public String getCommentTimeStr() {
        return commentTimeStr;
    }

    public void setCommentTimeStr(String commentTimeStr) {
        this.commentTimeStr = commentTimeStr;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getCommentUserAvatar() {
        return commentUserAvatar;
    }

    public void setCommentUserAvatar(String commentUserAvatar) {
        this.commentUserAvatar = commentUserAvatar;
    }

    public String getIdCommentUser() {
        return idCommentUser;
    }

    public void setIdCommentUser(String idCommentUser) {
        this.idCommentUser = idCommentUser;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public String getIdArguedUser() {
        return idArguedUser;
    }

    public void setIdArguedUser(String idArguedUser) {
        this.idArguedUser = idArguedUser;
    }

    public String getArguedUserName() {
        return arguedUserName;
    }

    public void setArguedUserName(String arguedUserName) {
        this.arguedUserName = arguedUserName;
    }

    public String getIdBusiness() {
        return idBusiness;
    }

    public void setIdBusiness(String idBusiness) {
        this.idBusiness = idBusiness;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }
}
