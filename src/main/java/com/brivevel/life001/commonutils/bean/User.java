package com.brivevel.life001.commonutils.bean;

import java.io.Serializable;

/**
 * The logged-in user as the login and user-info calls return it. Kept across restarts by
 * db.UserManager. String flags hold "Y" or "N"; the int flags hold 0 or 1.
 */
public class User implements Serializable {
    private static final long serialVersionUID = 1L;
    private String accessToken;
    private UserInfo userInfo;
    private String isChangePwd; // "Y": the user must set a new password
    private String pigToken; // ticket for the partner shop pages
    private String qiNiuPrefix; // URL prefix of uploaded files
    private String openId; // WeChat openid of a WeChat login
    private String isShowInvitePage;
    private String inviteCode;
    private int beInvited;
    private int newUser;
    private int promoterFlag;
    private String isEmployee;
    private CardCoupons experienceTicketMsg; // experience ticket granted at login, if any
    private String healthIdCardIsBind;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getIsChangePwd() {
        return isChangePwd;
    }

    public void setIsChangePwd(String isChangePwd) {
        this.isChangePwd = isChangePwd;
    }

    public String getPigToken() {
        return pigToken;
    }

    public void setPigToken(String pigToken) {
        this.pigToken = pigToken;
    }

    public String getQiNiuPrefix() {
        return qiNiuPrefix;
    }

    public void setQiNiuPrefix(String qiNiuPrefix) {
        this.qiNiuPrefix = qiNiuPrefix;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getIsShowInvitePage() {
        return isShowInvitePage;
    }

    public void setIsShowInvitePage(String isShowInvitePage) {
        this.isShowInvitePage = isShowInvitePage;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getBeInvited() {
        return beInvited;
    }

    public void setBeInvited(int beInvited) {
        this.beInvited = beInvited;
    }

    public int getNewUser() {
        return newUser;
    }

    public void setNewUser(int newUser) {
        this.newUser = newUser;
    }

    public int getPromoterFlag() {
        return promoterFlag;
    }

    public void setPromoterFlag(int promoterFlag) {
        this.promoterFlag = promoterFlag;
    }

    public String getIsEmployee() {
        return isEmployee;
    }

    public void setIsEmployee(String isEmployee) {
        this.isEmployee = isEmployee;
    }

    public CardCoupons getExperienceTicketMsg() {
        return experienceTicketMsg;
    }

    public void setExperienceTicketMsg(CardCoupons experienceTicketMsg) {
        this.experienceTicketMsg = experienceTicketMsg;
    }

    public String getHealthIdCardIsBind() {
        return healthIdCardIsBind;
    }

    public void setHealthIdCardIsBind(String healthIdCardIsBind) {
        this.healthIdCardIsBind = healthIdCardIsBind;
    }

    /**
     * Profile of the user. sex: 0 female, 1 male, other (-1 until the user gives it) unknown.
     */
    public static class UserInfo implements Serializable {
        private static final long serialVersionUID = 1L;
        private String userId;
        private String mobile;
        private String nickName;
        private String userName;
        private String avatar; // full URL
        private String avatarKey; // upload key of the avatar
        private String signature;
        private int sex;
        private String birthday; // yyyy-MM-dd
        private String regTime; // registration time

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatarKey() {
            return avatarKey;
        }

        public void setAvatarKey(String avatarKey) {
            this.avatarKey = avatarKey;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getRegTime() {
            return regTime;
        }

        public void setRegTime(String regTime) {
            this.regTime = regTime;
        }
    }
}
