/*
 * Pairs a SKU id with a quantity for a settlement calculation. Both values come from the
 * constructor and nothing checks them, so a null id or a zero or negative count is kept as given.
 */
package com.brivevel.life001.commonutils.bean;

/***************************
 * 描述：结算计算的商品编号和数量
 ***************************/
public class SettleItemBean {
    private String skuId;
    private int productNum;

    public SettleItemBean(String skuId, int productNum) {
        this.skuId = skuId;
        this.productNum = productNum;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }
}
