/*
 * Holds a reason id and its text, readable only through the two getters.
 */
package com.brivevel.life001.mine.bean;

/**
 * 退款原因
 */
public class RefundReason {

    private String reasonId;
    private String reasonInfo;

    public String getReasonId() {
        return reasonId;
    }

    public String getReasonInfo() {
        return reasonInfo;
    }
}
