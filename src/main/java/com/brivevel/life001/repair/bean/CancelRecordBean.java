/*
 * Holds one cancellation: the reason's display name and the time of cancelling.
 */
package com.brivevel.life001.repair.bean;

public  class CancelRecordBean {

    /**
     * cancelReasonName : 取消原因
     */

    private String cancelReasonName;

    /**
     * Kept as a String, with no parsing or format check.
     */
    private String cancelTime;

    public String getCancelReasonName() {
        return cancelReasonName;
    }

    public void setCancelReasonName(String cancelReasonName) {
        this.cancelReasonName = cancelReasonName;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }
}
