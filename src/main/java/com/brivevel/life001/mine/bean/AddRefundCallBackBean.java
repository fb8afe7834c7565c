/*
 * Carries the single refundReturnId string returned after a refund application, exposed through
 * one getter and setter.
 */
package com.brivevel.life001.mine.bean;

public class AddRefundCallBackBean {
    private String refundReturnId;

    public String getRefundReturnId() {
        return refundReturnId;
    }

    public void setRefundReturnId(String refundReturnId) {
        this.refundReturnId = refundReturnId;
    }
}
