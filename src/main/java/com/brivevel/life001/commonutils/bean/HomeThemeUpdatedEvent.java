package com.brivevel.life001.commonutils.bean;

/**
 * 主题变化 刷新界面
 */
public class HomeThemeUpdatedEvent {
}
