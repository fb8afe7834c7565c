package com.brivevel.life001.repair.bean;

/**
 * 更新报修详情EventBus
 */
public class UpdateRepairDetailsEvent {
}
