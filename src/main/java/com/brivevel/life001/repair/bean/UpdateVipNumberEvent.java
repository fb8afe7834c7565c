package com.brivevel.life001.repair.bean;

/**
 * 更新会员卡个数
 */
public class UpdateVipNumberEvent {
}
