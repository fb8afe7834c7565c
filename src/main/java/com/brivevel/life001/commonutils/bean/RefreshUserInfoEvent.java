package com.brivevel.life001.commonutils.bean;

/***************************
 * 描述：用户信息刷新时间
 ***************************/
public class RefreshUserInfoEvent {
}
