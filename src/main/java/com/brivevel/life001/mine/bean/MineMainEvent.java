package com.brivevel.life001.mine.bean;

/**
 * 个人中心事件
 */

public class MineMainEvent {
}
