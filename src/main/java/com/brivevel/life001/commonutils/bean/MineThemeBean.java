/*
 * Groups theme settings for one page into public fields and small nested holder classes, none with
 * logic. The mallCoupon and repairSvc sections share the CardConfig shape, and CardConfig and
 * OtherSvcConfig both hold lists of the same SvcItem. Colors and images are plain strings.
 */
package com.brivevel.life001.commonutils.bean;

import java.util.List;

/**
 * 我的页 主题
 */
public class MineThemeBean {

    public ThemeTopBg topBg;
    public String sloganImg;
    public String pageBgColor;
    public CareModeStyle careMode;

    public CouponConfig coupon;

    public CardConfig mallCoupon;
    public CardConfig repairSvc;

    public OtherSvcConfig otherSvc;


    //----------- inner class
    public static class CouponConfig {
        public String fontColor;
        public String iconUrl;
    }

    /**
     * Distinct from LifeThemeBean.SvcItem, which has a title but no key or name field.
     */
    public static class SvcItem {
        public String key;
        public String name;
        public String iconUrl;
    }

    public static class OtherSvcConfig {
        public List<SvcItem> svcList;
        public String fontColor;
        public String titleFontColor;
    }

    public static class CardConfig {
        public String bgImg;
        public String barColor;
        public String titleFontColor;
        public String fontColor;
        public List<SvcItem> svcList;
    }

    public static class CareModeStyle {
        public String fontColor;
        public String iconColor;
        public String borderColor;
    }
}
