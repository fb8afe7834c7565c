/*
 * Bundles the current User with the list of MineMainBean entries, both supplied through the only
 * constructor.
 */
package com.brivevel.life001.mine.bean;

import com.brivevel.life001.commonutils.bean.User;

import java.util.List;

/**
 * 个人中心数据
 */

public class MineMainData {
    public User user;
    public List<MineMainBean> list;

    public MineMainData(User user, List<MineMainBean> list) {
        this.user = user;
        this.list = list;
    }
}
