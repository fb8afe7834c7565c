/*
 * Pairs one channel's data with a page of dynamic items, so both can be passed around as a single
 * value.
 */
package com.brivevel.life001.home.bean;

import com.brivevel.life001.commonutils.bean.PageBean;

/**
 * function ：频道信息和资讯的Bean
 */
public class ChannelNewAndInfoBean {
    public ChannelInfoBean.DataBean channelInfoBean;
    /**
     * This is the commonutils DynamicBean, not the home.bean DynamicBean used by HomeApiService.
     */
    public PageBean<com.brivevel.life001.commonutils.bean.DynamicBean> pageBean;

    /**
     * Keeps both references exactly as given, and null is accepted for either one.
     */
    public ChannelNewAndInfoBean(ChannelInfoBean.DataBean channelInfoBean, PageBean<com.brivevel.life001.commonutils.bean.DynamicBean> pageBean) {
        this.channelInfoBean = channelInfoBean;
        this.pageBean = pageBean;
    }
}
