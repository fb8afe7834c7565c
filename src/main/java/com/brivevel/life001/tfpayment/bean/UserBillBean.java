/*
 * Holds one set of values as 53 upper-case String fields, each with a plain getter and setter.
 * Accessors appear in a different order from the field declarations, so searching by name is the
 * way to find a member; the order has no effect on behavior. Every value is kept as raw text with
 * no checks or conversions, and the class adds no equality, hashing or string form of its own, so
 * two instances with the same values are unequal under equals.
 */
package com.brivevel.life001.tfpayment.bean;

/**
 * No constructor is declared, so new UserBillBean() starts with every field null; code reading a
 * field before it has been set gets null and must check before calling String methods on it.
 */
public class UserBillBean {

    /**
     * Field names break the usual lower-case convention but compile normally; anything that reads
     * field names by reflection sees YHBH, not yhbh, and that matching is case-sensitive.
     */
    private String YHBH;

    private String JFNL;

    private String JSHMC;

    private String LSZQF;

    private String FYGQM;

    private String FYGZM;

    private String JLFS;

    private String GYGBL;

    private String SFDYFP;

    private String PYGQM;

    private String JFYF;

    private String BQFY;

    private String ZYGCJDL;

    private String CBRQ;

    private String BZ;

    private String YSFYDX;

    private String ZYGQM;

    private String ZCBH;

    private String PYGTBDL;

    private String JLDBH;

    private String PCBH;

    private String ZYSFY;

    private String FHJDL;

    private String YHMC;

    private String GYGZM;

    private String JSHBH;

    private String PYGBL;

    private String WYJSJ;

    private String PYGZM;

    private String ZYGZM;

    private String GZCBH;

    private String PYGCJDL;

    private String YCXX;

    private String ZHJDL;

    private String YNLB;

    private String YJFSJ;

    private String ZYGTBDL;

    private String LXDH;

    private String GHJDL;

    private String JGMC;

    private String NLDJ;

    private String FZCBH;

    private String JSZT;

    private String FSBZ;

    private String FYGTBDL;

    private String YNDZ;

    private String FYGCJDL;

    private String GYGQM;

    private String GYGCJDL;

    private String FYGBL;

    private String ZYGBL;

    private String GYGTBDL;

    private String PHJDL;

    /**
     * Bean introspection keeps the property name FYGCJDL unchanged, because a name whose first two
     * letters are capitals is not decapitalized; a tool binding by property name must use that
     * exact upper-case spelling, and the same applies to every accessor here.
     */
    public String getFYGCJDL() {
        return FYGCJDL;
    }

    /**
     * The this. prefix is needed because the parameter FYGCJDL hides the field of the same name;
     * written without it, the line would assign the parameter to itself and the field would stay
     * null.
     */
    public void setFYGCJDL(String FYGCJDL) {
        this.FYGCJDL = FYGCJDL;
    }

    public String getYHMC() {
        return YHMC;
    }

    /**
     * The parameter yHMC differs from the field YHMC only in case, and Java names are
     * case-sensitive, so they are separate variables and this. is optional; setYHBH, setYNLB,
     * setJSHBH, setLXDH and setYJFSJ follow the same pattern.
     */
    public void setYHMC(String yHMC) {
        this.YHMC = yHMC;
    }

    public String getFYGQM() {
        return FYGQM;
    }

    public void setFYGQM(String FYGQM) {
        this.FYGQM = FYGQM;
    }

    public String getJGMC() {
        return JGMC;
    }

    public void setJGMC(String JGMC) {
        this.JGMC = JGMC;
    }

    public String getJLFS() {
        return JLFS;
    }

    public void setJLFS(String JLFS) {
        this.JLFS = JLFS;
    }

    public String getYHBH() {
        return YHBH;
    }

    public void setYHBH(String yHBH) {
        this.YHBH = yHBH;
    }

    public String getYNLB() {
        return YNLB;
    }

    public void setYNLB(String yNLB) {
        this.YNLB = yNLB;
    }

    public String getFYGZM() {
        return FYGZM;
    }

    public void setFYGZM(String FYGZM) {
        this.FYGZM = FYGZM;
    }

    public String getZYSFY() {
        return ZYSFY;
    }

    public void setZYSFY(String ZYSFY) {
        this.ZYSFY = ZYSFY;
    }

    public String getZYGCJDL() {
        return ZYGCJDL;
    }

    public void setZYGCJDL(String ZYGCJDL) {
        this.ZYGCJDL = ZYGCJDL;
    }

    public String getZCBH() {
        return ZCBH;
    }

    public void setZCBH(String ZCBH) {
        this.ZCBH = ZCBH;
    }

    public String getGYGZM() {
        return GYGZM;
    }

    public void setGYGZM(String GYGZM) {
        this.GYGZM = GYGZM;
    }

    public String getZHJDL() {
        return ZHJDL;
    }

    public void setZHJDL(String ZHJDL) {
        this.ZHJDL = ZHJDL;
    }

    public String getGYGCJDL() {
        return GYGCJDL;
    }

    public void setGYGCJDL(String GYGCJDL) {
        this.GYGCJDL = GYGCJDL;
    }

    public String getZYGBL() {
        return ZYGBL;
    }

    public void setZYGBL(String ZYGBL) {
        this.ZYGBL = ZYGBL;
    }

    public String getPYGZM() {
        return PYGZM;
    }

    public void setPYGZM(String PYGZM) {
        this.PYGZM = PYGZM;
    }

    public String getPYGBL() {
        return PYGBL;
    }

    public void setPYGBL(String PYGBL) {
        this.PYGBL = PYGBL;
    }

    public String getJFNL() {
        return JFNL;
    }

    public void setJFNL(String JFNL) {
        this.JFNL = JFNL;
    }

    public String getZYGTBDL() {
        return ZYGTBDL;
    }

    public void setZYGTBDL(String ZYGTBDL) {
        this.ZYGTBDL = ZYGTBDL;
    }

    /**
     * Like every getter here it returns raw text; turning it into any typed value is left to the
     * caller, where a null or malformed entry first shows up as an error.
     */
    public String getCBRQ() {
        return CBRQ;
    }

    public void setCBRQ(String CBRQ) {
        this.CBRQ = CBRQ;
    }

    public String getNLDJ() {
        return NLDJ;
    }

    public void setNLDJ(String NLDJ) {
        this.NLDJ = NLDJ;
    }

    public String getJSHBH() {
        return JSHBH;
    }

    public void setJSHBH(String jSHBH) {
        this.JSHBH = jSHBH;
    }

    public String getPYGTBDL() {
        return PYGTBDL;
    }

    public void setPYGTBDL(String PYGTBDL) {
        this.PYGTBDL = PYGTBDL;
    }

    public String getGYGBL() {
        return GYGBL;
    }

    public void setGYGBL(String GYGBL) {
        this.GYGBL = GYGBL;
    }

    public String getYNDZ() {
        return YNDZ;
    }

    public void setYNDZ(String YNDZ) {
        this.YNDZ = YNDZ;
    }

    public String getFHJDL() {
        return FHJDL;
    }

    public void setFHJDL(String FHJDL) {
        this.FHJDL = FHJDL;
    }

    public String getPYGCJDL() {
        return PYGCJDL;
    }

    public void setPYGCJDL(String PYGCJDL) {
        this.PYGCJDL = PYGCJDL;
    }

    public String getLSZQF() {
        return LSZQF;
    }

    public void setLSZQF(String LSZQF) {
        this.LSZQF = LSZQF;
    }

    public String getLXDH() {
        return LXDH;
    }

    public void setLXDH(String lXDH) {
        this.LXDH = lXDH;
    }

    public String getBZ() {
        return BZ;
    }

    public void setBZ(String BZ) {
        this.BZ = BZ;
    }

    public String getZYGZM() {
        return ZYGZM;
    }

    public void setZYGZM(String ZYGZM) {
        this.ZYGZM = ZYGZM;
    }

    public String getGYGTBDL() {
        return GYGTBDL;
    }

    public void setGYGTBDL(String GYGTBDL) {
        this.GYGTBDL = GYGTBDL;
    }

    public String getJLDBH() {
        return JLDBH;
    }

    public void setJLDBH(String JLDBH) {
        this.JLDBH = JLDBH;
    }

    public String getSFDYFP() {
        return SFDYFP;
    }

    public void setSFDYFP(String SFDYFP) {
        this.SFDYFP = SFDYFP;
    }

    public String getYJFSJ() {
        return YJFSJ;
    }

    public void setYJFSJ(String yJFSJ) {
        this.YJFSJ = yJFSJ;
    }

    /**
     * PCBH and JLDBH match TFPayRecordBean's pcbh and jldbh apart from case; because introspection
     * keeps these names upper-case here but lower-cases those, the property names differ in case
     * between the two classes.
     */
    public String getPCBH() {
        return PCBH;
    }

    public void setPCBH(String PCBH) {
        this.PCBH = PCBH;
    }

    public String getWYJSJ() {
        return WYJSJ;
    }

    public void setWYJSJ(String WYJSJ) {
        this.WYJSJ = WYJSJ;
    }

    public String getFYGBL() {
        return FYGBL;
    }

    public void setFYGBL(String FYGBL) {
        this.FYGBL = FYGBL;
    }

    public String getGHJDL() {
        return GHJDL;
    }

    public void setGHJDL(String GHJDL) {
        this.GHJDL = GHJDL;
    }

    /**
     * JSZT, JSHMC and YCXX also exist under the same names in UserCostResult, but the classes
     * share no supertype, so moving values between them takes one explicit copy per field.
     */
    public String getJSZT() {
        return JSZT;
    }

    public void setJSZT(String JSZT) {
        this.JSZT = JSZT;
    }

    public String getFYGTBDL() {
        return FYGTBDL;
    }

    public void setFYGTBDL(String FYGTBDL) {
        this.FYGTBDL = FYGTBDL;
    }

    public String getFZCBH() {
        return FZCBH;
    }

    public void setFZCBH(String FZCBH) {
        this.FZCBH = FZCBH;
    }

    public String getYSFYDX() {
        return YSFYDX;
    }

    public void setYSFYDX(String YSFYDX) {
        this.YSFYDX = YSFYDX;
    }

    public String getPYGQM() {
        return PYGQM;
    }

    public void setPYGQM(String PYGQM) {
        this.PYGQM = PYGQM;
    }

    public String getBQFY() {
        return BQFY;
    }

    public void setBQFY(String BQFY) {
        this.BQFY = BQFY;
    }

    public String getPHJDL() {
        return PHJDL;
    }

    public void setPHJDL(String PHJDL) {
        this.PHJDL = PHJDL;
    }

    public String getFSBZ() {
        return FSBZ;
    }

    public void setFSBZ(String FSBZ) {
        this.FSBZ = FSBZ;
    }

    public String getJSHMC() {
        return JSHMC;
    }

    public void setJSHMC(String JSHMC) {
        this.JSHMC = JSHMC;
    }

    public String getJFYF() {
        return JFYF;
    }

    public void setJFYF(String JFYF) {
        this.JFYF = JFYF;
    }

    public String getGZCBH() {
        return GZCBH;
    }

    public void setGZCBH(String GZCBH) {
        this.GZCBH = GZCBH;
    }

    public String getZYGQM() {
        return ZYGQM;
    }

    public void setZYGQM(String ZYGQM) {
        this.ZYGQM = ZYGQM;
    }

    public String getYCXX() {
        return YCXX;
    }

    public void setYCXX(String YCXX) {
        this.YCXX = YCXX;
    }

    public String getGYGQM() {
        return GYGQM;
    }

    /**
     * Repeated calls keep only the last value written, and passing null resets the field to the
     * same state as a fresh instance.
     */
    public void setGYGQM(String GYGQM) {
        this.GYGQM = GYGQM;
    }
}
