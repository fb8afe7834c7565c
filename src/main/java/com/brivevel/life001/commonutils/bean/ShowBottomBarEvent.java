/*
 * Carries one public flag, set at construction and writable afterwards.
 */
package com.brivevel.life001.commonutils.bean;

/**
 * 描述：是否显示底部导航
 */
public class ShowBottomBarEvent {

    public boolean showBottomBar;

    public ShowBottomBarEvent(boolean showBottomBar) {
        this.showBottomBar = showBottomBar;
    }

}
