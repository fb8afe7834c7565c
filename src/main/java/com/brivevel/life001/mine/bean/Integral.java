/*
 * Pairs the user's current score with one page of IntegralLog entries.
 */
package com.brivevel.life001.mine.bean;

import com.brivevel.life001.commonutils.bean.PageBean;

public class Integral {
    public double score; //用户当前积分
    public PageBean<IntegralLog> scoreLog;
}
