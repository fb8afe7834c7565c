package com.brivevel.life001.commonutils.tablayout.listener;

public interface CustomTabEntity {
    /**
     * @return 标题
     */
    String getTabTitle();

    /**
     * @return 没选中图标的资源ID
     */
    int getTabUnselectedIcon();

    /**
     * @return 选中图标的资源Id
     */
    int getTabSelectedIcon();

    /**
     * @return 没选中图标的url路径
     */
    String getTabUnselectedUrl();

    /**
     * @return 选中图标的url路径
     */
    String getTabSelectedUrl();
}
