package com.brivevel.life001.commonutils.bean;

/***************************
 * 描述：服务监听通知
 ***************************/
public class ServerOrderStateChangeEvent {
}
