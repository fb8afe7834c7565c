/*
 * Plain bean for one user's nickname, id and avatar, read and written only through its getters and
 * setters.
 */
package com.brivevel.life001.commonutils.bean;

/**
 * A user who liked or commented on a post.
 */
public class CommentUserBean {
    private String nickName;
    private String id; // user id
    private String avatar; // avatar URL

    /**
     * The empty constructor leaves all three fields null, for filling by setters or reflection;
     * the other sets all of them in one step.
     */
    public CommentUserBean() {
    }

    public CommentUserBean(String nickName, String id, String avatar) {
        this.nickName = nickName;
        this.id = id;
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
