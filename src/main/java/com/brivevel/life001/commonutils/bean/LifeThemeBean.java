/*
 * Holds page theme values as public fields: a top background, colors kept as strings, an indicator
 * gradient and a list of title-and-icon items.
 */
package com.brivevel.life001.commonutils.bean;

import java.util.List;

public class LifeThemeBean {

    public ThemeTopBg topBg;
    public String appNameFontColor;
    public String themeSvcTitleFontColor;
    public ThemeTopBg.Gradient themeSvcIndicator;
    public String pageBgColor;
    public List<SvcItem> svcList;


    public static class SvcItem {
        public String title;
        public String iconUrl;
    }
}
