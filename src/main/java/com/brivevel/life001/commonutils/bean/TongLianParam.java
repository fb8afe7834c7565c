package com.brivevel.life001.commonutils.bean;

import java.util.List;

/**
 * Request body of getPayCode: the orders to pay, their business type and the pay code
 * (which channel, or free).
 */
public class TongLianParam {
    private List<String> orderIds;
    private String payBusinessType; // one of the ORDER_TYPE_ values or a PayBusinessType value
    private String payCode; // PAY_CODE_FREE_SINGLE or PAY_CODE_UNION_WX_APP
    private String bankCardId; // the privilege card paid for (value-added service orders)

public static final String ORDER_TYPE_DOOR_FEE = "DOOR_FEE"; // repair call-out fee
    public static final String ORDER_TYPE_TF_REPAIR = "TF_REPAIR"; // repair order
    public static final String ORDER_TYPE_TF_REPAIR_APPEND = "TF_REPAIR_APPEND"; // extra charge on a repair order
    public static final String ORDER_TYPE_TF_REPAIR_SERVICE = "TF_REPAIR_SERVICE"; // value-added repair service
    public static final String ORDER_TYPE_PHONE_RECHARGE = "PHONE_RECHARGE"; // phone top-up
    /** Nothing to pay (fully covered by coupons). */
    public static final String PAY_CODE_FREE_SINGLE = "FREE_SINGLE";
    /** WeChat app pay through the acquirer. */
    public static final String PAY_CODE_UNION_WX_APP = "UNION_WX_APP";

    public List<String> getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    public String getPayBusinessType() {
        return payBusinessType;
    }

    public void setPayBusinessType(String payBusinessType) {
        this.payBusinessType = payBusinessType;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }
}
