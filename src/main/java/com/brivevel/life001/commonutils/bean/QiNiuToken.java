/*
 * Holds one public token string, with no accessors or checks.
 */
package com.brivevel.life001.commonutils.bean;

/***************************
 * 描述：七牛云token检查回传
 ***************************/
public class QiNiuToken {
    public String token;
}
