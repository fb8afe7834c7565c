/*
 * Plain holder for one after-sale progress entry: a log text, a state, creation and update times,
 * and the assigned master's name and phone. Every field is a String with a matching getter and
 * setter, and nothing is parsed or checked. Times therefore pass through in whatever format they
 * arrive in.
 */
package com.brivevel.life001.repair.bean;

public class AfterSaleProgressBean {

    /** 售后日志 */
    private String afterSaleSchedule;

    /**
     * State is raw text. Nothing here checks it against AfterSaleProgressStatus, so any value is
     * accepted and returned unchanged.
     */
    private String afterSaleState;
    private String afterCreateTime;

    private String masterName;
    private String masterPhone;

    private String updateTime;


    public String getAfterSaleSchedule() {
        return afterSaleSchedule;
    }

    public void setAfterSaleSchedule(String afterSaleSchedule) {
        this.afterSaleSchedule = afterSaleSchedule;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getMasterName() {
        return masterName;
    }

    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    public String getMasterPhone() {
        return masterPhone;
    }

    public void setMasterPhone(String masterPhone) {
        this.masterPhone = masterPhone;
    }

    public String getAfterSaleState() {
        return afterSaleState;
    }

    public void setAfterSaleState(String afterSaleState) {
        this.afterSaleState = afterSaleState;
    }

    public String getAfterCreateTime() {
        return afterCreateTime;
    }

    public void setAfterCreateTime(String afterCreateTime) {
        this.afterCreateTime = afterCreateTime;
    }
}
