package com.brivevel.life001.commonutils.bean;

import java.io.Serializable;

/**
 * One energy-card recharge record (NFC or Bluetooth reader): what was bought, how it was
 * paid and whether it was written to the card. Flags hold "Y" or "N"; money is in yuan.
 */
public class SnowPayRecord implements Serializable {
    private static final long serialVersionUID = 1L;
    private String payId; // recharge order id
    private String paySn; // payment serial number
    private String payType; // WX, ABC, TELECOM_WING, ...
    private String jfType; // REMOTE_PAYMENT for a remote recharge
    private String payTime;
    private double orderMoney; // amount charged to the card
    private double payMoney; // amount paid
    private String buyNum; // quantity bought, e.g. "20.00"
    private double jlPrice; // unit price
    private String ynlx; // energy type: E or G
    private String ynlxName;
    private String cardKind; // card kind text containing CPU or IC
    private String cardType; // IC or CPU
    private String yhName; // account holder
    private String ynAddress; // supply address
    private String settleUserNumber; // account number
    private String deviceName; // Bluetooth reader name
    private String isSuccess; // "Y": written to the card
    private String openPatchCard; // "Y": the card may be rewritten (补卡)

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getPaySn() {
        return paySn;
    }

    public void setPaySn(String paySn) {
        this.paySn = paySn;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getJfType() {
        return jfType;
    }

    public void setJfType(String jfType) {
        this.jfType = jfType;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public double getJlPrice() {
        return jlPrice;
    }

    public void setJlPrice(double jlPrice) {
        this.jlPrice = jlPrice;
    }

    public String getYnlx() {
        return ynlx;
    }

    public void setYnlx(String ynlx) {
        this.ynlx = ynlx;
    }

    public String getYnlxName() {
        return ynlxName;
    }

    public void setYnlxName(String ynlxName) {
        this.ynlxName = ynlxName;
    }

    public String getCardKind() {
        return cardKind;
    }

    public void setCardKind(String cardKind) {
        this.cardKind = cardKind;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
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

    public String getSettleUserNumber() {
        return settleUserNumber;
    }

    public void setSettleUserNumber(String settleUserNumber) {
        this.settleUserNumber = settleUserNumber;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getOpenPatchCard() {
        return openPatchCard;
    }

    public void setOpenPatchCard(String openPatchCard) {
        this.openPatchCard = openPatchCard;
    }
}
