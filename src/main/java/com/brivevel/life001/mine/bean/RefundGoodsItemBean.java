/*
 * Holds one returned product's image, buy price, return count and name, and is Serializable so it
 * can be placed in a Bundle or Intent extra.
 */
package com.brivevel.life001.mine.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * changing fields changes that value and stops older serialized forms from being read.
 */
public class RefundGoodsItemBean implements Serializable {

    private String productImageUrl;
    private double productBuyPrice;
    private int returnNum;
    private String productName;

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public double getProductBuyPrice() {
        return productBuyPrice;
    }

    public void setProductBuyPrice(double productBuyPrice) {
        this.productBuyPrice = productBuyPrice;
    }

    public int getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(int returnNum) {
        this.returnNum = returnNum;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
