/*
 * Carries a YHBH string and a type string as one object. It is built empty or with both values,
 * and either can be changed through its setter.
 */
package com.brivevel.life001.tfpayment.bean;

public class PaymentResultEvent {
    private String YHBH;
    private String type;  // 类型

    public PaymentResultEvent() {
    }

    public PaymentResultEvent(String YHBH, String type) {
        this.YHBH = YHBH;
        this.type = type;
    }

    public String getYHBH() {
        return YHBH;
    }

    public void setYHBH(String YHBH) {
        this.YHBH = YHBH;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
