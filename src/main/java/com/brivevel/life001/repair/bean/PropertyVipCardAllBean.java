/*
 * Groups a user's phone and address with a checked flag and the list of cards tied to that
 * address. It is Serializable, so an instance can be passed whole, list included.
 */
package com.brivevel.life001.repair.bean;

import java.io.Serializable;
import java.util.List;

public class PropertyVipCardAllBean implements Serializable {

    public String idCallCenter;
    public String userPhone;
    public String address;


    public boolean isChecked;
    public List<PropertyVipCardBean> repairDiscountServiceVoList;


    /**
     * Sets only phone, address and the checked flag, so idCallCenter and
     * repairDiscountServiceVoList stay null until they are assigned.
     */
    public PropertyVipCardAllBean(String userPhone, String address, boolean isChecked) {
        this.userPhone = userPhone;
        this.address = address;
        this.isChecked = isChecked;
    }
}
