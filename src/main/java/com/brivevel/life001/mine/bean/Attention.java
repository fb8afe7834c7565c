/*
 * Plain data holder for one followed user, with public fields set and read directly; toString
 * includes only the id, name, avatar and signature strings, leaving out sex, level and levelRank.
 */
package com.brivevel.life001.mine.bean;

public class Attention {
    public String userId;
    public String attentionUserId;
    public String name;
    public String nickName;
    public String avatarKey;
    public String avatarUrl;
    public String signature;
    public int sex;
    public String level; //等级名称
    public int levelRank;//用户等级图标

    @Override
    public String toString() {
        return "Attention{" +
                "userId='" + userId + '\'' +
                ", attentionUserId='" + attentionUserId + '\'' +
                ", name='" + name + '\'' +
                ", nickName='" + nickName + '\'' +
                ", avatarKey='" + avatarKey + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", signature='" + signature + '\'' +
                '}';
    }
}
