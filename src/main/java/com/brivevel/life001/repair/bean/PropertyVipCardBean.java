/*
 * One card offer: price, saved amount, validity window and length in months, remark, protocol
 * text, image, description, and a list of limit items. It is Serializable together with its nested
 * items.
 */
package com.brivevel.life001.repair.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class PropertyVipCardBean implements Serializable {

    public String id;
    public float price;
    public String name;
    public String type;
    public float savedAmount;
    public String validTimeBegin;
    public String validTimeEnd;
    public int validMonth;
    public String remark;
    public String protocol;
    public String image;
    public String fullDescribe;

    /**
     * Not transient, so the selection state is serialized along with the data.
     */
    public boolean isSelected; // 是否选中

    public ArrayList<SubBean> repairDiscountLimitVOList;

    /**
     * Must also be Serializable. Otherwise serializing a card whose list holds items would throw
     * NotSerializableException.
     */
    public static class SubBean implements Serializable{
        public String appIconUrl1;
        public String appIconUrl2;
        public String id;
        public String name;
    }
}
