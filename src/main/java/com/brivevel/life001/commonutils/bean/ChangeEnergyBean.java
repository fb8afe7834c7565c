/*
 * Every field is a String with a plain getter and setter. There is no constructor logic,
 * validation or default, so any field never set stays null. Accessors appear in a different order
 * from the fields: ccOperateType's pair comes first, and yhbh's pair follows ywzl's.
 */
package com.brivevel.life001.commonutils.bean;

/**
 * 文档：所有的换燃气订单的参数都放在这个bean里面
 */

public class ChangeEnergyBean {
    /**
     * yhbh, ynlx, ccMobile, ccCheckCode and ccOperateType have no field comments. Their meaning is
     * fixed only by whatever sets and reads them through the accessors below.
     */
    private String yhbh;
    private String ynlx;
    private String ywlb;//业务类别
    private String ywzl;//业务种类
    private String yhmc;//用户名称
    private String yndz;//用燃地址
    private String yyqybm;//燃气企业编码
    private String lxr;//联系人
    private String lxdh;//联系电话
    /**
     * zjlx and zjhm are meant to be used together, but the bean does not require one to be set
     * when the other is.
     */
    private String zjlx;//证件种类
    private String zjhm;//证件号码
    /**
     * dsbs through ldbs, followed by mph, form one location from the coarsest level to the finest.
     * Each is kept as a separate string, and nothing here checks that they agree with each other
     * or with yndz.
     */
    private String dsbs;//地市标识
    private String qxbs;//区县标识
    private String qybs;//区域标识
    private String xzbs;//乡镇标识
    private String cbs;//村标识
    private String xqbs;//小区标识
    private String dlbs;//道路标识
    private String ldbs;//楼栋标识
    private String mph;//门牌号
    /**
     * The three cc fields sit apart from the location chain. Like every other field, they are only
     * stored and returned, never checked or combined.
     */
    private String ccMobile;
    private String ccCheckCode;
    private String ccOperateType;

    public String getCcOperateType() {
        return ccOperateType;
    }

    public void setCcOperateType(String ccOperateType) {
        this.ccOperateType = ccOperateType;
    }

    public String getYnlx() {
        return ynlx;
    }

    public void setYnlx(String ynlx) {
        this.ynlx = ynlx;
    }

    public String getYwlb() {
        return ywlb;
    }

    public void setYwlb(String ywlb) {
        this.ywlb = ywlb;
    }

    public String getYwzl() {
        return ywzl;
    }

    public void setYwzl(String ywzl) {
        this.ywzl = ywzl;
    }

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

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getZjlx() {
        return zjlx;
    }

    public void setZjlx(String zjlx) {
        this.zjlx = zjlx;
    }

    public String getLxr() {
        return lxr;
    }

    public void setLxr(String lxr) {
        this.lxr = lxr;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getYyqybm() {
        return yyqybm;
    }

    public void setYyqybm(String yyqybm) {
        this.yyqybm = yyqybm;
    }

    public String getDsbs() {
        return dsbs;
    }

    public void setDsbs(String dsbs) {
        this.dsbs = dsbs;
    }

    public String getQxbs() {
        return qxbs;
    }

    public void setQxbs(String qxbs) {
        this.qxbs = qxbs;
    }

    public String getQybs() {
        return qybs;
    }

    public void setQybs(String qybs) {
        this.qybs = qybs;
    }

    public String getXzbs() {
        return xzbs;
    }

    public void setXzbs(String xzbs) {
        this.xzbs = xzbs;
    }

    public String getCbs() {
        return cbs;
    }

    public void setCbs(String cbs) {
        this.cbs = cbs;
    }

    public String getXqbs() {
        return xqbs;
    }

    public void setXqbs(String xqbs) {
        this.xqbs = xqbs;
    }

    public String getDlbs() {
        return dlbs;
    }

    public void setDlbs(String dlbs) {
        this.dlbs = dlbs;
    }

    public String getLdbs() {
        return ldbs;
    }

    public void setLdbs(String ldbs) {
        this.ldbs = ldbs;
    }

    public String getMph() {
        return mph;
    }

    public void setMph(String mph) {
        this.mph = mph;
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
