/*
 * Public theme fields: top background, search icon, tab font colors, tab indicator gradient and
 * page background.
 */
package com.brivevel.life001.commonutils.bean;

/**
 * 新闻页 栏目 搜索图标 等主题配置
 */
public class NewsThemeBean {

    public ThemeTopBg topBg;
    public String searchIconUrl;
    public String tabFontColor;
    public String tabSelectedFontColor;
    public ThemeTopBg.Gradient tabIndicatorColor;
    public String pageBgColor;

}
