/*
 * Card type constants "CPU" and "IC"; compare them with equals, not ==.
 */
package com.brivevel.life001.snowlotus.bean;

/**
 * 充值卡卡类型
 */
public interface ChargeCardType {
    String CPU = "CPU";
    String IC = "IC";
}
