package com.brivevel.life001.mine.bean;

/**
 * @功能 个人中心列表项
 * @类名 MineMainBean
 */

public class MineMainBean extends SmartProfiles {

}
