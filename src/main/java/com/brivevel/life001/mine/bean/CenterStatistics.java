/*
 * Plain data holder for a user's profile header and counters, read and written through public
 * fields.
 */
package com.brivevel.life001.mine.bean;

public class CenterStatistics {
    public String userId;
    public String nickName;
    public int sex;
    public String signature;
    public String avatarKey;
    public String avatarUrl;
    public String levelName; // 用户等级名称
    public String iconKey; //用户等级图标Key
    public String iconUrl;//： 用户等级图标Url
    /**
     * All four counters are ints defaulting to 0 until assigned.
     */
    public int treasureCount; //藏宝阁个数
    public int topicMarkCount; //话题收藏数量
    public int attentionCount; // 我的关注
    public int fansCount; //我的粉丝数量
    /**
     * A string here, unlike the int levelRank in Attention and Fans.
     */
    public String levelRank;// 用户等级排名
    public String isAttention;// 他人主页 是否关注 N:未关注 Y:已关注

    @Override
    public String toString() {
        // Prints attentionCount, fansCount and topicMarkCount inside quotes although they are
        // ints, and leaves out treasureCount, levelRank and isAttention.
        return "CenterStatistics{" +
                "userId='" + userId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", sex=" + sex +
                ", signature='" + signature + '\'' +
                ", avatarKey='" + avatarKey + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", levelName='" + levelName + '\'' +
                ", iconKey='" + iconKey + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", attentionCount='" + attentionCount + '\'' +
                ", fansCount='" + fansCount + '\'' +
                ", topicMarkCount='" + topicMarkCount + '\'' +
                '}';
    }
}
