package com.brivevel.life001.mine.bean;

/**
 * 物流时间节点
 */
public class LogisticsData {
}
