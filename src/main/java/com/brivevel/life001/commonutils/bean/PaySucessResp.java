/*
 * Holds a single tftPayId string, exposed through a plain getter and setter.
 */
package com.brivevel.life001.commonutils.bean;

public class PaySucessResp {
    private String tftPayId;

    public String getTftPayId() {
        return tftPayId;
    }

    public void setTftPayId(String tftPayId) {
        this.tftPayId = tftPayId;
    }
}
