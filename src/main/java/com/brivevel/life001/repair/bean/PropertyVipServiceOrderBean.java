/*
 * One service order with its user, address, time and amount, plus a list of detail lines, and a UI
 * fold flag. It is not Serializable.
 */
package com.brivevel.life001.repair.bean;

import java.util.List;

public class PropertyVipServiceOrderBean {

    /**
     * Starts as true, so a freshly built order shows its service list folded.
     */
    public boolean isFold = true; // 服务列表是否收起

    public String id;

    public String orderType;
    public String orderSn;
    public String username;
    public String userPhone;
    public String address;
    public String createTime;
    public String amount;

    public List<SubBean> repairServiceOrderDetailVoList;

    public static class SubBean {
        public String valid;

        public String name;
        public String amount;
        public String salePrice;
        public String serviceId;
    }


}
