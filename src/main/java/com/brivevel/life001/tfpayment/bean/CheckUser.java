/*
 * Holds a check reply: a replyCode String beside a BDYHYZOUTBean of five String fields, all
 * reached through plain accessors and starting null. The code and the nested bean are set
 * independently, so either may be present without the other.
 */
package com.brivevel.life001.tfpayment.bean;

public class CheckUser {

    /**
     * Starts null and is never created on demand, so test it before reading JSZT, YHMC or the
     * other nested values. Its accessors keep the underscore, as in getBDYHYZ_OUT.
     */
    private BDYHYZOUTBean BDYHYZ_OUT;
    private String replyCode;

    public BDYHYZOUTBean getBDYHYZ_OUT() {
        return BDYHYZ_OUT;
    }

    public void setBDYHYZ_OUT(BDYHYZOUTBean BDYHYZ_OUT) {
        this.BDYHYZ_OUT = BDYHYZ_OUT;
    }

    public String getReplyCode() {
        return replyCode;
    }

    public void setReplyCode(String replyCode) {
        this.replyCode = replyCode;
    }

    /**
     * Declared static, so it can be created as new CheckUser.BDYHYZOUTBean() without a CheckUser
     * instance.
     */
    public static class BDYHYZOUTBean {

        private String JSZT;
        private String YHMC;
        private String YZJG;
        private String YHBH;
        private String YDDZ;

        public String getJSZT() {
            return JSZT;
        }

        public void setJSZT(String JSZT) {
            this.JSZT = JSZT;
        }

        public String getYHMC() {
            return YHMC;
        }

        public void setYHMC(String YHMC) {
            this.YHMC = YHMC;
        }

        public String getYZJG() {
            return YZJG;
        }

        public void setYZJG(String YZJG) {
            this.YZJG = YZJG;
        }

        public String getYHBH() {
            return YHBH;
        }

        public void setYHBH(String YHBH) {
            this.YHBH = YHBH;
        }

        public String getYDDZ() {
            return YDDZ;
        }

        public void setYDDZ(String YDDZ) {
            this.YDDZ = YDDZ;
        }
    }
}
