/*
 * Bundles the profile statistics with a page of DynamicNewItem entries; the two-argument
 * constructor takes statistics first, then the page.
 */
package com.brivevel.life001.mine.bean;

import com.brivevel.life001.commonutils.bean.PageBean;

/**
 * 个人中心数据
 */

public class CenterData {
    public PageBean<DynamicNewItem> pageBean;
    public CenterStatistics statistics;

    public CenterData() {
    }

    public CenterData(CenterStatistics statistics, PageBean<DynamicNewItem> pageBean) {
        this.pageBean = pageBean;
        this.statistics = statistics;
    }
}
