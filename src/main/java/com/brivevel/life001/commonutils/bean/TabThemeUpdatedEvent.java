package com.brivevel.life001.commonutils.bean;

/**
 * EventBus event: a tab theme (news, service hall, life or mine) was applied and the pages
 * should read TabThemeManager again.
 */
public class TabThemeUpdatedEvent {
}
