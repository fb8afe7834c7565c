/*
 * Holds the home screen theme as public fields grouped by area: page and navigation bar colours
 * and icon URLs, energy card styles, service lists, and a custom section's colours. The only logic
 * is parsing a card's gradient angle. Any group may be null if it was never set.
 */
package com.brivevel.life001.commonutils.bean;

import java.util.List;

public class IndexThemeBean {

    public static class HomePageConfig {
        public String bgColor;
        public String pullDownBgColor;
        public String navBarFontColor;
        public String navBarSyCheckedIconUrl;
        public String navBarSyIconUrl;
        public String navBarZxCheckedIconUrl;
        public String navBarZxIconUrl;
        public String navBarShCheckedIconUrl;
        public String navBarShIconUrl;
        public String navBarWdCheckedIconUrl;
        public String navBarWdIconUrl;
        public String navBarWsyytCheckedIconUrl;
        public String navBarWsyytIconUrl;
    }

    public static class CardColor {
        public String startColor;
        public String endColor;
        public String deg;

        /**
         * Turns deg into an int, so "90" gives 90; null, blank or non-integer text such as "45.5"
         * gives 0, because the parse exception is caught.
         */
        public int getDegInt() {
            try {
                return Integer.parseInt(deg);
            } catch (Exception e) {
                return 0;
            }
        }
    }

    public static class EnergyCardConfig {

        public String fontColor;
        /**
         * Each energy type has its own CardColor gradient.
         */
        public CardColor electricCardColor;
        public CardColor gasCardColor;
        public CardColor waterCardColor;
        public CardColor heatingCardColor;
        public String cardMeterIconUrl;
        public String upTriangleIconUrl;
        public String downTriangleIconUrl;
        public String switchAccountIconUrl;
        public String nonCardMeterIconUrl;
        public String remoteRechargeIconUrl;
        public String yhbhIconUrl;
        public String payFeeIconUrl;
    }

    public static class JgwConfig {
        public String fontColor;
        public String backgroundUrl;
        /**
         * jgw and indexSvc both use SvcItem, so a change to that class affects both lists.
         */
        public List<SvcItem> svcList;
    }

    public static class IndexSvcConfig {
        public String fontColor;
        public List<SvcItem> svcList;
    }

    public static class CustomSectorConfig {

        public String fontColor;
        public String startColor;
        public String endColor;
    }

    public static class SvcItem {
        public String iconUrl;
        public String name;
    }

    public HomePageConfig homePage;
    public EnergyCardConfig energyCard;
    public JgwConfig jgw;
    public IndexSvcConfig indexSvc;
    public CustomSectorConfig customSector;
}
