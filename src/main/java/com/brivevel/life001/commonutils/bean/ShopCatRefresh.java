package com.brivevel.life001.commonutils.bean;

/***************************
 * 描述：刷新购物车的商品列表
 ***************************/
public class ShopCatRefresh {
}
