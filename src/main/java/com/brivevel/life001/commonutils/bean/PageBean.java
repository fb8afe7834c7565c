/*
 * Tracks paging state: pageNo starts at 0, next() advances it, and hasNext() compares it with the
 * caller-set totalPage.
 */
package com.brivevel.life001.commonutils.bean;

import java.util.List;

/**
 * 分页实体类
 */
public class PageBean<T> {
    public int pageNo;
    public int pageSize = 10;
    public int totalPage;
    public long totalCount;
    public List<T> list;


    public PageBean() {
        init();
    }

    public void init() {
        this.pageNo = 0;
    }

    /**
     * Pre-increments, so the first call after init returns 1. With totalPage 3, calls return 1, 2
     * and 3, after which hasNext is false.
     */
    public int next() {
        return ++pageNo;
    }

    public boolean hasNext() {
        return pageNo < totalPage;
    }

    @Override
    public String toString() {
        return "PageBean{" +
                "pageNo=" + pageNo +
                ", pageSize=" + pageSize +
                ", totalPage=" + totalPage +
                ", totalCount=" + totalCount +
                ", list=" + list +
                '}';
    }
}
