package com.brivevel.life001.mine.bean;

/**
 * @功能 收藏商品
 * @类名 CollectProduct
 */

public class CollectProduct {
    public String spuId;
    public String productName;
    public String productImage;
    /**
     * productPrice is a float, so expect rounding when formatting or summing.
     */
    public float productPrice;
    public String favoriteId;  // 收藏的ID, 用于传递后台取消收藏
    public boolean isChecked;
}
