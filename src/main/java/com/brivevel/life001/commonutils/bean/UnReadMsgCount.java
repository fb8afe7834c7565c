package com.brivevel.life001.commonutils.bean;

/**
 * Unread message counts per kind. A kind with no unread messages may be null.
 */
public class UnReadMsgCount {
    private Integer coupon; // coupon messages
    private Integer repair; // repair order messages
    private Integer tftPay; // energy payment messages

    public Integer getCoupon() {
        return coupon;
    }

    public void setCoupon(Integer coupon) {
        this.coupon = coupon;
    }

    public Integer getRepair() {
        return repair;
    }

    public void setRepair(Integer repair) {
        this.repair = repair;
    }

    public Integer getTftPay() {
        return tftPay;
    }

    public void setTftPay(Integer tftPay) {
        this.tftPay = tftPay;
    }
}
