/*
 * Holds one topic as a plain bean, one getter and setter per field and no other logic; before any
 * setter runs, text fields read null and counters read 0.
 */
package com.brivevel.life001.commonutils.bean;

/**
 * A topic (article) of the day: title, HTML content, type label and counters. isMark is "Y"
 * when the user has collected it.
 */
public class TopicItem {
    private String id;
    private String topicTitle;
    private String topicContent; // HTML
    private String topicImage; // cover URL
    private String typeName;
    private String releaseTime;
    /**
     * The counters are int rather than Integer, so an unset count reads as 0, never null.
     */
    private int browseCount;
    private int commentCount;
    /**
     * isMark is text, not a boolean: test it against "Y", since it may still be null.
     */
    private String isMark; // "Y" or "N"

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public String getTopicContent() {
        return topicContent;
    }

    public void setTopicContent(String topicContent) {
        this.topicContent = topicContent;
    }

    public String getTopicImage() {
        return topicImage;
    }

    public void setTopicImage(String topicImage) {
        this.topicImage = topicImage;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getIsMark() {
        return isMark;
    }

    /**
     * The value is stored as given; nothing here limits it to "Y" or "N", so callers who toggle
     * the mark pass one of those two.
     */
    public void setIsMark(String isMark) {
        this.isMark = isMark;
    }
}
