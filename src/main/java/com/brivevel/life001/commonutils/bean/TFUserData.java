package com.brivevel.life001.commonutils.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The bound energy accounts in the form the screens use, built by Data.setTFUser from TFUser.
 */
public class TFUserData implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<UserBean> userBeans;

    public TFUserData(List<UserBean> userBeans) {
        this.userBeans = userBeans;
    }

    public List<UserBean> getUserBeans() {
        return userBeans;
    }

    public void setUserBeans(List<UserBean> userBeans) {
        this.userBeans = userBeans;
    }

    /**
     * One bound account. YHBH is also read as a field.
     */
    public static class UserBean implements Serializable {
        private static final long serialVersionUID = 1L;
        public String YHBH; // account number
        private String name; // account holder name
        private String address; // supply address
        private String cityCode;
        private String nickName; // remark name, else the holder name
        private List<String> YNLBS; // energy types of the account
        private boolean select; // picked in an account list

        public String getYHBH() {
            return YHBH;
        }

        public void setYHBH(String YHBH) {
            this.YHBH = YHBH;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public List<String> getYNLBS() {
            return YNLBS;
        }

        public void setYNLBS(List<String> YNLBS) {
            this.YNLBS = YNLBS;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
