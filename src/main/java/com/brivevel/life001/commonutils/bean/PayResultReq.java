/*
 * Request body for one payment result: payer and account details, amount, payment method and
 * serial numbers, plus a list of PayDetailDtosBean lines that break the charge down by period and
 * price. The no-argument constructor presets jfType, and every other field starts null or 0.0
 * until its setter is called. Two nested types support it: PayDetailDtosBean holds one billing
 * line, and systemInfoBean renders a version pair as JSON-shaped text. Nothing is validated, so
 * values pass through exactly as set.
 */
package com.brivevel.life001.commonutils.bean;

import java.util.List;

public class PayResultReq {
    private String yhName;
    private String settleUserNumber;
    private String deviceName;
    /**
     * Stored as the double passed in; nothing here rounds it or checks its sign.
     */
    private double payAmount;
    private String payType;
    private String ynAddress;
    private String ynlx;
    private String cardType;
    private String paySn;
    private String payCode;
    private String thirdPaySn;
    private String jfType;
    private String yyqybm;

    public String getYyqybm() {
        return yyqybm;
    }

    public void setYyqybm(String yyqybm) {
        this.yyqybm = yyqybm;
    }

    public void setSystemInfo(String systemInfo) {
        this.systemInfo = systemInfo;
    }

    // 系统信息
    private String systemInfo;

    /**
     * The value lives in the cardType field but is reached only through the CardKind accessors, so
     * bean-style introspection sees a property named cardKind rather than cardType.
     */
    public String getCardKind() {
        return cardType;
    }

    public void setCardKind(String cardKind) {
        this.cardType = cardKind;
    }

    public void setJfType(String jfType) {
        this.jfType = jfType;
    }

    /**
     * Without a later setJfType call, every request built this way carries METER_READING_PAYMENT
     * as its jfType, while payDetailDtos stays null until it is set.
     */
    public PayResultReq() {
        this.jfType = "METER_READING_PAYMENT";
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setYnAddress(String ynAddress) {
        this.ynAddress = ynAddress;
    }

    /**
     * Null until setPayDetailDtos is called, and the list is kept by reference, so later changes
     * to the caller's list show through getPayDetailDtos.
     */
    private List<PayDetailDtosBean> payDetailDtos;

    public String getSettleUserNumber() {
        return settleUserNumber;
    }

    public void setSettleUserNumber(String settleUserNumber) {
        this.settleUserNumber = settleUserNumber;
    }

    public String getYhName() {
        return yhName;
    }

    public void setYhName(String yhName) {
        this.yhName = yhName;
    }

    public String getYnlx() {
        return ynlx;
    }

    public void setYnlx(String ynlx) {
        this.ynlx = ynlx;
    }

    public String getPaySn() {
        return paySn;
    }

    public void setPaySn(String paySn) {
        this.paySn = paySn;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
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

    public String getThirdPaySn() {
        return thirdPaySn;
    }

    public void setThirdPaySn(String thirdPaySn) {
        this.thirdPaySn = thirdPaySn;
    }

    public List<PayDetailDtosBean> getPayDetailDtos() {
        return payDetailDtos;
    }

    public void setPayDetailDtos(List<PayDetailDtosBean> payDetailDtos) {
        this.payDetailDtos = payDetailDtos;
    }

    /**
     * One billing line of the payment; chargingAmount is kept as a String while the price and
     * money fields are doubles.
     */
    public static class PayDetailDtosBean {
        private String billMonth;//账期(表示收费单元的归属期),
        private double lastMonthAmountSum;//上期发生额,
        private double thisMonthAmountSum;//本期发生额,
        private String chargingAmount;//计费数量,
        private String jlTypeName;//计量类型名称,
        private String priceName;//价格名称,
        private double jlPrice;//计量价格,
        private double jlMoney;//计量金额,
        private double wyjMoney;//违约金额,
        private double needPayMoney;//应付金额,
        private String receivableSerialNumber;//应收款项流水号
        /**
         * Set only by the four-argument constructor; the eleven-argument constructor leaves it at
         * 0.
         */
        private int buyNum;

        /**
         * Arguments follow field order; four doubles sit side by side (jlPrice, jlMoney, wyjMoney,
         * needPayMoney), so swapping two of them still compiles.
         */
        public PayDetailDtosBean(String billMonth, double lastMonthAmountSum, double thisMonthAmountSum, String chargingAmount, String jlTypeName, String priceName, double jlPrice, double jlMoney, double wyjMoney, double needPayMoney, String receivableSerialNumber) {
            this.billMonth = billMonth;
            this.lastMonthAmountSum = lastMonthAmountSum;
            this.thisMonthAmountSum = thisMonthAmountSum;
            this.chargingAmount = chargingAmount;
            this.jlTypeName = jlTypeName;
            this.priceName = priceName;
            this.jlPrice = jlPrice;
            this.jlMoney = jlMoney;
            this.wyjMoney = wyjMoney;
            this.needPayMoney = needPayMoney;
            this.receivableSerialNumber = receivableSerialNumber;
        }

        /**
         * Short form for a quantity purchase: billMonth, chargingAmount, jlTypeName, priceName and
         * receivableSerialNumber stay null, and lastMonthAmountSum, thisMonthAmountSum and
         * wyjMoney stay 0.0.
         */
        public PayDetailDtosBean(double jlPrice, double jlMoney, double needPayMoney, int num) {
            this.jlPrice = jlPrice;
            this.jlMoney = jlMoney;
            this.needPayMoney = needPayMoney;
            this.buyNum = num;
        }

        public String getBillMonth() {
            return billMonth;
        }

        public void setBillMonth(String billMonth) {
            this.billMonth = billMonth;
        }

        public double getLastMonthAmountSum() {
            return lastMonthAmountSum;
        }

        public void setLastMonthAmountSum(double lastMonthAmountSum) {
            this.lastMonthAmountSum = lastMonthAmountSum;
        }

        public double getThisMonthAmountSum() {
            return thisMonthAmountSum;
        }

        public void setThisMonthAmountSum(double thisMonthAmountSum) {
            this.thisMonthAmountSum = thisMonthAmountSum;
        }

        public String getChargingAmount() {
            return chargingAmount;
        }

        public void setChargingAmount(String chargingAmount) {
            this.chargingAmount = chargingAmount;
        }

        public String getJlTypeName() {
            return jlTypeName;
        }

        public void setJlTypeName(String jlTypeName) {
            this.jlTypeName = jlTypeName;
        }

        public String getPriceName() {
            return priceName;
        }

        public void setPriceName(String priceName) {
            this.priceName = priceName;
        }

        public double getJlPrice() {
            return jlPrice;
        }

        public void setJlPrice(double jlPrice) {
            this.jlPrice = jlPrice;
        }

        public double getJlMoney() {
            return jlMoney;
        }

        public void setJlMoney(double jlMoney) {
            this.jlMoney = jlMoney;
        }

        public double getWyjMoney() {
            return wyjMoney;
        }

        public void setWyjMoney(double wyjMoney) {
            this.wyjMoney = wyjMoney;
        }

        public double getNeedPayMoney() {
            return needPayMoney;
        }

        public void setNeedPayMoney(double needPayMoney) {
            this.needPayMoney = needPayMoney;
        }

        public String getReceivableSerialNumber() {
            return receivableSerialNumber;
        }

        public void setReceivableSerialNumber(String receivableSerialNumber) {
            this.receivableSerialNumber = receivableSerialNumber;
        }
    }

    /**
     * Pairs jxType with systemVersion, both fixed at construction because the class has no
     * setters.
     */
    public static class systemInfoBean {
        private String jxType;
        private String systemVersion;

        public systemInfoBean(String jxType, String systemVersion) {
            this.jxType = jxType;
            this.systemVersion = systemVersion;
        }

        @Override
        public String toString() {
            // The values are inserted unchanged between quotes, so jxType "A" and systemVersion
            // "1.0" give {"jxType":"A", "systemVersion":"1.0"}, and a null field shows as "null".
            return "{" +
                    "\"jxType\":\"" + jxType + '\"' +
                    ", \"systemVersion\":\"" + systemVersion + '\"' +
                    '}';
        }
    }
}
