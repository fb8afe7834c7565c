/*
 * Plain data holder for one follower, shaped like Attention with fansUserId in place of
 * attentionUserId; toString omits sex, level and levelRank.
 */
package com.brivevel.life001.mine.bean;

public class Fans {
    public String userId;
    public String fansUserId;
    public String name;
    public String nickName;
    public String avatarKey;
    public String avatarUrl;
    public String signature;
    /**
     * sex and levelRank are ints defaulting to 0 when not assigned.
     */
    public int sex;
    public String level; //等级名称
    public int levelRank;//用户等级图标

    @Override
    public String toString() {
        return "Fans{" +
                "userId='" + userId + '\'' +
                ", fansUserId='" + fansUserId + '\'' +
                ", name='" + name + '\'' +
                ", nickName='" + nickName + '\'' +
                ", avatarKey='" + avatarKey + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", signature='" + signature + '\'' +
                '}';
    }
}
