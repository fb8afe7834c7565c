/*
 * Holds one person's card and signing state as plain mutable strings: card application status,
 * signing flag and number, level, validity and signing dates, region, phone, a result message and
 * multi-card details. Each getter and setter returns or stores its value unchanged, with no
 * validation or conversion, so any field never set reads as null. No method depends on another, so
 * calls can come in any order.
 */
package com.brivevel.life001.tfpayment.bean;

public class SignInfo {
    /**
     * Status codes are kept as text, so callers compare strings such as "1" rather than numbers,
     * and an unset status is null rather than an empty string.
     */
    private String cardStatus; // 卡申请状态  //1  印卡中
    /**
     * Compared as the text "40"; null or any other string is not that state.
     */
    private String signFlag; // 40 ==已签订，
    private String signNo; //遵医遵嘱表号
    private String signLevel; //资格等级
    private String validDate; //有效期
    private String signDate; //签约日期
    private String url;
    private String transFlag; //真实就医凭证
    private String regionName; //所属地区
    private String phone; //联系电话
    private String historyFlag;
    private String msg; //成功或失败消息提示
    /**
     * The flag and the card detail text below are separate fields; setting one leaves the other as
     * it was, so whoever fills this object keeps them consistent.
     */
    private String manyCardFlag; //是否有多卡 （1：有可选卡）
    /**
     * Held as a single string; nothing in this class splits it into separate cards.
     */
    private String manyCardInfo; //多卡信息
    /**
     * A null value matches neither "1" nor "0", so a caller has to treat it as a third case.
     */
    private String isCheckSecret; //是否验证随机数  1：已验证 ；0：未验证

    private String cardLibStatus;
    private String aab301;

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getSignFlag() {
        return signFlag;
    }

    public void setSignFlag(String signFlag) {
        this.signFlag = signFlag;
    }

    public String getSignNo() {
        return signNo;
    }

    public void setSignNo(String signNo) {
        this.signNo = signNo;
    }

    public String getSignLevel() {
        return signLevel;
    }

    public void setSignLevel(String signLevel) {
        this.signLevel = signLevel;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTransFlag() {
        return transFlag;
    }

    public void setTransFlag(String transFlag) {
        this.transFlag = transFlag;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHistoryFlag() {
        return historyFlag;
    }

    public void setHistoryFlag(String historyFlag) {
        this.historyFlag = historyFlag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getManyCardFlag() {
        return manyCardFlag;
    }

    public void setManyCardFlag(String manyCardFlag) {
        this.manyCardFlag = manyCardFlag;
    }

    public String getManyCardInfo() {
        return manyCardInfo;
    }

    public void setManyCardInfo(String manyCardInfo) {
        this.manyCardInfo = manyCardInfo;
    }

    public String getIsCheckSecret() {
        return isCheckSecret;
    }

    public void setIsCheckSecret(String isCheckSecret) {
        this.isCheckSecret = isCheckSecret;
    }

    public String getCardLibStatus() {
        return cardLibStatus;
    }

    public void setCardLibStatus(String cardLibStatus) {
        this.cardLibStatus = cardLibStatus;
    }

    public String getAab301() {
        return aab301;
    }

    public void setAab301(String aab301) {
        this.aab301 = aab301;
    }
}
