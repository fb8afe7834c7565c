/*
 * Plain data holder for one activity entry, carrying the acting user, the topic and its type, and
 * comment and praise details, all as public string fields.
 */
package com.brivevel.life001.mine.bean;

/**
 * @功能 我的动态
 * @类名 DynamicItem
 */

public class DynamicItem {
    /**
     * Images appear as key and URL pairs for the avatar, the topic image and the topic type image.
     */
    public String userId;
    public String userNickname;
    public String avatarKey;
    public String avatarUrl;
    /**
     * Stored as a plain string with no constants defined here, so checks against it are string
     * equality tests.
     */
    public String handleType;
    public String topicId;
    public String topicImageKey;
    public String topicImageUrl;
    public String topicTitle;
    public String topicContent;
    public String topicTypeId;
    public String topicTypeName;
    public String topicTypeImageKey;
    public String topicTypeImageUrl;
    /**
     * commentId through praiseUserNickName stay null until set, so readers must handle entries
     * that carry no comment or praise.
     */
    public String commentId;
    public String commentContent;
    public String praiseId;
    public String praiseUserId;
    public String praiseUserNickName;
    /**
     * createTime and timeConvert are both kept as strings, so this class does no time conversion
     * itself.
     */
    public String createTime;
    public String timeConvert;

    @Override
    public String toString() {
        // Prints every field except praiseUserNickName.
        return "DynamicItem{" +
                "userId='" + userId + '\'' +
                ", userNickname='" + userNickname + '\'' +
                ", avatarKey='" + avatarKey + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", handleType='" + handleType + '\'' +
                ", topicId='" + topicId + '\'' +
                ", topicImageKey='" + topicImageKey + '\'' +
                ", topicImageUrl='" + topicImageUrl + '\'' +
                ", topicTitle='" + topicTitle + '\'' +
                ", topicContent='" + topicContent + '\'' +
                ", topicTypeId='" + topicTypeId + '\'' +
                ", topicTypeName='" + topicTypeName + '\'' +
                ", topicTypeImageKey='" + topicTypeImageKey + '\'' +
                ", topicTypeImageUrl='" + topicTypeImageUrl + '\'' +
                ", commentId='" + commentId + '\'' +
                ", commentContent='" + commentContent + '\'' +
                ", praiseId='" + praiseId + '\'' +
                ", praiseUserId='" + praiseUserId + '\'' +
                ", createTime='" + createTime + '\'' +
                ", timeConvert='" + timeConvert + '\'' +
                '}';
    }
}
