package com.brivevel.life001.commonutils.bean;

/**
 * A coupon the server recommends for a payment. discountAmount is money for CASH/RETURN coupons
 * and a rate (e.g. "0.95") for DISCOUNT coupons.
 */
public class RecommendCoupon {
    private String couponId; // coupon definition id
    private String couponName;
    private String discountAmount;
    private String id; // id of the user's coupon
    private String couponType; // CASH, RETURN, DISCOUNT, ...

    public RecommendCoupon() {
    }

    public RecommendCoupon(String couponId, String couponName, String discountAmount, String id, String couponType) {
        this.couponId = couponId;
        this.couponName = couponName;
        this.discountAmount = discountAmount;
        this.id = id;
        this.couponType = couponType;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }
}
