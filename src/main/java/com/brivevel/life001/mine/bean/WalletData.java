/*
 * Holds a wallet's money amount together with one page of WalletLog entries, set through either
 * constructor or direct field writes.
 */
package com.brivevel.life001.mine.bean;

import com.brivevel.life001.commonutils.bean.PageBean;

public class WalletData {
    public Double moneyNum;
    public PageBean<WalletLog> pageBean;

    public WalletData(){}

    public WalletData(Double moneyNum, PageBean<WalletLog> pageBean) {
        this.moneyNum = moneyNum;
        this.pageBean = pageBean;
    }
}
