/*
 * Holds one comment: every field has a getter, but only the praise count and canUp have setters,
 * so those two are all that can change on an existing instance. isLiked is the only reading of
 * canUp, and a null canUp or any value other than exactly N reads as not liked.
 */
package com.brivevel.life001.home.bean;

/**
 * 话题评论：评论人、内容、时间与点赞数。canUp 为 "N" 表示已点过赞。
 */
public class TopicComment {
    private String id;
    private String userId;
    private String userName;
    private String userHeadUrl;
    private String commentContent;
    private String commentTime;
    private int wonPraiseCount;
    private String canUp;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public int getWonPraiseCount() {
        return wonPraiseCount;
    }

    public void setWonPraiseCount(int wonPraiseCount) {
        this.wonPraiseCount = wonPraiseCount;
    }

    public void setCanUp(String canUp) {
        this.canUp = canUp;
    }

    public boolean isLiked() {
        return "N".equals(canUp);
    }
}
