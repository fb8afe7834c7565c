/*
 * Holds a ticket's identifiers, name and two time values as a Serializable object, so it can be
 * placed in an Intent extra or Bundle or written with Java serialization. Each accessor stores or
 * returns its field unchanged. Times stay as strings with no parsing.
 */
package com.brivevel.life001.commonutils.bean;

import java.io.Serializable;

public class CardCoupons implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible
     * changes to the class. Changing this value makes old streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -8569678994043925813L;
    private String ticketId;
    private String expireTime;
    private String userExperienceTicketRefId;
    private String experienceTicketEndTime;
    private String ticketName;

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getUserExperienceTicketRefId() {
        return userExperienceTicketRefId;
    }

    public void setUserExperienceTicketRefId(String userExperienceTicketRefId) {
        this.userExperienceTicketRefId = userExperienceTicketRefId;
    }

    public String getExperienceTicketEndTime() {
        return experienceTicketEndTime;
    }

    public void setExperienceTicketEndTime(String experienceTicketEndTime) {
        this.experienceTicketEndTime = experienceTicketEndTime;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }
}
