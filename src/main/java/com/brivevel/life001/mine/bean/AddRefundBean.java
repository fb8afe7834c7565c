/*
 * Holds the data for a refund application: a list of RefundGoodsBean items and a double
 * returnSysMaxAmount, each read and replaced whole through a plain getter and setter pair.
 */
package com.brivevel.life001.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @功能 申请退款
 * @类名 AddRefundBean
 */

public class AddRefundBean implements Serializable {
    private List<RefundGoodsBean> productList;
    private double returnSysMaxAmount;

    public List<RefundGoodsBean> getProductList() {
        return productList;
    }

    public void setProductList(List<RefundGoodsBean> productList) {
        this.productList = productList;
    }

    public double getReturnSysMaxAmount() {
        return returnSysMaxAmount;
    }

    public void setReturnSysMaxAmount(double returnSysMaxAmount) {
        this.returnSysMaxAmount = returnSysMaxAmount;
    }
}
