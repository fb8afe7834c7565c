/*
 * Holds a payment outcome that Gson fills from JSON keys equal to the field names. isSuccess
 * reduces payState to a yes-or-no answer, and the amounts are kept as doubles.
 */
package com.brivevel.life001.tfpayment.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class PayResult {
    @SerializedName("hyPaySn")
    private String hyPaySn;
    @SerializedName("payAmount")
    private double payAmount;
    @SerializedName("payTime")
    private String payTime;
    @SerializedName("paySn")
    private String paySn;

    @SerializedName("payState")
    private String payState;

    @SerializedName("thirdPaySn")
    private String thirdPaySn;
    //订单总额
    @SerializedName("orderAmount")
    private double orderAmount;



    public double getPayAmount() {
        return payAmount;
    }

    /**
     * Takes an int that is widened to double, e.g. 12 is stored as 12.0; Gson writes the field
     * directly and does not call this setter.
     */
    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public String getHyPaySn() {
        return hyPaySn;
    }

    public void setHyPaySn(String hyPaySn) {
        this.hyPaySn = hyPaySn;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPaySn() {
        return paySn;
    }

    public void setPaySn(String paySn) {
        this.paySn = paySn;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getThirdPaySn() {
        return thirdPaySn;
    }

    public void setThirdPaySn(String thirdPaySn) {
        this.thirdPaySn = thirdPaySn;
    }

    /**
     * TextUtils.equals accepts null and compares case-sensitively, so only an exact "Y" gives
     * true; null, "y" or "N" give false.
     */
    public  boolean isSuccess() {
        return TextUtils.equals(payState, "Y");
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }
}
