package com.brivevel.life001.commonutils.bean;

/***************************
 * 描述：刷新购物车
 ***************************/
public class RefreshCartEvent {
}
