/*
 * Wraps one channel under data; the nested DataBean declares no fields.
 */
package com.brivevel.life001.home.bean;

/**
 * 资讯频道信息的返回；data 为频道本身。
 */
public class ChannelInfoBean {
    public DataBean data;

    /**
     * 一个频道
     */
    public static class DataBean {
    }
}
