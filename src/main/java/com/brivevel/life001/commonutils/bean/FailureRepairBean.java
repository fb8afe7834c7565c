/*
 * Collects the fields of one repair request for the caller to fill in and send: customer number,
 * name, address, phone, service codes, request text and remarks. It has only getters and setters
 * with no checks, so each field stays null until it is set.
 */
package com.brivevel.life001.commonutils.bean;

/**
 * Unlike DynamicBean and FeeMainArrearsBean, it is neither Serializable nor Parcelable, so it
 * cannot be put into an Intent extra or a Bundle as it is.
 */
public class FailureRepairBean {
    /**
     * slqddm, ccMobile and ccCheckCode carry no comment, and nothing in this class limits their
     * values; they are stored exactly as given.
     */
    private String slqddm;
    private String ywlbdm;//业务类别编码

    private String yhbh;//用户编号
    private String yhxm;//用户名
    private String yhdz;//用户地址
    private String lxdh;//手机号码
    private String sjzldm;//四级职能编号
    private String ejzldm;//二级职能编号
    private String sqnr;//申请内容
    private String bz;//备注
    private String ynlx;//用能类型
    private String ccMobile;
    private String ccCheckCode;

    public String getSlqddm() {
        return slqddm;
    }

    public void setSlqddm(String slqddm) {
        this.slqddm = slqddm;
    }

    public String getYhbh() {
        return yhbh;
    }

    public void setYhbh(String yhbh) {
        this.yhbh = yhbh;
    }

    public String getYhxm() {
        return yhxm;
    }

    public void setYhxm(String yhxm) {
        this.yhxm = yhxm;
    }

    public String getYhdz() {
        return yhdz;
    }

    public void setYhdz(String yhdz) {
        this.yhdz = yhdz;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getSqnr() {
        return sqnr;
    }

    public void setSqnr(String sqnr) {
        this.sqnr = sqnr;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getYnlx() {
        return ynlx;
    }

    public void setYnlx(String ynlx) {
        this.ynlx = ynlx;
    }

    public String getYwlbdm() {
        return ywlbdm;
    }

    public void setYwlbdm(String ywlbdm) {
        this.ywlbdm = ywlbdm;
    }

    public String getEjzldm() {
        return ejzldm;
    }

    public void setEjzldm(String ejzldm) {
        this.ejzldm = ejzldm;
    }

    public String getSjzldm() {
        return sjzldm;
    }

    public void setSjzldm(String sjzldm) {
        this.sjzldm = sjzldm;
    }

    public String getCcMobile() {
        return ccMobile;
    }

    public void setCcMobile(String ccMobile) {
        this.ccMobile = ccMobile;
    }

    public String getCcCheckCode() {
        return ccCheckCode;
    }

    public void setCcCheckCode(String ccCheckCode) {
        this.ccCheckCode = ccCheckCode;
    }
}
