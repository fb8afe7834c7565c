/*
 * Carries a page number set once in the constructor; with no setter, it never changes afterwards.
 */
package com.brivevel.life001.commonutils.bean;

/**
 * 首页切换页面
 */
public class HomePageSwitch {

    private int page;

    public HomePageSwitch(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
