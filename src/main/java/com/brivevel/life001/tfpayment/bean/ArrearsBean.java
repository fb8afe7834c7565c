/*
 * Holds one arrears record as a set of string fields with plain accessors, and gives these records
 * a natural order by FYNY. Sorting a list with that order puts the largest FYNY value first. No
 * other field affects the ordering or is parsed anywhere here.
 */
package com.brivevel.life001.tfpayment.bean;

import android.text.TextUtils;

/**
 * 欠费记录
 */
public class ArrearsBean implements Comparable<ArrearsBean>{
    /**
     * Every field is kept as a raw string; FYNY is the only one converted to a number, and only
     * inside compareTo.
     */
    private String JFNL;
    private String JSZT;
    private String JSHMC;
    private String JSHDZ;
    private String FHZT;
    private String FYNY;
    private String YNLX;
    private String JSHH;
    private String YCXX;
    private String YSLSH;
    private String YSWYJ;
    private String QFJE;
    private String CLZTDM;
    private String YHBH;

    public String getJFNL() {
        return JFNL;
    }

    public void setJFNL(String JFNL) {
        this.JFNL = JFNL;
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

    public String getYNLX() {
        return YNLX;
    }

    public void setYNLX(String YNLX) {
        this.YNLX = YNLX;
    }

    public String getYSLSH() {
        return YSLSH;
    }

    public void setYSLSH(String YSLSH) {
        this.YSLSH = YSLSH;
    }

    public String getYSWYJ() {
        return YSWYJ;
    }

    public void setYSWYJ(String YSWYJ) {
        this.YSWYJ = YSWYJ;
    }

    public String getQFJE() {
        return QFJE;
    }

    public void setQFJE(String QFJE) {
        this.QFJE = QFJE;
    }

    public String getCLZTDM() {
        return CLZTDM;
    }

    public void setCLZTDM(String CLZTDM) {
        this.CLZTDM = CLZTDM;
    }

    public String getJSHH() {
        return JSHH;
    }

    public void setJSHH(String JSHH) {
        this.JSHH = JSHH;
    }

    public String getYCXX() {
        return YCXX;
    }

    public void setYCXX(String YCXX) {
        this.YCXX = YCXX;
    }

    public String getYHBH() {
        return YHBH;
    }

    public void setYHBH(String YHBH) {
        this.YHBH = YHBH;
    }

    @Override
    public int compareTo(ArrearsBean o) {
        // TextUtils.isEmpty is true for both null and zero-length strings, so a record with either
        // kind of FYNY goes to the else branch.
        if(!TextUtils.isEmpty(o.getFYNY()) && !TextUtils.isEmpty(this.FYNY)){
            // A non-empty FYNY that is not a valid integer makes Integer.parseInt throw
            // NumberFormatException, which ends the comparison or sort.
            int otherFyny = Integer.parseInt(o.getFYNY());
            int thisFyny = Integer.parseInt(this.FYNY);
            // The arguments are reversed to give descending order: with this FYNY "5" and the
            // other "9", Integer.compare(9, 5) returns 1, so this record sorts after the other
            // one.
            return Integer.compare(otherFyny, thisFyny);
        }else{
            // When either FYNY is missing, the two records count as equal in the ordering.
            return 0;
        }
    }
}
