/*
 * Mutable request body built through setters. Its amounts and codes are strings, czcs is an int,
 * and payDetailDtos is a list of detail lines. The nested PayDetailDtosBean has two constructors
 * for two line shapes: one holds bill month, wyjMoney and a receivable serial number, the other
 * holds jlPrice and buyNum. Both shapes share jlMoney and needPayMoney.
 */
package com.brivevel.life001.tfpayment.bean;

import java.util.List;

public class OrderLshReq {

    private String systemInfo;
    private String settleUserNumber;
    /**
     * Amounts are held as text, so no rounding, parsing or range check happens in this class.
     */
    private String payAmount;
    private String ynlx;
    private String jfType;
    private String payBusinessType;
    private String yhName;
    private String ynAddress;
    /**
     * Null until setPayDetailDtos is called; the list reference is stored as passed, so later
     * edits to that list show here.
     */
    private List<PayDetailDtosBean> payDetailDtos;
    private String ddlydm;
    private String jldbh;
    private String payType;
    private String payCode;
    private String ickh;
    private String deviceName;
    private String cardType;
    /**
     * A primitive int, so it reads 0 when never set, not null.
     */
    private int czcs;
    private String yyqybm;//营业区编码

    public String getSystemInfo() {
        return systemInfo;
    }

    public void setSystemInfo(String systemInfo) {
        this.systemInfo = systemInfo;
    }


    public String getYyqybm() {
        return yyqybm;
    }

    public void setYyqybm(String yyqybm) {
        this.yyqybm = yyqybm;
    }

    public String getSettleUserNumber() {
        return settleUserNumber;
    }

    public void setSettleUserNumber(String settleUserNumber) {
        this.settleUserNumber = settleUserNumber;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getYnlx() {
        return ynlx;
    }

    public void setYnlx(String ynlx) {
        this.ynlx = ynlx;
    }

    public String getJfType() {
        return jfType;
    }

    public void setJfType(String jfType) {
        this.jfType = jfType;
    }

    public String getPayBusinessType() {
        return payBusinessType;
    }

    public void setPayBusinessType(String payBusinessType) {
        this.payBusinessType = payBusinessType;
    }

    public String getYhName() {
        return yhName;
    }

    public void setYhName(String yhName) {
        this.yhName = yhName;
    }

    public String getYnAddress() {
        return ynAddress;
    }

    public void setYnAddress(String ynAddress) {
        this.ynAddress = ynAddress;
    }

    public List<PayDetailDtosBean> getPayDetailDtos() {
        return payDetailDtos;
    }

    public void setPayDetailDtos(List<PayDetailDtosBean> payDetailDtos) {
        this.payDetailDtos = payDetailDtos;
    }

    public String getDdlydm() {
        return ddlydm;
    }

    public void setDdlydm(String ddlydm) {
        this.ddlydm = ddlydm;
    }

    public String getJldbh() {
        return jldbh;
    }

    public void setJldbh(String jldbh) {
        this.jldbh = jldbh;
    }

    public String getIckh() {
        return ickh;
    }

    public void setIckh(String ickh) {
        this.ickh = ickh;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCzcs(int czcs) {
        this.czcs = czcs;
    }

    public int getCzcs() {
        return czcs;
    }

    /**
     * Each entry of payDetailDtos. Which fields are filled depends on the constructor used, and
     * the rest keep null or 0.
     */
    public static class PayDetailDtosBean {
        /**
         * jlPrice has no accessor here, so only the second constructor can set it.
         */
        private String jlPrice;
        private String jlMoney;
        private String needPayMoney;
        /**
         * buyNum also has no accessor; it is 0 for lines built with the first constructor.
         */
        private int buyNum;
        private String billMonth;
        private String wyjMoney;
        private String receivableSerialNumber;//应收流水号

        /**
         * Fills the bill-month form of a line; jlPrice stays null and buyNum stays 0.
         */
        public PayDetailDtosBean(String billMonth, String wyjMoney, String jlMoney, String needPayMoney,String receivableSerialNumber) {
            this.billMonth = billMonth;
            this.wyjMoney = wyjMoney;
            this.jlMoney = jlMoney;
            this.needPayMoney = needPayMoney;
            this.receivableSerialNumber = receivableSerialNumber;
        }

        /**
         * Fills the unit-price form of a line; billMonth, wyjMoney and receivableSerialNumber stay
         * null.
         */
        public PayDetailDtosBean(String jlPrice, String jlMoney, String needPayMoney, int buyNum) {
            this.jlPrice = jlPrice;
            this.jlMoney = jlMoney;
            this.needPayMoney = needPayMoney;
            this.buyNum = buyNum;
        }

        public String getBillMonth() {
            return billMonth;
        }

        public void setBillMonth(String billMonth) {
            this.billMonth = billMonth;
        }

        public String getWyjMoney() {
            return wyjMoney;
        }

        public void setWyjMoney(String wyjMoney) {
            this.wyjMoney = wyjMoney;
        }

        public String getJlMoney() {
            return jlMoney;
        }

        public void setJlMoney(String jlMoney) {
            this.jlMoney = jlMoney;
        }

        public String getNeedPayMoney() {
            return needPayMoney;
        }

        public void setNeedPayMoney(String needPayMoney) {
            this.needPayMoney = needPayMoney;
        }

        public String getReceivableSerialNumber() {
            return receivableSerialNumber;
        }

        public void setReceivableSerialNumber(String receivableSerialNumber) {
            this.receivableSerialNumber = receivableSerialNumber;
        }
    }
}
