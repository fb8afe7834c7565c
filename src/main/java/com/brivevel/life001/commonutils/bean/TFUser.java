package com.brivevel.life001.commonutils.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The energy accounts bound to the logged-in user, as Data keeps them (stored as the
 * preferences object "tfuser").
 */
public class TFUser implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<BdyhListBean> bdyhList; // bound accounts

    public List<BdyhListBean> getBdyhList() {
        return bdyhList;
    }

    public void setBdyhList(List<BdyhListBean> bdyhList) {
        this.bdyhList = bdyhList;
    }

    /**
     * One bound account.
     */
    public static class BdyhListBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String yhbh; // account number
        private String yhmc; // account holder name
        private String yndz; // supply address
        private String remarkName; // the user's own name for the account
        private String cityCode;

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

        public String getYndz() {
            return yndz;
        }

        public void setYndz(String yndz) {
            this.yndz = yndz;
        }

        public String getRemarkName() {
            return remarkName;
        }

        public void setRemarkName(String remarkName) {
            this.remarkName = remarkName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }
    }
}
