/*
 * Mutable request bean for a payment. It holds the upper-case coded fields, payType, ynlx, icCode
 * and money, each with a plain getter and setter, except app, which has neither.
 */
package com.brivevel.life001.snowlotus.bean;

public class SnowPayReq {
    private String ICKH;
    private String YHBH;
    private String JLDBH;
    private String YYQYBM;
    private String YNLXDM;
    /**
     * app starts as "1", and nothing in this class can change it.
     */
    private String app = "1";
    private String payType;
    private String ynlx;
    private String icCode;
    /**
     * money defaults to 0.0 until setMoney is called.
     */
    private double money;

    public String getIcCode() {
        return icCode;
    }

    public void setIcCode(String icCode) {
        this.icCode = icCode;
    }

    public String getYnlx() {
        return ynlx;
    }

    public void setYnlx(String ynlx) {
        this.ynlx = ynlx;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getYNLXDM() {
        return YNLXDM;
    }

    public void setYNLXDM(String YNLXDM) {
        this.YNLXDM = YNLXDM;
    }

    public String getICKH() {
        return ICKH;
    }

    public void setICKH(String ICKH) {
        this.ICKH = ICKH;
    }

    public String getYHBH() {
        return YHBH;
    }

    public void setYHBH(String YHBH) {
        this.YHBH = YHBH;
    }

    public String getJLDBH() {
        return JLDBH;
    }

    public void setJLDBH(String JLDBH) {
        this.JLDBH = JLDBH;
    }

    public String getYYQYBM() {
        return YYQYBM;
    }

    public void setYYQYBM(String YYQYBM) {
        this.YYQYBM = YYQYBM;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
