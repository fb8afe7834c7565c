/*
 * Holds one coupon entry as private fields behind getter and setter pairs, pairing the coupon's
 * own ticketId with the per-user userTicketId and tracking counts as canUseNum and useNum.
 */
package com.brivevel.life001.mine.bean;

public class CardCouponsBean {

    private String experienceTicketUseStatus;//- 体验券使用状态“全新”-新用户,未使用;“老用户”-用户已经使用了体验券,
    /**
     * Kept as a string, so any date parsing or comparison happens outside this class.
     */
    private String expireTime;// 过期时间
    /**
     * Starts at 0 until set, as does useNum; the two counts are stored independently and nothing
     * here keeps them consistent.
     */
    private int canUseNum;//	- 	可用张数	Int
    private String ticketId;//	- 	优惠券id	String
    private String ticketName;//	- 	优惠券名称	String
    private String userTicketId;//    用户优惠券id
    private int useNum; // 用户已经使用的优惠券张数

    public int getUseNum() {
        return useNum;
    }

    public void setUseNum(int useNum) {
        this.useNum = useNum;
    }

    public String getUserTicketId() {
        return userTicketId;
    }

    public void setUserTicketId(String userTicketId) {
        this.userTicketId = userTicketId;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public int getCanUseNum() {
        return canUseNum;
    }

    public void setCanUseNum(int canUseNum) {
        this.canUseNum = canUseNum;
    }

    public String getExperienceTicketUseStatus() {
        return experienceTicketUseStatus;
    }

    public void setExperienceTicketUseStatus(String experienceTicketUseStatus) {
        this.experienceTicketUseStatus = experienceTicketUseStatus;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }
}
