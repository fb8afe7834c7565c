package com.brivevel.life001.commonutils.pay;

import java.util.List;

/**
 * The body of a pay-order request: the business the orders belong to (e.g. WALLET_RECHARGE), the
 * order ids and, for some channels, the pay type (e.g. CMB_H5).
 */
public class PayEntry {

    private String payBusinessType;
    private List<String> orderIds;
    private String payType;

    public PayEntry(String payBusinessType, List<String> orderIds) {
        this(payBusinessType, orderIds, null);
    }

    public PayEntry(String payBusinessType, List<String> orderIds, String payType) {
        this.payBusinessType = payBusinessType;
        this.orderIds = orderIds;
        this.payType = payType;
    }

    public String getPayBusinessType() {
        return payBusinessType;
    }

    public List<String> getOrderIds() {
        return orderIds;
    }

    public String getPayType() {
        return payType;
    }
}
