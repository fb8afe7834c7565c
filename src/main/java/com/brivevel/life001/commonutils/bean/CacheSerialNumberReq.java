/*
 * Groups four strings (settleUserNumber, yhName, ynlx and receivableSerialNumber) into one request
 * object. The constructor stores each value as given, with no checks, so null or empty values pass
 * straight through. The setters can later replace any of them.
 */
package com.brivevel.life001.commonutils.bean;

public class CacheSerialNumberReq {
    private String settleUserNumber;
    private String yhName;
    private String ynlx;
    private String receivableSerialNumber;

    /**
     * All four parameters are String, so passing two of them in swapped order still compiles and
     * silently stores them in the wrong fields.
     */
    public CacheSerialNumberReq(String settleUserNumber, String yhName, String ynlx, String receivableSerialNumber) {
        this.settleUserNumber = settleUserNumber;
        this.yhName = yhName;
        this.ynlx = ynlx;
        this.receivableSerialNumber = receivableSerialNumber;
    }
    public String getSettleUserNumber() {
        return settleUserNumber;
    }

    public void setSettleUserNumber(String settleUserNumber) {
        this.settleUserNumber = settleUserNumber;
    }

    public String getYhName() {
        return yhName;
    }

    public void setYhName(String yhName) {
        this.yhName = yhName;
    }

    public String getYnlx() {
        return ynlx;
    }

    public void setYnlx(String ynlx) {
        this.ynlx = ynlx;
    }

    public String getReceivableSerialNumber() {
        return receivableSerialNumber;
    }

    public void setReceivableSerialNumber(String receivableSerialNumber) {
        this.receivableSerialNumber = receivableSerialNumber;
    }
}
