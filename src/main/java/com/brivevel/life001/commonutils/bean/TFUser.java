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
     * One bound account: the fields of the account list, with the user's own name for the
     * account kept as remarkName.
     */
    public static class BdyhListBean extends TFUserListBean {
        private static final long serialVersionUID = 1L;
        private String remarkName; // the user's own name for the account

        public String getRemarkName() {
            return remarkName;
        }

        public void setRemarkName(String remarkName) {
            this.remarkName = remarkName;
        }
    }
}
