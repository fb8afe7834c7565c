package com.brivevel.life001.commonutils.bean;

import java.io.Serializable;

/**
 * One bound energy account as the account-list and bind calls return it.
 */
public class TFUserListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String yhbh; // account number
    private String yhmc; // account holder name
    private String yndz; // supply address
    private String remark; // the user's own name for the account
    private String cityCode;

    public String getYhbh() {
        return yhbh;
    }

    public void setYhbh(String yhbh) {
        this.yhbh = yhbh;
    }

    public String getYhmc() {
        return yhmc;
    }

    public void setYhmc(String yhmc) {
        this.yhmc = yhmc;
    }

    public String getYndz() {
        return yndz;
    }

    public void setYndz(String yndz) {
        this.yndz = yndz;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
