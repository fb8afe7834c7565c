/*
 * Carries the outcome of a payment as public fields: a success flag plus payment type, third-party
 * serial, order id and hyOrderSn; the one-argument constructor leaves all four strings null.
 */
package com.brivevel.life001.tfpayment.bean;

public class SnowPayEvent {
    public boolean isSuccess;
    public String payType;
    public String ThirdPaySn;
    public String orderId;
    public String hyOrderSn;

    public SnowPayEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public SnowPayEvent(boolean isSuccess, String payType, String thirdPaySn, String orderId, String hyOrderSn) {
        this.isSuccess = isSuccess;
        this.payType = payType;
        ThirdPaySn = thirdPaySn;
        this.orderId = orderId;
        this.hyOrderSn = hyOrderSn;
    }
}
