package com.brivevel.life001.commonutils.bean;

import java.util.List;

/**
 * 网上营业厅 (service hall) tab theme. All fields are public with no defaults, so any part may be
 * null. Colours are "#AARRGGBB" or "#RRGGBB" strings.
 */
public class WsyytThemeBean {

    public ThemeTopBg topBg;
    public String commonFontColor;
    public String typeAreaBgColor;
    public String typeTabBgColor;
    public String typeTabSelectedBgColor;
    public String typeTabFontColor;
    public String typeTabSelectedFontColor;
    public String indicatorColor;
    public String typeFontColor;
    public String appNameFontColor;
    public List<TypeItem> typeList;

    /**
     * One service type with the icons of its services.
     */
    public static class TypeItem {
        public List<SvcItem> svcList;
    }

    public static class SvcItem {
        public String name;
        public String iconUrl;
    }
}
