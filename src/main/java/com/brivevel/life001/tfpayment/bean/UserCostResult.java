/*
 * Holds eleven String values with a plain getter and setter each; fields start null and accept any
 * text without checks.
 */
package com.brivevel.life001.tfpayment.bean;

public class UserCostResult {

    private String YSWYJ;
    private String JSZT;
    private String JSHMC;
    private String JSHDZ;
    private String FHZT;
    private String FYNY;      //费用年月
    private String YSLSH;
    private String YSYE;      //预收余额
    private String QFJE;      //欠费金额
    private String JSHH;
    private String YCXX;

    public String getYSWYJ() {
        return YSWYJ;
    }

    /**
     * The this. prefix is required since the parameter hides the field of the same name.
     */
    public void setYSWYJ(String YSWYJ) {
        this.YSWYJ = YSWYJ;
    }

    public String getJSZT() {
        return JSZT;
    }

    public void setJSZT(String JSZT) {
        this.JSZT = JSZT;
    }

    public String getJSHMC() {
        return JSHMC;
    }

    public void setJSHMC(String JSHMC) {
        this.JSHMC = JSHMC;
    }

    public String getJSHDZ() {
        return JSHDZ;
    }

    public void setJSHDZ(String JSHDZ) {
        this.JSHDZ = JSHDZ;
    }

    public String getFHZT() {
        return FHZT;
    }

    public void setFHZT(String FHZT) {
        this.FHZT = FHZT;
    }

    public String getFYNY() {
        return FYNY;
    }

    public void setFYNY(String FYNY) {
        this.FYNY = FYNY;
    }

    public String getYSLSH() {
        return YSLSH;
    }

    public void setYSLSH(String YSLSH) {
        this.YSLSH = YSLSH;
    }

    /**
     * Returns text, not a number: a caller summing or comparing balances must parse it first,
     * since as strings "9.5" sorts after "10.0".
     */
    public String getYSYE() {
        return YSYE;
    }

    public void setYSYE(String YSYE) {
        this.YSYE = YSYE;
    }

    public String getQFJE() {
        return QFJE;
    }

    public void setQFJE(String QFJE) {
        this.QFJE = QFJE;
    }

    public String getJSHH() {
        return JSHH;
    }

    public void setJSHH(String JSHH) {
        this.JSHH = JSHH;
    }

    /**
     * JSZT, JSHMC and YCXX share names with UserBillBean's fields; values cross between the two
     * classes only by explicit per-field copying.
     */
    public String getYCXX() {
        return YCXX;
    }

    public void setYCXX(String YCXX) {
        this.YCXX = YCXX;
    }

}
