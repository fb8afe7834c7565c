/*
 * Bundles a user record, a chosen CommonItem and nine strings into one object, all filled by a
 * single constructor call; the public fields can still be reassigned later.
 */
package com.brivevel.life001.tfpayment.bean;

import com.brivevel.life001.commonutils.bean.TFUserData;

public class EnergyApplyData {

    public TFUserData.UserBean userBean;
    public CommonItem gasOrEleItem;
    public String type;
    public String userName;
    public String region;
    public String address;
    public String remark;
    public String DZBMBS1;
    public String DZBMBS2;
    public String DZBMBS3;

    /**
     * No argument is checked, so null values are stored as given.
     */
    public EnergyApplyData(TFUserData.UserBean userBean, CommonItem gasOrEleItem, String type, String user_name, String region, String address, String remark, String DZBMBS1, String DZBMBS2, String DZBMBS3) {
        this.userBean = userBean;
        this.gasOrEleItem = gasOrEleItem;
        this.type = type;
        this.userName = user_name;
        this.region = region;
        this.address = address;
        this.remark = remark;
        this.DZBMBS1 = DZBMBS1;
        this.DZBMBS2 = DZBMBS2;
        this.DZBMBS3 = DZBMBS3;
    }
}
