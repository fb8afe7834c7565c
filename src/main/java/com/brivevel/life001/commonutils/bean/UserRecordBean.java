package com.brivevel.life001.commonutils.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The record of one energy account: holder and the energy types it is supplied with.
 */
public class UserRecordBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String yhbh; // account number
    private String yhmc; // account holder name
    private List<YnlxModelList> ynlxModelList; // one entry per energy type

    public String getYhbh() {
        return yhbh;
    }

    public void setYhbh(String yhbh) {
        this.yhbh = yhbh;
    }

    public String getYhmc() {
        return yhmc;
    }

    public void setYhmc(String yhmc) {
        this.yhmc = yhmc;
    }

    public List<YnlxModelList> getYnlxModelList() {
        return ynlxModelList;
    }

    public void setYnlxModelList(List<YnlxModelList> ynlxModelList) {
        this.ynlxModelList = ynlxModelList;
    }

    /**
     * One energy type of the account.
     */
    public static class YnlxModelList implements Serializable {
        private static final long serialVersionUID = 1L;
        private String ynlx; // energy type: E electricity, W water, G gas, H heating
        private String ynlb; // user category
        private String htyl; // contract capacity (kW) or heated area (m2)
        private String dydj; // voltage level
        private String yyqybm; // business area code
        private String sfkb; // "1": card (prepaid) meter

        public String getYnlx() {
            return ynlx;
        }

        public void setYnlx(String ynlx) {
            this.ynlx = ynlx;
        }

        public String getYnlb() {
            return ynlb;
        }

        public void setYnlb(String ynlb) {
            this.ynlb = ynlb;
        }

        public String getHtyl() {
            return htyl;
        }

        public void setHtyl(String htyl) {
            this.htyl = htyl;
        }

        public String getDydj() {
            return dydj;
        }

        public void setDydj(String dydj) {
            this.dydj = dydj;
        }

        public String getYyqybm() {
            return yyqybm;
        }

        public void setYyqybm(String yyqybm) {
            this.yyqybm = yyqybm;
        }

        public String getSfkb() {
            return sfkb;
        }

        public void setSfkb(String sfkb) {
            this.sfkb = sfkb;
        }
    }
}
