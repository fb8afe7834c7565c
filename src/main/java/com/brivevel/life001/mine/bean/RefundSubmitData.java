/*
 * Carries four String values for a refund request, the amount among them, stored as given with no
 * parsing or checks; every field stays null until its setter runs.
 */
package com.brivevel.life001.mine.bean;

public class RefundSubmitData {

    private String refundType;
    private String reasonContent;
    private String refundReason;
    /**
     * A String, matching RefundBean's returnAmount rather than the double used in
     * RefundDetailsBean.
     */
    private String returnAmount;

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getReasonContent() {
        return reasonContent;
    }

    public void setReasonContent(String reasonContent) {
        this.reasonContent = reasonContent;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(String returnAmount) {
        this.returnAmount = returnAmount;
    }
}
