/*
 * Holds one card or coupon record as plain fields with getters and setters, with no validation or
 * logic.
 */
package com.brivevel.life001.home.bean;

/**
 * Every accessor reads or writes one field directly, so nothing here keeps the counts consistent
 * with each other.
 */
public class CardCouponsBean   {

    /**
     * This count and useNum are separate ints that default to 0 when they are never set, so 0
     * cannot be told apart from a missing value.
     */
    private int canUseNum;
    private String experienceTicketUseStatus;
    /**
     * Kept as text and never parsed here, so callers must handle its format and any null
     * themselves.
     */
    private String expireTime;
    private String ticketId;
    private String ticketName;
    private int useNum;
    private String userTicketId;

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
