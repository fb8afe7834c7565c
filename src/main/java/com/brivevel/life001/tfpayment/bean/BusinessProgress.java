/*
 * Holds one progress record as seventeen String fields, each with a plain getter and setter and no
 * other logic, so values start null and are stored as given. The class implements Serializable, so
 * a whole record can be written out and read back with standard Java serialization.
 */
package com.brivevel.life001.tfpayment.bean;

import java.io.Serializable;

public class BusinessProgress implements Serializable {

    /**
     * Java serialization compares this id when reading. Keeping it fixed lets data written before
     * a compatible field change still load, while changing it makes earlier serialized records
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = -9154807351825549881L;
    /**
     * Every field is a String, which is itself serializable, so default serialization covers the
     * whole object without custom writeObject or readObject methods.
     */
    private String BZ;
    private String GDBH;
    private String GZDLX;
    private String DQHJ;
    private String ZJLX;
    private String YHBH;
    private String YHMC;
    private String LXR;
    private String GDZT;
    private String YCXX;
    private String ZSSLRQ;
    private String LXRDH;
    private String JSZT;
    private String SQQDDM;
    /**
     * KHZJHM and ZJHM, and likewise LXR and LXRDH, are separate fields; setting one never fills
     * the other.
     */
    private String KHZJHM;
    private String SQSJ;
    private String ZJHM;

    public String getGDBH() {
        return GDBH;
    }

    public void setGDBH(String GDBH) {
        this.GDBH = GDBH;
    }

    public String getYHBH() {
        return YHBH;
    }

    public void setYHBH(String YHBH) {
        this.YHBH = YHBH;
    }

    public String getYHMC() {
        return YHMC;
    }

    public void setYHMC(String YHMC) {
        this.YHMC = YHMC;
    }

    public String getLXR() {
        return LXR;
    }

    public void setLXR(String LXR) {
        this.LXR = LXR;
    }

    public String getLXRDH() {
        return LXRDH;
    }

    public void setLXRDH(String LXRDH) {
        this.LXRDH = LXRDH;
    }

    public String getKHZJHM() {
        return KHZJHM;
    }

    public void setKHZJHM(String KHZJHM) {
        this.KHZJHM = KHZJHM;
    }

    public String getGZDLX() {
        return GZDLX;
    }

    public void setGZDLX(String GZDLX) {
        this.GZDLX = GZDLX;
    }

    public String getDQHJ() {
        return DQHJ;
    }

    public void setDQHJ(String DQHJ) {
        this.DQHJ = DQHJ;
    }

    public String getZSSLRQ() {
        return ZSSLRQ;
    }

    public void setZSSLRQ(String ZSSLRQ) {
        this.ZSSLRQ = ZSSLRQ;
    }

    public String getSQQDDM() {
        return SQQDDM;
    }

    public void setSQQDDM(String SQQDDM) {
        this.SQQDDM = SQQDDM;
    }

    public String getZJLX() {
        return ZJLX;
    }

    public void setZJLX(String ZJLX) {
        this.ZJLX = ZJLX;
    }

    public String getZJHM() {
        return ZJHM;
    }

    public void setZJHM(String ZJHM) {
        this.ZJHM = ZJHM;
    }

    public String getBZ() {
        return BZ;
    }

    public void setBZ(String BZ) {
        this.BZ = BZ;
    }

    public String getSQSJ() {
        return SQSJ;
    }

    public void setSQSJ(String SQSJ) {
        this.SQSJ = SQSJ;
    }

    public String getGDZT() {
        return GDZT;
    }

    public void setGDZT(String GDZT) {
        this.GDZT = GDZT;
    }

    public String getJSZT() {
        return JSZT;
    }

    public void setJSZT(String JSZT) {
        this.JSZT = JSZT;
    }

    public String getYCXX() {
        return YCXX;
    }

    /**
     * No check is made on the value; null or empty strings are stored and later serialized as they
     * are.
     */
    public void setYCXX(String YCXX) {
        this.YCXX = YCXX;
    }

}
