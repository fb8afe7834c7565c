/*
 * Bundles the four strings of a nickname request: user id, open id, settle user number and a
 * remark. The only constructor takes all four in that order, so swapping two string arguments
 * still compiles but fills the wrong fields; the setters can change any one of them later.
 */
package com.brivevel.life001.tfpayment.bean;

public class TFNickNameReq {
    private String userId ;
    private String openId ;
    private String settleUserNumber ;
    private String remark ;

    public String getUserId() {
        return userId;
    }

    public TFNickNameReq(String userId, String openId, String settleUserNumber, String remark) {
        this.userId = userId ;
        this.openId = openId ;
        this.settleUserNumber = settleUserNumber ;
        this.remark = remark ;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getSettleUserNumber() {
        return settleUserNumber;
    }

    public void setSettleUserNumber(String settleUserNumber) {
        this.settleUserNumber = settleUserNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
