/*
 * Holds one record as 43 String fields, each reached through a getter that returns it unchanged
 * and a setter that overwrites it. No constructor is declared, so the implicit one leaves every
 * field null until a setter runs. Nothing trims, validates or converts, so empty strings, nulls
 * and numeric-looking text all pass through exactly as given. There are no equals, hashCode or
 * toString overrides, so two instances with identical values are unequal under equals and cannot
 * serve as matching map keys.
 */
package com.brivevel.life001.tfpayment.bean;

/**
 * Instances are mutable and have no synchronization, so one shared between threads needs outside
 * locking for its reads and writes to be seen consistently.
 */
public class TFPayRecordBean {
    private String yhbh;      //用户编号

    private String yhmc;      //用户名称

    private String dfny;      //电费年月

    /**
     * From here on every field is plain text: "0", "0.00" and an empty string are three different
     * values to String.equals, so a caller that tests for zero or sums values must parse them
     * first, and must check for null before parsing.
     */
    private String ssze;

    private String cbdj;

    private String ssfy;

    private String ssr;

    private String jldxh;

    private String dfskym;

    private String sfyh;

    private String sshx;

    private String kzsny;

    private String zjlx;

    private String jshmc;

    private String jshh;

    private String sswyj;

    private String jlddz;

    private String jyfs;

    private String ssltfy;

    private String ydlx;

    private String sssj;

    private String jldmc;

    private String csggsy;

    private String dzsj;

    private String jldbh;

    private String jfqddm;

    private String ynlxdm;

    private String fqr;

    private String ssys;

    private String pcbh;

    private String yslx;

    private String zhmc;

    private String zdsl;

    private String skym;

    private String zzt;

    private String csfj;

    private String lmjg;
    private String ssjbfy;

    private String rqryfj;
    private String yhzh;            //用户账号
    private String hdjj;
    private String yyqy;
    private String ssmlfy;


    /**
     * Bean introspection turns getYhbh into the property name yhbh by lowering the first letter,
     * whereas UserBillBean's getYHBH keeps the name YHBH because its first two letters are
     * capitals; tools that bind by property name therefore see differently cased names in the two
     * classes.
     */
    public String getYhbh() {
        return yhbh;
    }

    public void setYhbh(String yhbh) {
        // The this. prefix is required: the parameter shadows the field, and a bare yhbh = yhbh
        // would assign the parameter to itself and leave the field null; the same holds for each
        // setter whose parameter shares its field's name.
        this.yhbh = yhbh;
    }

    public String getYhmc() {
        return yhmc;
    }

    public void setYhmc(String yhmc) {
        this.yhmc = yhmc;
    }

    public String getDfny() {
        return dfny;
    }

    public void setDfny(String dfny) {
        this.dfny = dfny;
    }

    public String getSsze() {
        return ssze;
    }

    public void setSsze(String ssze) {
        this.ssze = ssze;
    }

    public String getCbdj() {
        return cbdj;
    }

    public void setCbdj(String cbdj) {
        this.cbdj = cbdj;
    }

    public String getSsfy() {
        return ssfy;
    }

    public void setSsfy(String ssfy) {
        this.ssfy = ssfy;
    }

    public String getSsr() {
        return ssr;
    }

    public void setSsr(String ssr) {
        this.ssr = ssr;
    }

    public String getJldxh() {
        return jldxh;
    }

    public void setJldxh(String jldxh) {
        this.jldxh = jldxh;
    }

    public String getDfskym() {
        return dfskym;
    }

    public void setDfskym(String dfskym) {
        this.dfskym = dfskym;
    }

    public String getSfyh() {
        return sfyh;
    }

    public void setSfyh(String sfyh) {
        this.sfyh = sfyh;
    }

    public String getSshx() {
        return sshx;
    }

    public void setSshx(String sshx) {
        this.sshx = sshx;
    }

    public String getKzsny() {
        return kzsny;
    }

    public void setKzsny(String kzsny) {
        this.kzsny = kzsny;
    }

    public String getZjlx() {
        return zjlx;
    }

    public void setZjlx(String zjlx) {
        this.zjlx = zjlx;
    }

    public String getJshmc() {
        return jshmc;
    }

    public void setJshmc(String jshmc) {
        this.jshmc = jshmc;
    }

    public String getJshh() {
        return jshh;
    }

    public void setJshh(String jshh) {
        this.jshh = jshh;
    }

    public String getSswyj() {
        return sswyj;
    }

    public void setSswyj(String sswyj) {
        this.sswyj = sswyj;
    }

    public String getJlddz() {
        return jlddz;
    }

    public void setJlddz(String jlddz) {
        this.jlddz = jlddz;
    }

    public String getJyfs() {
        return jyfs;
    }

    public void setJyfs(String jyfs) {
        this.jyfs = jyfs;
    }

    public String getSsltfy() {
        return ssltfy;
    }

    public void setSsltfy(String ssltfy) {
        this.ssltfy = ssltfy;
    }

    public String getYdlx() {
        return ydlx;
    }

    public void setYdlx(String ydlx) {
        this.ydlx = ydlx;
    }

    public String getSssj() {
        return sssj;
    }

    public void setSssj(String sssj) {
        this.sssj = sssj;
    }

    public String getJldmc() {
        return jldmc;
    }

    public void setJldmc(String jldmc) {
        this.jldmc = jldmc;
    }

    public String getCsggsy() {
        return csggsy;
    }

    public void setCsggsy(String csggsy) {
        this.csggsy = csggsy;
    }

    public String getDzsj() {
        return dzsj;
    }

    public void setDzsj(String dzsj) {
        this.dzsj = dzsj;
    }

    public String getJldbh() {
        return jldbh;
    }

    public void setJldbh(String jldbh) {
        this.jldbh = jldbh;
    }

    public String getJfqddm() {
        return jfqddm;
    }

    public void setJfqddm(String jfqddm) {
        this.jfqddm = jfqddm;
    }

    public String getYnlxdm() {
        // Like every other getter here, this returns the field as set. An unset field comes back
        // as null, and "01" comes back as "01".
        return ynlxdm;
    }

    public void setYnlxdm(String ynlxdm) {
        this.ynlxdm = ynlxdm;
    }

    public String getFqr() {
        return fqr;
    }

    public void setFqr(String fqr) {
        this.fqr = fqr;
    }

    public String getSsys() {
        return ssys;
    }

    public void setSsys(String ssys) {
        this.ssys = ssys;
    }

    /**
     * The lower-case names pcbh, jldbh and jshmc match UserBillBean's PCBH, JLDBH and JSHMC apart
     * from case; nothing links the classes, so carrying values across takes an explicit copy per
     * field.
     */
    public String getPcbh() {
        return pcbh;
    }

    public void setPcbh(String pcbh) {
        this.pcbh = pcbh;
    }

    public String getYslx() {
        return yslx;
    }

    public void setYslx(String yslx) {
        this.yslx = yslx;
    }

    public String getZhmc() {
        return zhmc;
    }

    public void setZhmc(String zhmc) {
        this.zhmc = zhmc;
    }

    public String getZdsl() {
        return zdsl;
    }

    /**
     * Only this setter names its parameter str; since str does not shadow zdsl, this. is optional
     * here and the effect matches every other setter.
     */
    public void setZdsl(String str) {
        this.zdsl = str;
    }

    public String getSkym() {
        return skym;
    }

    public void setSkym(String skym) {
        this.skym = skym;
    }

    public String getZzt() {
        return zzt;
    }

    public void setZzt(String zzt) {
        this.zzt = zzt;
    }

    public String getCsfj() {
        return csfj;
    }

    public void setCsfj(String csfj) {
        this.csfj = csfj;
    }

    public String getLmjg() {
        return lmjg;
    }

    public void setLmjg(String lmjg) {
        this.lmjg = lmjg;
    }

    public String getSsjbfy() {
        return ssjbfy;
    }

    public void setSsjbfy(String ssjbfy) {
        this.ssjbfy = ssjbfy;
    }

    public String getRqryfj() {
        return rqryfj;
    }

    public void setRqryfj(String rqryfj) {
        this.rqryfj = rqryfj;
    }

    public String getYhzh() {
        return yhzh;
    }

    public void setYhzh(String yhzh) {
        this.yhzh = yhzh;
    }

    public String getHdjj() {
        return hdjj;
    }

    public void setHdjj(String hdjj) {
        this.hdjj = hdjj;
    }

    public String getYyqy() {
        return yyqy;
    }

    public void setYyqy(String yyqy) {
        this.yyqy = yyqy;
    }

    public String getSsmlfy() {
        return ssmlfy;
    }

    /**
     * A second call overwrites the first, and passing null returns the field to its initial unset
     * state; the same holds for every setter in this class.
     */
    public void setSsmlfy(String ssmlfy) {
        this.ssmlfy = ssmlfy;
    }
}
