/*
 * Wraps one list of Strings, set through the only constructor and replaceable later through the
 * setter; the list is held by reference, not copied.
 */
package com.brivevel.life001.mine.bean;

import java.util.List;

public class RefundGoodsBackBean {

    List<String> refundGoodsList;

    public RefundGoodsBackBean(List<String> refundGoodsList) {
        this.refundGoodsList = refundGoodsList;
    }

    public List<String> getRefundGoodsList() {
        return refundGoodsList;
    }

    public void setRefundGoodsList(List<String> refundGoodsList) {
        this.refundGoodsList = refundGoodsList;
    }
}
