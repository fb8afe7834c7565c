package com.brivevel.life001.commonutils.bean;

/***************************
 * 描述：修改某一商品数量
 ***************************/
public class ShopCatNumRefresh {
}
