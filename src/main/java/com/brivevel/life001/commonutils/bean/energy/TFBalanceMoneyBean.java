package com.brivevel.life001.commonutils.bean.energy;

/**
 * Balance of one energy type of an account: ynlxdm is the energy type code (E, W, G, H), ysye
 * the prepaid balance in yuan as text (empty when unknown).
 */
public class TFBalanceMoneyBean {
    private String ynlxdm;
    private String ysye;

    public String getYnlxdm() {
        return ynlxdm;
    }

    public void setYnlxdm(String ynlxdm) {
        this.ynlxdm = ynlxdm;
    }

    public String getYsye() {
        return ysye;
    }

    public void setYsye(String ysye) {
        this.ysye = ysye;
    }
}
