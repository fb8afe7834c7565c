package com.brivevel.life001.commonutils.bean;

/**
 * Answer of the SMS verification code calls. verifyCode is filled only where the server returns
 * the code itself.
 */
public class VerifyCodeBean {
    private String verifyCode;

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
