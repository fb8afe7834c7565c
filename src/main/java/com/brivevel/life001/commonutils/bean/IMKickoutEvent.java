package com.brivevel.life001.commonutils.bean;

/**
 * 被踢出
 */
public class IMKickoutEvent {
}
